/*
 * Binds a tour list item: a card view, a shapeable image and two text views under a
 * ConstraintLayout root. inflate creates the item views, optionally adds them to a parent, and
 * delegates to bind, which resolves each child by id and throws a NullPointerException naming the
 * first absent one.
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

public final class SimpleTourItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView popularTourImage;

  @NonNull
  public final TextView tourDesc;

  @NonNull
  public final TextView tourTitle;

  /**
   * Reached only from bind, so all four child fields refer to found views.
   */
  private SimpleTourItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ShapeableImageView popularTourImage, @NonNull TextView tourDesc,
      @NonNull TextView tourTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.popularTourImage = popularTourImage;
    this.tourDesc = tourDesc;
    this.tourTitle = tourTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is given to the inflater for layout parameters only; attaching is done afterwards
   * with addView when requested, which needs a non-null parent.
   */
  @NonNull
  public static SimpleTourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.simple_tour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SimpleTourItemBinding.bind(root);
  }

  @NonNull
  public static SimpleTourItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups go card, image, description, title; the first null breaks out and leaves id on that
    // view for the error message.
    missingId: {
      id = IdResources.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      return new SimpleTourItemBinding((ConstraintLayout) rootView, cardView, popularTourImage,
          tourDesc, tourTitle);
    }
    // getResourceName gives the package-qualified name of the missing id, so the message
    // identifies the view by name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
