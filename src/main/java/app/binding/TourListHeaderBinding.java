/*
 * Binds the tour list header layout, which has one required child, a shaped image view. inflate
 * creates the tree without attaching it, optionally adds it to parent, and calls bind to find the
 * image and pair it with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class TourListHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView whiteLabelLogo;

  private TourListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView whiteLabelLogo) {
    this.rootView = rootView;
    this.whiteLabelLogo = whiteLabelLogo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.tour_list_header, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourListHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // With a single lookup the only possible failure is white_label_logo, which is then the ID
    // named in the exception.
    missingId: {
      id = IdResources.white_label_logo;
      ShapeableImageView whiteLabelLogo = ViewBindings.findChildViewById(rootView, id);
      if (whiteLabelLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new TourListHeaderBinding((ConstraintLayout) rootView, whiteLabelLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
