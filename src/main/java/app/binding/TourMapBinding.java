/*
 * Gives typed access to the tour map screen layout, which holds a map view, a search bar with its
 * search view and result list, and a level picker with up and down buttons and an indicator.
 * inflate, with or without a parent, builds the tree and calls bind, which searches eleven
 * children by ID in a fixed order and then takes the root itself as the tourMap container. The
 * holder is built only when every lookup succeeds; otherwise bind throws a NullPointerException
 * naming the first missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.mapbox.maps.MapView;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

/**
 * All thirteen references are final, and rootView and tourMap point to the same view.
 */
public final class TourMapBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonHolderView;

  @NonNull
  public final TextView debugBearing;

  @NonNull
  public final ImageButton levelDownBtn;

  @NonNull
  public final TextView levelIndicatorTextview;

  @NonNull
  public final ConstraintLayout levelPickerContainer;

  @NonNull
  public final CardView levelPickerContainerShadow;

  @NonNull
  public final ImageButton levelUpBtn;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final SearchView searchView;

  /**
   * Not looked up by ID: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tourMap;

  private TourMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonHolderView, @NonNull TextView debugBearing,
      @NonNull ImageButton levelDownBtn, @NonNull TextView levelIndicatorTextview,
      @NonNull ConstraintLayout levelPickerContainer,
      @NonNull CardView levelPickerContainerShadow, @NonNull ImageButton levelUpBtn,
      @NonNull MapView mapView, @NonNull SearchBar searchBar,
      @NonNull RecyclerView searchResultList, @NonNull SearchView searchView,
      @NonNull ConstraintLayout tourMap) {
    this.rootView = rootView;
    this.buttonHolderView = buttonHolderView;
    this.debugBearing = debugBearing;
    this.levelDownBtn = levelDownBtn;
    this.levelIndicatorTextview = levelIndicatorTextview;
    this.levelPickerContainer = levelPickerContainer;
    this.levelPickerContainerShadow = levelPickerContainerShadow;
    this.levelUpBtn = levelUpBtn;
    this.mapView = mapView;
    this.searchBar = searchBar;
    this.searchResultList = searchResultList;
    this.searchView = searchView;
    this.tourMap = tourMap;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload: the root gets no container for layout parameters and stays detached
    // until the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so its return value is the layout root that bind
    // requires; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(LayoutResources.tour_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // The eleven lookups run in field order; when several children are absent, the earliest in
    // this sequence is reported, e.g. a layout lacking both mapView and search_view reports
    // mapView because the block exits before search_view is tried.
    missingId: {
      id = IdResources.button_holder_view;
      LinearLayout buttonHolderView = ViewBindings.findChildViewById(rootView, id);
      if (buttonHolderView == null) {
        break missingId;
      }

      id = IdResources.debug_bearing;
      TextView debugBearing = ViewBindings.findChildViewById(rootView, id);
      if (debugBearing == null) {
        break missingId;
      }

      id = IdResources.level_down_btn;
      ImageButton levelDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (levelDownBtn == null) {
        break missingId;
      }

      id = IdResources.level_indicator_textview;
      TextView levelIndicatorTextview = ViewBindings.findChildViewById(rootView, id);
      if (levelIndicatorTextview == null) {
        break missingId;
      }

      id = IdResources.level_picker_container;
      ConstraintLayout levelPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelPickerContainer == null) {
        break missingId;
      }

      id = IdResources.level_picker_container_shadow;
      CardView levelPickerContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (levelPickerContainerShadow == null) {
        break missingId;
      }

      id = IdResources.level_up_btn;
      ImageButton levelUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (levelUpBtn == null) {
        break missingId;
      }

      id = IdResources.mapView;
      // The Mapbox MapView is found like any other child; this class does nothing further with it.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = IdResources.search_bar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = IdResources.search_result_list;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = IdResources.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Taken after all lookups, by cast rather than by ID, so it can never be the reported
      // missing view; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout tourMap = (ConstraintLayout) rootView;

      return new TourMapBinding((ConstraintLayout) rootView, buttonHolderView, debugBearing,
          levelDownBtn, levelIndicatorTextview, levelPickerContainer, levelPickerContainerShadow,
          levelUpBtn, mapView, searchBar, searchResultList, searchView, tourMap);
    }
    // id still holds the ID of the failed lookup because every step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
