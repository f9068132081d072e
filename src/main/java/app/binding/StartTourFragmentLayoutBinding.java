/*
 * Binds the start tour fragment layout, which has ten required children: two ConstraintLayout
 * containers, a RecyclerView, two MaterialButtons, two image views and three text views. inflate
 * creates the view tree and hands its root to bind. bind resolves the children one by one by id
 * and, at the first absent view, throws a NullPointerException naming it, so a returned binding
 * has every field set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class StartTourFragmentLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView languageContainer;

  @NonNull
  public final MaterialButton mainActionButton;

  @NonNull
  public final MaterialButton navigateToStart;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final TextView tourDesc;

  @NonNull
  public final ImageView tourLogo;

  @NonNull
  public final TextView tourSize;

  @NonNull
  public final ImageView tourSizeImage;

  @NonNull
  public final TextView tourTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private StartTourFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView languageContainer,
      @NonNull MaterialButton mainActionButton, @NonNull MaterialButton navigateToStart,
      @NonNull ConstraintLayout popupContainer, @NonNull TextView tourDesc,
      @NonNull ImageView tourLogo, @NonNull TextView tourSize, @NonNull ImageView tourSizeImage,
      @NonNull TextView tourTitle) {
    this.rootView = rootView;
    this.container = container;
    this.languageContainer = languageContainer;
    this.mainActionButton = mainActionButton;
    this.navigateToStart = navigateToStart;
    this.popupContainer = popupContainer;
    this.tourDesc = tourDesc;
    this.tourLogo = tourLogo;
    this.tourSize = tourSize;
    this.tourSizeImage = tourSizeImage;
    this.tourTitle = tourTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater receives parent only for layout parameters and never attaches; the root is added
   * to parent explicitly when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static StartTourFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.start_tour_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return StartTourFragmentLayoutBinding.bind(root);
  }

  @NonNull
  public static StartTourFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The ten lookups run in the order of the fields; id is reassigned before each, so a break
    // leaves it holding the id of the first view that was not found.
    missingId: {
      id = IdResources.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = IdResources.language_container;
      RecyclerView languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = IdResources.main_action_button;
      MaterialButton mainActionButton = ViewBindings.findChildViewById(rootView, id);
      if (mainActionButton == null) {
        break missingId;
      }

      id = IdResources.navigate_to_start;
      MaterialButton navigateToStart = ViewBindings.findChildViewById(rootView, id);
      if (navigateToStart == null) {
        break missingId;
      }

      id = IdResources.popup_container;
      ConstraintLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = IdResources.tour_desc;
      TextView tourDesc = ViewBindings.findChildViewById(rootView, id);
      if (tourDesc == null) {
        break missingId;
      }

      id = IdResources.tourLogo;
      ImageView tourLogo = ViewBindings.findChildViewById(rootView, id);
      if (tourLogo == null) {
        break missingId;
      }

      id = IdResources.tour_size;
      TextView tourSize = ViewBindings.findChildViewById(rootView, id);
      if (tourSize == null) {
        break missingId;
      }

      id = IdResources.tour_size_image;
      ImageView tourSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (tourSizeImage == null) {
        break missingId;
      }

      id = IdResources.tour_title;
      TextView tourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tourTitle == null) {
        break missingId;
      }

      // Reached only after every lookup found a view; the cast of the root throws if the layout's
      // top view is not a ConstraintLayout.
      return new StartTourFragmentLayoutBinding((ConstraintLayout) rootView, container,
          languageContainer, mainActionButton, navigateToStart, popupContainer, tourDesc, tourLogo,
          tourSize, tourSizeImage, tourTitle);
    }
    // The numeric id is turned into its resource name so the message names the missing view, for
    // example the tour_title id if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
