/*
 * Binds the start tour layout, which needs no child lookups: its only named view is the root
 * ConstraintLayout itself. inflate builds the view and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import se.draverex.historylib.LayoutResources;

public final class StartTourLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainContainer;

  private StartTourLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartTourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartTourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.start_tour_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return StartTourLayoutBinding.bind(root);
  }

  @NonNull
  public static StartTourLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be stored; the check
    // makes null fail at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainContainer is the root view itself, so both fields refer to the same object.
    ConstraintLayout mainContainer = (ConstraintLayout) rootView;

    return new StartTourLayoutBinding((ConstraintLayout) rootView, mainContainer);
  }
}
