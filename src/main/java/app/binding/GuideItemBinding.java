/*
 * Binds one guide list item. inflate creates the item's view tree and passes its root to bind,
 * which takes the root as the cell container and finds four required children by ID among its
 * descendants. The holder exposes the cell, the images and the texts as final fields, and bind
 * throws a NullPointerException naming the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class GuideItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout cell;

  @NonNull
  public final ImageView proceed;

  @NonNull
  public final TextView tourIngress;

  @NonNull
  public final ShapeableImageView tourLogo;

  @NonNull
  public final TextView tourTitle;

  private GuideItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cell,
      @NonNull ImageView proceed, @NonNull TextView tourIngress,
      @NonNull ShapeableImageView tourLogo, @NonNull TextView tourTitle) {
    this.rootView = rootView;
    this.cell = cell;
    this.proceed = proceed;
    this.tourIngress = tourIngress;
    this.tourLogo = tourLogo;
    this.tourTitle = tourTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so the returned view is the item
    // root that bind works on.
    View root = inflater.inflate(LayoutResources.all_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cell is the root itself, taken by cast rather than searched, and is assigned before
      // any lookup so it never sets id; a root that is not a ConstraintLayout throws
      // ClassCastException here before any child is checked.
      ConstraintLayout cell = (ConstraintLayout) rootView;

      id = IdResources.proceed;
      ImageView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = IdResources.tour_ingress;
      TextView tourIngress = ViewBindings.findChildViewById(rootView, id);
      if (tourIngress == null) {
        break missingId;
      }

      id = IdResources.tour_logo;
      ShapeableImageView tourLogo = ViewBindings.findChildViewById(rootView, id);
      if (tourLogo == null) {
        break missingId;
      }

      id = IdResources.tour_title;
      TextView tourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tourTitle == null) {
        break missingId;
      }

      return new GuideItemBinding((ConstraintLayout) rootView, cell, proceed, tourIngress,
          tourLogo, tourTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
