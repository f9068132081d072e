/*
 * Gives typed access to the category header layout. inflate builds the view tree from its layout
 * resource and passes the root to bind, which resolves four required children (an image, a nested
 * container and two text views) and stores them with the root in final fields. The holder is built
 * only through these two static methods, so every instance has all five references set. A missing
 * child stops construction with a NullPointerException naming that child's resource.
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

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class CategoryHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tourIngress;

  @NonNull
  public final TextView tourTitle;

  private CategoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryImage, @NonNull ConstraintLayout container,
      @NonNull TextView tourIngress, @NonNull TextView tourTitle) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.container = container;
    this.tourIngress = tourIngress;
    this.tourTitle = tourTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.category_header, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw below, with id still holding the ID being searched; for example, if tour_ingress is
    // absent, tour_title is never searched and the message names tour_ingress.
    missingId: {
      id = IdResources.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = IdResources.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = IdResources.tour_ingress;
      TextView tourIngress = ViewBindings.findChildViewById(rootView, id);
      if (tourIngress == null) {
        break missingId;
      }

      id = IdResources.tour_title;
      TextView tourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tourTitle == null) {
        break missingId;
      }

      return new CategoryHeaderBinding((ConstraintLayout) rootView, categoryImage, container,
          tourIngress, tourTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
