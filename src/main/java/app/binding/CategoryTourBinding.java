/*
 * Provides typed references into the category tour layout. inflate creates the tree from its
 * layout resource and delegates to bind, which resolves a card, a shaped image and two text views
 * in a fixed order and stores them with the root. Only these static factories reach the private
 * constructor, so no instance exists with a missing reference; if any lookup fails, bind throws
 * instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class CategoryTourBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView categoryTourImage;

  @NonNull
  public final TextView ingress;

  @NonNull
  public final TextView title;

  private CategoryTourBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ShapeableImageView categoryTourImage, @NonNull TextView ingress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.categoryTourImage = categoryTourImage;
    this.ingress = ingress;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added afterwards only when asked, so bind always receives
    // the layout's own root view.
    View root = inflater.inflate(LayoutResources.category_tour_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTourBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // Lookup order decides which ID is reported when several children are missing: a layout
    // lacking both card_view and title reports card_view, because the first failure breaks out
    // before title is searched.
    missingId: {
      id = IdResources.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = IdResources.categoryTourImage;
      ShapeableImageView categoryTourImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryTourImage == null) {
        break missingId;
      }

      id = IdResources.ingress;
      TextView ingress = ViewBindings.findChildViewById(rootView, id);
      if (ingress == null) {
        break missingId;
      }

      id = IdResources.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new CategoryTourBinding((ConstraintLayout) rootView, cardView, categoryTourImage,
          ingress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
