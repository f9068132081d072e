/*
 * Wraps the popular_guide_item layout: a card holding a category label, a shaped image, a
 * description and a title. The single inflate method accepts a nullable parent, attaches by hand
 * when asked, and passes the root to bind. bind resolves the five children by ID, casts the root,
 * and throws naming the first absent child if any lookup fails.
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

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class PopularGuideItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ShapeableImageView popularTourImage;

  @NonNull
  public final TextView tourDesc;

  @NonNull
  public final TextView tourTitle;

  private PopularGuideItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView category, @NonNull ShapeableImageView popularTourImage,
      @NonNull TextView tourDesc, @NonNull TextView tourTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.category = category;
    this.popularTourImage = popularTourImage;
    this.tourDesc = tourDesc;
    this.tourTitle = tourTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. With a parent and
   * false, the parent only supplies layout parameters and the caller decides where the view goes.
   */
  @NonNull
  public static PopularGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item's own root, which bind needs
    // to cast to ConstraintLayout.
    View root = inflater.inflate(LayoutResources.popular_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularGuideItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so the exception can name it.
    int id;
    // Lookups follow field order: card_view, category, popularTourImage, tour_desc, tour_title.
    // When several are missing, the earliest in that order is the one reported.
    missingId: {
      id = IdResources.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = IdResources.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = IdResources.popularTourImage;
      ShapeableImageView popularTourImage = ViewBindings.findChildViewById(rootView, id);
      if (popularTourImage == null) {
        break missingId;
      }

      id = IdResources.tour_desc;
      TextView tourDesc = ViewBindings.findChildViewById(rootView, id);
      if (tourDesc == null) {
        break missingId;
      }

      id = IdResources.tour_title;
      TextView tourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tourTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast can still throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PopularGuideItemBinding((ConstraintLayout) rootView, cardView, category,
          popularTourImage, tourDesc, tourTitle);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
