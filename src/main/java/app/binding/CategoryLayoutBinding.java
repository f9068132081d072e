/*
 * Binds the category layout, whose root is itself the one exposed container, so no child lookup is
 * needed: bind only checks for null and casts. A one-argument inflate overload creates the layout
 * with no parent and no attachment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import se.draverex.historylib.LayoutResources;

public final class CategoryLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainContainer;

  private CategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout parameters from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts, which accept null, and yield a holder
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // mainContainer is the root object itself, so both fields hold the same view.
    ConstraintLayout mainContainer = (ConstraintLayout) rootView;
    return new CategoryLayoutBinding((ConstraintLayout) rootView, mainContainer);
  }
}
