/*
 * Binds the category fragment layout to typed view references. inflate creates the layout and
 * hands its root to bind, which finds the one required RecyclerView among the root's descendants
 * and wraps it with the root in an immutable holder. Callers use getRoot for the whole layout and
 * the public field for the list. bind throws if the child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class CategoryFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tourCategoryRecyclerView;

  private CategoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tourCategoryRecyclerView) {
    this.rootView = rootView;
    this.tourCategoryRecyclerView = tourCategoryRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while the parent still supplies layout parameters; attaching is then done by hand.
    View root = inflater.inflate(LayoutResources.category_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = IdResources.tour_category_recycler_view;
      RecyclerView tourCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tourCategoryRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CategoryFragmentBinding((ConstraintLayout) rootView, tourCategoryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
