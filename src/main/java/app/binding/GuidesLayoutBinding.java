/*
 * Binds the guides list layout. inflate creates the tree and hands the root to bind, which
 * resolves a text view and a RecyclerView by ID and stores them with the root. Callers reach both
 * children through the public fields and place the whole layout through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class GuidesLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guidesTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private GuidesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guidesTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.guidesTextView = guidesTextView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding manually keeps the return value the layout root, even when
    // attachToParent is true.
    View root = inflater.inflate(LayoutResources.all_guides_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidesLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // guidesTextView is searched first, so a layout missing both children reports guidesTextView;
    // recycler_view is reported only when the text view is present.
    missingId: {
      id = IdResources.guidesTextView;
      TextView guidesTextView = ViewBindings.findChildViewById(rootView, id);
      if (guidesTextView == null) {
        break missingId;
      }

      id = IdResources.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new GuidesLayoutBinding((ConstraintLayout) rootView, guidesTextView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
