/*
 * Hosts the Mapbox map for the current tour. onAttach loads the tour, its places and its level
 * list, and subscribes to view-model flows and preference LiveData. onCreateView binds the view
 * and sets up the map style, annotations, listeners, search bar and side buttons. Map data from
 * the view model reaches two annotation managers through updateMap, and levels drive a raster
 * image source whose picture updateLevel swaps. The stalker mode switches the viewport between
 * following the location puck and an overview, and the camera is saved in onPause and restored
 * once the map loads. Handlers that run before onCreateView or after onDestroyView find null views
 * or managers and mostly return early.
 */
package se.draverex.historylib.fragments

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import com.google.android.material.snackbar.Snackbar
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.Image
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.observable.eventdata.StyleLoadedEventData
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.ImageSource
import com.mapbox.maps.plugin.animation.CameraAnimatorChangeListener
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleLoadedListener
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.locationcomponent.location2
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.maps.plugin.viewport.ViewportStatus
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason
import com.mapbox.maps.plugin.viewport.state.ViewportState
import com.mapbox.maps.plugin.viewport.viewport
import dagger.hilt.android.AndroidEntryPoint
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import buttons.MapButton
import app.binding.TourMapBinding
import types.GpsStatus
import enums.MapMode
import types.PlaceType
import enums.StalkerMode
import enums.TourPlayState
import org.greenrobot.eventbus.EventBus
import events.LocationPermissionGrantedEvent
import listeners.MapInteractionListener
import listeners.PlaceId
import levels.Level
import app.model.Place
import app.model.Tour
import listeners.TourPlaybackListener
import positioning.LocationProvider
import se.draverex.historylib.HistoryApplication
import se.draverex.historylib.R
import se.draverex.historylib.TourActivity
import se.draverex.historylib.adapters.PlaceListAdapter
import se.draverex.historylib.database.TourDatabaseHandler
import se.draverex.historylib.repositories.SharedPreferenceObjectLiveData
import se.draverex.historylib.repositories.SharedPreferenceStringSetLiveData
import se.draverex.historylib.util.DebouncingObserver
import se.draverex.historylib.util.DimensionConverter
import se.draverex.historylib.util.GeometryUtils
import se.draverex.historylib.util.LocationTracker
import se.draverex.historylib.util.TourUtils
import se.draverex.historylib.viewmodels.AnnotationOptionsHolder
import se.draverex.historylib.viewmodels.AudioPlayerViewModel
import se.draverex.historylib.viewmodels.CurrentPlaceViewModel
import se.draverex.historylib.viewmodels.MapDataState
import se.draverex.historylib.viewmodels.TourMapViewModel

/**
 * Shows the tour map with place annotations, illustrated levels, location tracking and map buttons.
 **/

@AndroidEntryPoint
class TourMapFragment() : BaseHiltFragment(), MapInteractionListener,
    TourPlaybackListener, View.OnKeyListener {

    /**
     * Runs after a style switch. Loading a new style drops every source and layer added to the
     * previous one, so the GeoJSON layers and, for tours with levels, the illustrated image layer
     * are added again.
     */
    private fun onStyleChanged(style: Style) {
        Log.d(TAG, "changeMapMode: loaded map style")
        addGeoJsonLayers(style)
        if (levels.isNotEmpty()) {
            setupIllustratedMap(style)
        }
    }

    /**
     * Observer for viewport status transitions, registered in configureMap; it only logs the old
     * status, the new status and the reason.
     */
    private fun logViewportStatusChange(
        from: ViewportStatus,
        to: ViewportStatus,
        reason: ViewportStatusChangeReason
    ) {
        Log.d(
            TAG, """"setupMapViewport: "
            ViewportStatus changed:
            from:         $from,
            to:           $to,
            with reason:         $reason
        """.trimIndent()
        )

    }

    /**
     * Shows an indefinite snackbar whose action either offers the app settings (showSettings true)
     * or asks for the fine-location permission again. Does nothing once the binding has been
     * released.
     */
    private fun showNoGpsMessage(showSettings: Boolean) {
        val mapView = binding?.mapView ?: return
        Snackbar.make(mapView, R.string.map_no_gps_message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.map_no_gps_message_btn) { onNoGpsMessageAction(showSettings, this, it) }
            .show()
    }

    private fun onNoGpsMessageAction(
        showSettings: Boolean,
        fragment: TourMapFragment,
        view: View
    ) {
        // The settings branch explains the problem in a dialog first; the other branch relaunches
        // the permission request, whose answer comes back through onLocationPermissionResult.
        if (showSettings) {
            val alertDialog = AlertDialog.Builder(fragment.requireContext())
            alertDialog.setTitle(R.string.map_no_gps_title)
                .setMessage(R.string.privacy_gps_settings)
                .setPositiveButton(R.string.settings_drawer_open, ::onOpenSettingsClicked)
                .setNegativeButton(R.string.cancel_button, ::onCancelClicked)
            val dialog = alertDialog.create()
            dialog.show()
        } else {
            fragment.locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * This handler and the two below back the QR, quiz and numpad buttons built in setupButtons;
     * each navigates with its own action id through this fragment's nav controller.
     */
    private fun onNavigateToQrCodeScanner(
        fragment: TourMapFragment,
        view: View
    ) {
        NavHostFragment.findNavController(fragment).navigate(R.id.navigate_tour_map_to_qr_code_scanner)
    }

    private fun onNavigateToQuizStanding(
        fragment: TourMapFragment,
        view: View
    ) {
        NavHostFragment.findNavController(fragment).navigate(R.id.navigate_tour_map_to_quiz_standing)
    }

    private fun onNumpadClicked(
        fragment: TourMapFragment,
        view: View
    ) {
        NavHostFragment.findNavController(fragment).navigate(R.id.navigate_tour_map_to_numpad)
    }

    /**
     * Dialog positive button: opens this app's system details screen, where the user can grant
     * location.
     */
    private fun onOpenSettingsClicked(di: DialogInterface, i1: Int) {
        (this).openAppSettings()

    }

    /**
     * Dialog negative button: does nothing beyond the dialog closing.
     */
    private fun onCancelClicked(di: DialogInterface, i1: Int) {}

    /**
     * Stores the current camera for this tour so onMapLoaded can restore it on the next visit;
     * skipped when the map view is gone.
     */
    private fun saveCameraState() {
        mMapView?.getMapboxMap()?.cameraState?.let {
            TourUtils.saveCameraState(
                requireContext(),
                tour,
                it
            )
        }
    }

    /**
     * A tap on the map clears the place selection in the hosting TourActivity and returns true, so
     * the click counts as handled.
     */
    private fun onMapClicked(
        fragment: TourMapFragment,
        point: Point
    ): Boolean {
        if (fragment.activity is TourActivity) {
            (fragment.activity as TourActivity).resetSelectedPlace()
        }
        return true
    }

    /**
     * Registered in setupListeners; it only logs.
     */
    private fun onStyleLoaded(it: StyleLoadedEventData) {
        Log.d(TAG, "onStyleLoaded callback: ")
    }


    private fun setOutroView() {
    }

    /**
     * Decides how to ask for location. Tours whose GPS status is DISABLED never ask, and an
     * existing grant needs nothing. When the system says a rationale should be shown, the snackbar
     * offers settings; otherwise the request is launched after one second, inside the view
     * lifecycle scope so it is cancelled if the view goes away first.
     */
    private fun checkLocationPermission() {
        if (isLocationDisabled()) {
            Log.d(TAG, "checkAndRequestPermission: location disabled in settings")
            return
        }

        if (hasLocationPermission()) {
            Log.d(TAG, "checkPermissions: Location permission already obtained.")
        } else {
            Log.d(TAG, "checkPermissions: Location permission not obtained.")
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                Log.d(TAG, "checkPermissions: shouldShowRequestPermissionRationale")
                showNoGpsMessage(true)
            } else {
                Log.d(TAG, "checkPermissions: skip rationale")
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
        }
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private var app: HistoryApplication? = null

    /**
     * Current tour, read in onAttach; most map setup returns early while it is null.
     */
    private var tour: Tour? = null

    /**
     * Places of the tour from the database; annotation clicks look up their place here by place
     * id.
     */
    private var places: List<Place> = ArrayList()

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks reading it must handle null.
     */
    private var binding: TourMapBinding? = null
    private var mMapView: MapView? = null

    /**
     * Receives location updates from LocationTracker (observed in onAttach) and feeds both
     * location components of the map.
     */
    private val locationProvider = LocationProvider()

    /**
     * Maps each map button to its ImageButton and is filled by setupButtons. FOLLOW_ME is absent
     * when the tour's GPS status is DISABLED, which makes updateStalkerModeUi return early.
     */
    private val buttonMap = mutableMapOf<MapButton, ImageButton>()

    /**
     * Either STREET or SATELLITE. configureMap reads the saved value for the tour, and
     * onMapModeChanged flips it and loads the matching style.
     */
    private var mapMode = MapMode.STREET

    @Inject
    lateinit var audioDataViewModel: AudioPlayerViewModel

    @Inject
    lateinit var currentPlaceViewModel: CurrentPlaceViewModel

    private var currentPlace: Place? = null

    /**
     * Assigned only in setupFollowMeViewport; reading it before then throws.
     */
    private lateinit var currentViewPortState: ViewportState

    /**
     * Place ids read from the VisitedPlacesHmsId preference set; replaced as a whole on each
     * change.
     */
    private var visitedPlaces = HashSet<String>()

    /**
     * Illustrated map levels of the tour. Level numbers used elsewhere are 1-based positions in
     * this list.
     */
    private var levels: List<Level> = ArrayList()

    // counted down before the map is zoomed in
    private val latch = CountDownLatch(2)

    /**
     * Created in setupAnnotations and released in onDestroyView; updateMap returns early while
     * either manager is null.
     */
    private var pointAnnotationManager: PointAnnotationManager? = null
    private var polygonAnnotationManager: PolygonAnnotationManager? = null

    /**
     * Registered as a field so it exists before the fragment is created, as the activity result
     * API requires; the answer goes to onLocationPermissionResult.
     */
    private val locationPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onLocationPermissionResult(this, granted)
    }

    private fun onLocationPermissionResult(
        fragment: TourMapFragment,
        granted: Boolean
    ) {
        Log.d(TAG, "onViewCreated: get location permission returned with $granted")
        // A grant is broadcast on the EventBus. On denial, showSettings is true only when the
        // system no longer wants a rationale shown, as after the user chose not to be asked again;
        // otherwise the snackbar simply asks again.
        if (granted) {
            EventBus.getDefault().post(LocationPermissionGrantedEvent())
        } else {
            fragment.showNoGpsMessage(
                !fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
            )
        }
    }

    /**
     * Any pan gesture while following the puck (EXCESSIVE) drops the mode to IN_JAIL, which the
     * stalker mode collector turns into the overview viewport. onMove returns false so the map
     * keeps moving with the gesture.
     */
    private val moveListener = object : OnMoveListener {
        override fun onMoveBegin(detector: MoveGestureDetector) {
            if (requireTourMapViewModel().getStalkerMode().value == StalkerMode.EXCESSIVE) {
                requireTourMapViewModel().updateStalkerMode(StalkerMode.IN_JAIL)
            }
        }

        override fun onMove(detector: MoveGestureDetector): Boolean {
            return false
        }

        override fun onMoveEnd(detector: MoveGestureDetector) {

        }
    }

    private val onMapClickListener = OnMapClickListener { point ->
        onMapClicked(this, point)
    }

    private val onStyleLoadedListener = OnStyleLoadedListener {
        onStyleLoaded(it)
    }

    private val onMapLoadedListener = OnMapLoadedListener {
        onMapLoaded(this, it)
    }

    /**
     * Picks the first camera once the map has loaded. In EXCESSIVE mode it follows the puck;
     * otherwise it uses the saved camera, or else a fit over places and levels that leaves out the
     * user's position.
     */
    private fun onMapLoaded(fragment: TourMapFragment, data: MapLoadedEventData) {
        Log.d(TAG, "on map loaded called")
        if (fragment.requireTourMapViewModel().getStalkerMode().value == StalkerMode.EXCESSIVE) {
            Log.d(TAG, "setting follow me")
            fragment.setupFollowMeViewport()
        } else {
            // The camera saved for this tour when the map was left comes back; without one the
            // camera is fitted to the guide.
            val savedCamera = TourUtils.savedCameraState(fragment.requireContext(), fragment.tour!!)
            if (savedCamera != null) {
                fragment.mMapView?.getMapboxMap()?.setCamera(savedCamera)
                return
            }
            Log.d(TAG, "setting zoom in on me")
            fragment.onZoomChanged(false, fragment.levels.isNotEmpty())
        }
    }

    /**
     * Style-ready callback for tours without levels. Only the GeoJSON layers are added; the
     * saved-camera check here only logs.
     */
    private fun onMapStyleReadyStatic(fragment: TourMapFragment, tour: Tour, style: Style) {
        fragment.addGeoJsonLayers(style)
        if (TourUtils.savedCameraState(
                fragment.requireContext(),
                tour
            ) == null
        ) {
            Log.d(TAG, "configureMap: zooming in on guide")
        }
    }

    /**
     * Style-ready callback for tours with levels, loaded on the empty JSON style. The image layer
     * is added before the GeoJSON layers, so routes and areas are drawn on top of the level
     * picture.
     */
    private fun onJsonStyleReady(
        fragment: TourMapFragment,
        style: Style
    ) {
        fragment.updateLevelPicker()
        fragment.setupIllustratedMap(style)
        fragment.addGeoJsonLayers(style)
    }

    /**
     * Mirrors the camera bearing, rounded to whole degrees, into the debug text that initMapView
     * shows only in test mode; for example 271.6 becomes 272.
     */
    private val onBearingChangedListener = CameraAnimatorChangeListener<Double> {
        updateBearingDisplay(this, it)
    }

    private fun updateBearingDisplay(
        fragment: TourMapFragment,
        d1: Double
    ) {
        fragment.binding?.debugBearing?.text = d1.roundToInt().toString()
    }

    /**
     * Logs each TourPlayState it receives.
     */
    private val tourPlayStateObserver = Observer<TourPlayState> { given0 ->
        logTourPlayState(given0)
    }

    private fun logTourPlayState(tourPlayState: TourPlayState) {
        Log.d(TAG, "TourPlayStateChange: $tourPlayState")
    }

    /**
     * Debouncing observer with an empty callback, attached to audio data, the current place and
     * visited places.
     */
    private val delayedObserver = DebouncingObserver<Any> { }

    /**
     * Moves the camera to a flat overview (pitch 0) of the area covered by the tour's places and
     * levels; used when follow mode is switched off.
     */
    private fun setupMapViewportForIllustrated() {
        Log.d(TAG, "setupMapViewportForIllustrated: start")
        val viewport = mMapView?.viewport ?: return
        // choose the area we're interested in showing on map
        val geometry = GeometryUtils.geometryFor(places, levels)

        val state = viewport.makeOverviewViewportState(
            OverviewViewportStateOptions.Builder()
                .geometry(geometry)
                .pitch(0.0)
                .build()
        )
        mMapView?.viewport?.transitionTo(state)
    }
    private val levelOnClickListener: View.OnClickListener = View.OnClickListener {
        onLevelButtonClicked(this, it)
    }


    /**
     * Both level buttons share this listener. The view id picks the direction, and other ids are
     * ignored.
     */
    private fun onLevelButtonClicked(fragment: TourMapFragment, view: View) {
        Log.d(TAG, "pressed button with id: ${view.id} ")
        when (view.id) {
            R.id.level_down_btn -> {
                (fragment).changeLevel(LevelDirection.DOWN)
            }

            R.id.level_up_btn -> {
                (fragment).changeLevel(LevelDirection.UP)
            }
        }
    }

    /**
     * Levels are numbered from 1 to levels.size. With three levels, UP from 3 and DOWN from 1
     * leave the value alone, while UP from 1 sets 2. The new value reaches updateLevel through the
     * current-level collector in onAttach.
     */
    private fun changeLevel(direction: LevelDirection) {
        Log.d(TAG, "changeLevel: change $direction")
        val currentLevel = requireTourMapViewModel().getCurrentLevel().value
        Log.d(TAG, "changeLevel: current level $currentLevel")
        if (direction == LevelDirection.UP) {
            if (currentLevel < levels.size) {
                requireTourMapViewModel().setCurrentLevel(currentLevel + 1)
            }
        } else if (currentLevel > 1) {
            requireTourMapViewModel().setCurrentLevel(currentLevel - 1)
        }
    }

    private val followMeClickListener: View.OnClickListener = View.OnClickListener {
        onFollowMeClicked(this, it)
    }

    private val numpadClickListener: View.OnClickListener = View.OnClickListener {
        onNumpadClicked(this, it)
    }

    private val quizClickListener: View.OnClickListener = View.OnClickListener {
        onNavigateToQuizStanding(this, it)
    }

    private val qrCodeClickListener: View.OnClickListener = View.OnClickListener {
        onNavigateToQrCodeScanner(this, it)
    }

    /**
     * Toggles the stalker mode in the view model; the collector in onAttach then updates the
     * button look and the viewport.
     */
    private fun onFollowMeClicked(
        fragment: TourMapFragment,
        view: View
    ) {
        fragment.requireTourMapViewModel().toggleStalkerMode()
    }

    /**
     * Fragment-scoped view model that holds the stalker mode, current level, map data, search and
     * play state flows.
     */
    private val tourMapViewModel: TourMapViewModel by viewModels()

    private fun requireTourMapViewModel(): TourMapViewModel {
        return tourMapViewModel
    }

    /**
     * EXCESSIVE fills the follow button blue with a white icon and follows the puck. IN_JAIL shows
     * a blue icon on a transparent background and returns to the overview. The drawable is tinted
     * in place and set back on the button, and other modes change nothing.
     */
    private fun updateStalkerModeUi(mode: StalkerMode) {
        Log.d(TAG, "updateStalkerModeUI: setting follow me to $mode")
        val button = buttonMap[MapButton.FOLLOW_ME] ?: return
        when (mode) {
            StalkerMode.EXCESSIVE -> {
                button.setBackgroundResource(R.color.map_standard_blue)
                val drawable = button.drawable
                drawable.setTint(ContextCompat.getColor(requireContext(), R.color.white))
                button.setImageDrawable(drawable)
                setupFollowMeViewport()
            }

            StalkerMode.IN_JAIL -> {
                val drawable = button.drawable
                drawable.setTint(ContextCompat.getColor(requireContext(), R.color.map_standard_blue))
                button.setImageDrawable(drawable)
                button.setBackgroundResource(R.color.transparent)
                setupMapViewportForIllustrated()
            }

            else -> {}
        }
    }

    /**
     * Point annotations go in POINT_LAYER and polygons in POLYGON_LAYER placed below it, so place
     * markers stay above area shapes. Any map data the view model already holds is drawn at once,
     * because updates that arrived before the managers existed were dropped by updateMap.
     */
    private fun setupAnnotations() {
        Log.d(TAG, "setupAnnotationsManager")
        val annotationApi = mMapView?.annotations

        pointAnnotationManager =
            annotationApi?.createPointAnnotationManager(AnnotationConfig(layerId = POINT_LAYER))

        polygonAnnotationManager =
            annotationApi?.createPolygonAnnotationManager(
                AnnotationConfig(
                    belowLayerId = POINT_LAYER,
                    layerId = POLYGON_LAYER
                )
            )

        (requireTourMapViewModel().getMapDataState().value as? MapDataState.MapDataSuccess)?.mapData
            ?.let { updateMap(it) }

    }

    /**
     * Wires the search bar, search view and result list. The bar starts visible only when the
     * app's manifest meta-data flag for search is true. Once the collector at the end runs, it
     * hides the bar while the search window is open and shows it when the window is closed.
     */
    private fun setupSearch() {

        val searchBarLocal = binding?.searchBar ?: return
        val searchView = binding?.searchView ?: return
        val recyclerView = binding?.searchResultList ?: return
        val isDebugOn: Boolean? =
            this.context?.packageManager?.getApplicationInfo(
                context!!.packageName,
                PackageManager.GET_META_DATA
            )?.metaData?.getBoolean("se.history.application.search", false)

        binding?.searchBar?.visibility = if (isDebugOn == true) View.VISIBLE else View.GONE
        binding?.searchView?.setupWithSearchBar(binding?.searchBar)
        // Choosing a result flies the camera to the place and then opens it.
        val adapter = PlaceListAdapter(requireTourMapViewModel()) {
            Log.d(TAG, "setupSearch: clicked on place ${it.getTitle()} ")
            flyToPlace(it)

        }
        recyclerView.adapter = adapter
        // The bar mirrors the search text, and the list is filtered on every keystroke.
        searchView.editText.doAfterTextChanged { text ->
            searchBarLocal.setText(text)
            adapter.searchString = text.toString()
        }

        // Enter and search keys in the text field close the view through onKey.
        searchView.editText.setOnKeyListener(this)
        // hide the menu button when search view opens
        searchView.addTransitionListener { view, previousState, newState ->
            onSearchStateChanged(this, view, previousState, newState)
        }
        searchBarLocal.inflateMenu(R.menu.search_bar)
        //delete string
        searchBarLocal.setOnMenuItemClickListener { item ->
            onSearchMenuItemClicked(this, searchBarLocal, item)
        }
        // Collected in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            requireTourMapViewModel().getSearchWindowOpen().collect {
                binding?.searchBar?.visibility = if (it) View.GONE else View.VISIBLE
            }

        }
    }

    /**
     * Only the SHOWING and HIDDEN end states act. Opening clears the selected place, hides the
     * activity's menu button and records the window as open; hiding records it as closed and shows
     * the menu button again.
     */
    private fun onSearchStateChanged(
        fragment: TourMapFragment,
        view: SearchView,
        oldState: SearchView.TransitionState,
        newState: SearchView.TransitionState
    ) {
        if (newState == SearchView.TransitionState.SHOWING) {
            (fragment.activity as? TourActivity)?.resetSelectedPlace()
            (fragment.activity as? TourActivity)?.hideMenuButton()
            fragment.lifecycleScope.launch {
                requireTourMapViewModel().setSearchWindowOpen(true)
            }
        } else if (newState == SearchView.TransitionState.HIDDEN) {
            fragment.lifecycleScope.launch {
                requireTourMapViewModel().setSearchWindowOpen(false)
            }
            (fragment.activity as? TourActivity)?.showMenuButton()
        }
    }

    /**
     * The bar's menu holds a clear action. Any item clears the phrase in the view model and the
     * bar's text, and the click is consumed.
     */
    private fun onSearchMenuItemClicked(
        fragment: TourMapFragment,
        searchBarLocal: SearchBar,
        item: MenuItem
    ): Boolean {
        fragment.requireTourMapViewModel().setSearchPhrase("")
        searchBarLocal.clearText()
        return true
    }

    /**
     * Flies to the place at zoom 12 over 8000 ms and closes the search view. One second later,
     * well before the flight ends, the activity opens the place as if its marker had been tapped.
     */
    private fun flyToPlace(place: Place) {
        val point = Point.fromLngLat(
            place.getLongitude(),
            place.getLatitude()
        )
        val cameraOptions = CameraOptions.Builder()
            .center(point)
            .zoom(12.0)
            .build()
        mMapView?.getMapboxMap()?.let {
            it.flyTo(
                cameraOptions,
                MapAnimationOptions.Builder().duration(8000).build()
            )
        }
        binding?.searchView?.hide()
        lifecycleScope.launch {
            delay(1000)
            (activity as TourActivity).onMarkerClicked(place)
        }
    }

    /**
     * Opens the system details screen of this package in its own task, kept out of history and the
     * recents list.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }

    /**
     * The annotation's JSON data carries the place id under HMS_PLACE_ID. The place opens only
     * when it is found, is not an SFXPLACE, has a sound or non-empty HTML content, and the host is
     * a TourActivity. The click is consumed in every case.
     */
    private fun onAnnotationClicked(fragment: TourMapFragment, annotation: PointAnnotation): Boolean {
        val placeId = annotation.getData()?.asJsonObject?.get(HMS_PLACE_ID)?.asString
        val lang = annotation.getData()?.asJsonObject?.get("lang")?.asString
        Log.d(TAG, "on click annotation: $placeId")
        val place = fragment.places.find {
            it.getHmsPlaceId() == placeId
        }
        if (place != null && place.getPlaceTypeId() != PlaceType.SFXPLACE &&
            (place.getSound() != null || !TextUtils.isEmpty(place.getHtmlContent())) &&
            fragment.activity is TourActivity
        ) {
            (fragment.activity as TourActivity).onMarkerClicked(place)
        }
        return true
    }

    /**
     * Computes the area visible under the given camera options, using unwrapped coordinates, and
     * sets it as the camera bounds, so later camera movement stays inside the area fitted by
     * onZoomChanged.
     */
    private fun setupBounds(options: CameraOptions, list: List<Place>) {
        Log.d(TAG, "setupBounds: setting bounds")
        val mapboxMap = mMapView?.getMapboxMap() ?: return
        val coods = list.map {
            TourUtils.getPlaceCenterPoint(it)
        }
        val bounds = mapboxMap.coordinateBoundsForCameraUnwrapped(options)
        Log.d(TAG, "setupBounds: bounds $bounds")
        Log.d(TAG, "setupBounds: bounds2 ${GeometryUtils.boundsOf(coods)}")
        val crossIcon =
            BitmapFactory.decodeResource(resources, R.drawable.cross_small)

        val northWest =
            PointAnnotationOptions()
                .withPoint(bounds.northwest())
                .withIconAnchor(IconAnchor.BOTTOM)
                .withIconImage(crossIcon)
        Log.d(TAG, "setupBounds: northWest $northWest ")

        val southEast =
            PointAnnotationOptions()
                .withPoint(bounds.southeast())
                .withIconAnchor(IconAnchor.BOTTOM)
                .withIconImage(crossIcon)
        Log.d(TAG, "setupBounds: southEast $southEast ")

        val cameraBoundsOptions = CameraBoundsOptions.Builder().bounds(bounds).build()
        Log.d(TAG, "setupBounds: bounds: $bounds")
        mMapView?.getMapboxMap()?.setBounds(cameraBoundsOptions)
    }

    /**
     * Requires the binding; the bearing debug text is shown only in test mode.
     */
    private fun initMapView() {
        mMapView = binding!!.mapView
        if (TourUtils.isTestMode()) {
            binding?.debugBearing?.visibility = (View.VISIBLE)
        }
    }


    /**
     * Follows the location puck at zoom 17 with no tilt, and the map bearing follows the puck's
     * bearing.
     */
    private fun setupFollowMeViewport() {
        Log.d(TAG, "setupFollowMeViewportState: ")
        val viewport = mMapView?.viewport ?: return

        currentViewPortState = viewport.makeFollowPuckViewportState(
            FollowPuckViewportStateOptions.Builder()
                .pitch(0.0) //pitch is tilt
                .zoom(17.0)
                .bearing(FollowPuckViewportStateBearing.SyncWithLocationPuck)
                .build()
        )
        mMapView?.viewport?.transitionTo(currentViewPortState)
    }

    /**
     * The image source is placed on the corners of the first level and shown by a raster layer.
     * updateLevel then loads the picture of the current level into that source.
     */
    private fun setupIllustratedMap(style: Style) {
        Log.d(TAG, "setupIllustratedMap: init")

        levels = TourUtils.getLevels(tour)

        // add source and layer
        val rasterSource = ImageSource.Builder(MAPBOX_CURRENT_LEVEL_SOURCE_ID)
        // updateLevel only swaps the picture, so every level is drawn on these first-level
        // corners.
        rasterSource.coordinates(TourUtils.coordsForLevel(levels.first()))
        val rasterSourceBuilder = rasterSource.build()
        style.addSource(rasterSourceBuilder)
        val rasterLayer = RasterLayer("raster-layer", MAPBOX_CURRENT_LEVEL_SOURCE_ID)
        style.addLayer(rasterLayer)

        updateLevel(requireTourMapViewModel().getCurrentLevel().value)

    }

    /**
     * Hides the picker for a single level and shows it, with both buttons wired, for two or more
     * levels; an empty list leaves the picker as it is.
     */
    private fun updateLevelPicker() {
        val levelList: List<Level> = TourUtils.getLevels(tour)
        if (levelList.isEmpty()) {
            return
        }
        when (levelList.size) {
            1 -> binding?.levelPickerContainerShadow?.visibility = View.GONE
            in 2..Int.MAX_VALUE -> {
                binding?.levelPickerContainerShadow?.visibility = View.VISIBLE
                binding?.levelUpBtn?.setOnClickListener(levelOnClickListener)
                binding?.levelDownBtn?.setOnClickListener(levelOnClickListener)
                updateLevel(requireTourMapViewModel().getCurrentLevel().value)
            }

            else -> binding?.levelPickerContainerShadow?.visibility = View.GONE
        }
    }

    /**
     * Registers the pan, tap, bearing, map-loaded and style-loaded listeners plus the annotation
     * click listener. The annotation listener needs the point manager, so setupAnnotations must
     * run first.
     */
    private fun setupListeners() {
        Log.d(TAG, "setupListeners: started")
        //panning
        mMapView?.gestures?.addOnMoveListener(moveListener)
        mMapView?.gestures?.addOnMapClickListener(onMapClickListener)
        mMapView?.camera?.addCameraBearingChangeListener(onBearingChangedListener)
        mMapView?.getMapboxMap()?.addOnMapLoadedListener(onMapLoadedListener)
        mMapView?.getMapboxMap()?.addOnStyleLoadedListener(onStyleLoadedListener)
        pointAnnotationManager?.addClickListener(
            OnPointAnnotationClickListener {
                onAnnotationClicked(
                    this,
                    it
                )
            }
        )
        Log.d(TAG, "setupListeners: ended")
    }


    /**
     * Runs from onCreateView after initMapView. Order matters: annotations come before listeners,
     * and the saved map mode and levels are read before the style is chosen. Tours with levels
     * load a bundled empty JSON style for the image layer to be drawn on; the others load either
     * the satellite style or the tour's own style URI.
     */
    private fun configureMap() {
        Log.d(TAG, "configureMap: started")

        val tour = tour ?: return
        mMapView?.location?.setLocationProvider(locationProvider)
        mMapView?.location2?.setLocationProvider(locationProvider)
        setupAnnotations()
        setupListeners()
        mapMode = TourUtils.savedMapMode(
            requireContext(),
            tour
        )
        levels = TourUtils.getLevels(tour)
        val center = TourUtils.getCenter(tour)
        // Initial camera at the tour center, zoom 15, with the tour's bearing; it shows until
        // onMapLoaded picks one.
        val cameraPositionBuilder = CameraOptions.Builder().bearing(tour.getInitialCameraBearing()).center(center).zoom(15.0)

        mMapView?.getMapboxMap()?.setCamera(cameraPositionBuilder.build())

        val assertTelemetry = mMapView?.attribution?.getMapAttributionDelegate()?.telemetry()

        Log.d(TAG, "configureMap: Telemetry state ${assertTelemetry?.getUserTelemetryRequestState()} ")

        if (levels.isEmpty()) {
            val mapStyle: String = if (mapMode == MapMode.SATELLITE) {
                HMS_SATELLITE_MAP_STYLE
            } else {
                TourUtils.mapStyle(tour)
            }
            mMapView!!.getMapboxMap()
                .loadStyleUri(mapStyle) { style -> onMapStyleReadyStatic(this, tour, style) }
        } else {
            val style =
                resources.openRawResource(R.raw.mapbox_empty).bufferedReader().use { it.readText() }
            mMapView!!.getMapboxMap()
                .loadStyleJson(style) { style1 -> onJsonStyleReady(this, style1) }
        }
        mMapView!!.viewport
            .addStatusObserver { status, status1, reason ->
                logViewportStatusChange(status, status1, reason)
            }
        // Turns on the location puck with bearing, and hides the scale bar and compass.
        mMapView!!.location.updateSettings { enabled = true }
        mMapView!!.location2.updateSettings2 { puckBearingEnabled = true }
        mMapView!!.scalebar.updateSettings { enabled = false }
        mMapView!!.compass.updateSettings { enabled = false }

        Log.d(TAG, "configureMap: ended")
    }

    /**
     * Builds one 48 dp card per available button, with 4 dp side margins and 16 dp top and bottom
     * margins, in the order follow, QR, numpad, quiz. Follow is left out only for tours with GPS
     * DISABLED; QR needs the scanner flag, numpad the tour setting, and quiz at least one tour
     * attribute. Each ImageButton is kept in buttonMap so its look can change later.
     */
    private fun setupButtons() {
        val buttons = ArrayList<MapButton>()
        if (tour?.getGpsStatus() != GpsStatus.DISABLED) {
            buttons.add(MapButton.FOLLOW_ME)
        }
        if (tour?.isQrScannerEnabled() == true) {
            buttons.add(MapButton.QR_CODE)
        }
        if (TourUtils.isNumpadEnabled(tour)) {
            buttons.add(MapButton.NUMPAD)
        }
        if (tour?.let { TourDatabaseHandler.getInstance().getTourAttributes(it).isNotEmpty() } == true) {
            buttons.add(MapButton.QUIZ)
        }
        buttons.forEachIndexed { index, mapButton ->
            val cardView = CardView(requireContext())
            val params = LinearLayout.LayoutParams(
                DimensionConverter.dpToPx(48, requireContext()),
                DimensionConverter.dpToPx(48, requireContext())
            )
            params.setMargins(
                DimensionConverter.dpToPx(4, requireContext()),
                DimensionConverter.dpToPx(16, requireContext()),
                DimensionConverter.dpToPx(4, requireContext()),
                DimensionConverter.dpToPx(16, requireContext())
            )
            cardView.layoutParams = params
            cardView.radius = 8.0f
            cardView.cardElevation = 8.0f
            val icon = when (mapButton) {
                MapButton.QR_CODE -> R.drawable.qr_code
                MapButton.FOLLOW_ME -> R.drawable.follow
                MapButton.NUMPAD -> R.drawable.numpad_icon
                MapButton.QUIZ -> R.drawable.quiz_cup
            }
            val clickListener = when (mapButton) {
                MapButton.QR_CODE -> qrCodeClickListener
                MapButton.FOLLOW_ME -> followMeClickListener
                MapButton.NUMPAD -> numpadClickListener
                MapButton.QUIZ -> quizClickListener
            }
            val imageButton = ImageButton(requireContext())
            imageButton.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            imageButton.setImageResource(icon)
            imageButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Labels are numbered by position, so with only follow and quiz they read Button 0 and
            // Button 1.
            imageButton.contentDescription = "Button $index"
            imageButton.setBackgroundResource(R.color.transparent)
            imageButton.setOnClickListener(clickListener)
            buttonMap[mapButton] = imageButton
            cardView.addView(imageButton)
            binding?.buttonHolderView?.addView(cardView)
        }
    }

    /**
     * Switches between satellite and the tour's own style and remembers the choice in mapMode; the
     * new style rebuilds its layers in onStyleChanged.
     */
    override fun onMapModeChanged() {
        val tour = tour ?: return
        if (mapMode == MapMode.SATELLITE) {
            mapMode = MapMode.STREET
            val mapUri: String =
                TourUtils.mapStyle(tour)
            mMapView?.getMapboxMap()
                ?.loadStyleUri(mapUri) { style -> onStyleChanged(style) }
        } else {
            mapMode = MapMode.SATELLITE
            mMapView?.getMapboxMap()?.loadStyleUri(HMS_SATELLITE_MAP_STYLE) { style -> onStyleChanged(style) }
        }
    }

    /**
     * levelNum is 1-based. Values outside 1..levels.size, or no levels at all, are ignored; with
     * three levels, 2 selects levels[1].
     */
    private fun updateLevel(levelNum: Int) {
        Log.d(TAG, "updateLevel = $levelNum")

        // bounds check
        if (levels.isEmpty() || levelNum < 1 || levelNum > levels.size) {
            return
        }
        val level: Level = levels[levelNum - 1]
        binding?.levelIndicatorTextview?.text = level.getTitle()
        // update image of current_map source
        val bitmap = BitmapFactory.decodeFile(level.getMapPath())
        val byteBuffer = ByteBuffer.allocate(bitmap.rowBytes * bitmap.height)
        bitmap.copyPixelsToBuffer(byteBuffer)
        val image = Image(bitmap.width, bitmap.height, byteBuffer.array())
        mMapView?.getMapboxMap()?.getStyle()?.updateStyleImageSourceImage(
            MAPBOX_CURRENT_LEVEL_SOURCE_ID,
            image
        )
    }

    /**
     * Replaces all annotations with the given set: existing points and polygons are deleted, then
     * the new options are created. Returns before touching anything while the managers are null,
     * as before onCreateView and after onDestroyView.
     */
    private fun updateMap(mapData: AnnotationOptionsHolder) {

        Log.d(TAG, "updateMap: mapData start")
        val pointAnnotations = pointAnnotationManager?.annotations ?: return
        if (pointAnnotations.isNotEmpty()) {
            pointAnnotationManager?.delete(pointAnnotations)
        }
        val polygonAnnotations = polygonAnnotationManager?.annotations ?: return
        if (polygonAnnotations.isNotEmpty()) {
            polygonAnnotationManager?.delete(polygonAnnotations)
        }
        if (mapData.pointOptions.isNotEmpty()) {
            Log.d(TAG, "updateMap: adding point ${mapData.pointOptions.size} ")
            pointAnnotationManager?.create(mapData.pointOptions)
        }
        if (mapData.polygonOptions.isNotEmpty()) {
            Log.d(TAG, "updateMap: adding polygon ${mapData.pointOptions.size} ")
            polygonAnnotationManager?.create(mapData.polygonOptions)
        }
        Log.d(TAG, "updateMap: mapData end")
    }

    /**
     * Saves the camera for the next visit and stops place location callbacks. The host must be a
     * TourActivity, otherwise a ClassCastException naming it is thrown.
     */
    override fun onPause() {
        super.onPause()
        setOutroView()
        saveCameraState()
        try {
            (activity as TourActivity?)!!.removePlaceLocationListener(this)
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must be a TourActivity")
        }
    }

    override fun onPlaceLocationsChanged(placeIds: LongArray) {}
    override fun onPlaceFound(placeId: PlaceId) {
    }

    override fun onPlaceLost(id: Long) {
    }

    /**
     * Reads the tour's GPS status, not the device's location switch.
     */
    private fun isLocationDisabled(): Boolean {
        return tour?.getGpsStatus() == GpsStatus.DISABLED
    }


    /**
     * Reads the tour's GeoJSON file, if it exists, and gives each feature its own source feature-i
     * and layer line-layer-i, where i is the feature's position in the file. LineStrings use the
     * feature's stroke-opacity, stroke-width and stroke properties and fall back to the primary
     * color. Polygons are filled with the primary color at 0.3 opacity.
     */
    private fun addGeoJsonLayers(style: Style) {
        val tour = tour ?: return
        Log.d(TAG, "addGeoJson: track id ${tour.getTrackPath()}")
        val geojsonFile = TourUtils.getGeoJsonFile(tour)
        Log.d(TAG, "addGeoJson: geojson file exist?  ${geojsonFile.exists()}")
        if (!geojsonFile.exists()) {
            Log.d(TAG, "addGeoJson: geojson file does not exist}")
            return
        }
        val result = geojsonFile.inputStream().bufferedReader().use { it.readText() }
        // A file without a features array adds nothing.
        val lines = FeatureCollection.fromJson(result).features() ?: return
        for ((index, feature) in lines.withIndex()) {
            Log.d(TAG, "addGeoJson: feature id ${feature.properties()} ")
            // Features without geometry are skipped; other geometry types get a source but no
            // layer.
            val geometry = feature.geometry() ?: continue

            // add data
            val geoJsonSource = GeoJsonSource.Builder("feature-${index}")

            style.addSource(
                geoJsonSource.feature(feature, "feature-id-${index}").build()
            )

            val strokeOpac = feature.properties()?.get("stroke-opacity")?.asDouble
            val strokeWidth = feature.properties()?.get("stroke-width")?.asDouble
            val strokeColour = feature.properties()?.get("stroke")?.asString

            when (geometry.type()) {
                "LineString" -> {
                    style.addLayer(
                        lineLayer("line-layer-$index", "feature-${index}") {
                            strokeOpac?.let { lineOpacity(it) }
                            strokeWidth?.let { lineWidth(it) }
                            if (strokeColour != null) {
                                lineColor(strokeColour)
                            } else {
                                lineColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
                            }
                        }
                    )
                }

                "Polygon" -> {
                    style.addLayer(
                        fillLayer("line-layer-$index", "feature-${index}") {
                            fillColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
                            fillOpacity(0.3)
                        }
                    )
                }

                else -> {
                    Log.d(TAG, "addGeoJson: not adding unknown type ${geometry.type()} ")
                }
            }
        }
    }

    /**
     * Switches follow mode off, then fits the camera around the places the view model wants shown.
     * The fit optionally includes the user's last position and, for tours with levels, the four
     * corners of the first level. Each point is its own one-point ring, plus one ring of all place
     * points, so cameraForGeometry covers every one of them. Padding is 0 on top and 50 on the
     * left, bottom and right, with the tour's initial bearing.
     */
    override fun onZoomChanged(withMyPosition: Boolean, hasLevels: Boolean) {
        Log.d(TAG, "zoomInOnGuide: with my position $withMyPosition")
        val tour = tour ?: return
        requireTourMapViewModel().updateStalkerMode(StalkerMode.IN_JAIL)
        // Last known location; when it is null, the user's position is left out even when
        // requested.
        val location = LocationTracker.getInstance(context).value
        val list = requireTourMapViewModel().getPlacesToShowOnMap()
        // every coordinate is added as its own ring
        val coordinates = list.map {
            listOf(
                Point.fromLngLat(
                    it.getLongitude(),
                    it.getLatitude()
                )
            )
        }.toMutableList()

        if (withMyPosition && location != null) {
            coordinates.add(
                listOf(
                    Point.fromLngLat(
                        location.longitude,
                        location.latitude
                    )
                )
            )
        }
        coordinates.add(GeometryUtils.pointsFor(list))
        if (levels.isNotEmpty()) {
            Log.d(TAG, "zoomInOnGuide: adding level")
            val level = levels.first()
            coordinates.add(listOf(Point.fromLngLat(level.getNwLng(), level.getNwLat())))
            coordinates.add(listOf(Point.fromLngLat(level.getNeLng(), level.getNeLat())))
            coordinates.add(listOf(Point.fromLngLat(level.getSeLng(), level.getSeLat())))
            coordinates.add(listOf(Point.fromLngLat(level.getSwLng(), level.getSwLat())))
        }
        Log.d(TAG, "zoomInOnGuide: place coords ${coordinates.size}")
        val polygon2 = Polygon.fromLngLats(coordinates)
        val newCameraOptions = if (polygon2.coordinates().isEmpty()) {
            Log.d(TAG, "zoomInOnGuide: empty polygon fallback to default")
            // With no rings, the camera falls back to the tour center at zoom 17.
            CameraOptions.Builder()
                .center(TourUtils.getCenter(tour))
                .zoom(17.0).bearing(tour.getInitialCameraBearing())
                .build()

        } else {
            val mapboxMap = mMapView?.getMapboxMap() ?: return
            mapboxMap.cameraForGeometry(
                polygon2,
                EdgeInsets(
                    0.0,
                    50.0,
                    50.0,
                    50.0
                ),
                tour.getInitialCameraBearing()
            )
        }

        val latestCameraOptions = if ((newCameraOptions.zoom?.toInt() ?: 20) > 16) {
            newCameraOptions.toBuilder().zoom(newCameraOptions.zoom).build()
        } else {
            newCameraOptions.toBuilder().zoom(newCameraOptions.zoom).build()
        }
        Log.d(TAG, " current camera options $newCameraOptions")
        mMapView?.getMapboxMap()?.setCamera(newCameraOptions)
        Log.d(TAG, " current camera $latestCameraOptions")
        // With levels, the camera is also bounded to the fitted area, 200 ms after the camera is
        // set.
        if (levels.isNotEmpty()) {
            lifecycleScope.launch {
                delay(200)
                setupBounds(newCameraOptions, list)
            }
        }
        Log.d(TAG, "setting camera")


    }

    /**
     * Registers for place location callbacks, reattaches the debouncing observer, and hides the
     * menu button if the search view was left open. It also reapplies the stored stalker mode to
     * the follow button and viewport.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: start")
        try {
            (activity as TourActivity?)!!.addPlaceLocationListener(this)
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must be a TourActivity")
        }
        currentPlaceViewModel.getCurrentPlace().observe(this, delayedObserver)
        audioDataViewModel.getAudioData().observe(this, delayedObserver)


        if (binding?.searchView?.isShowing == true) {
            (activity as? TourActivity)?.hideMenuButton()
        }
        updateStalkerModeUi(requireTourMapViewModel().getStalkerMode().value)
        Log.d(TAG, "onResume: done")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Log.i(TAG, "saving map state")
        super.onSaveInstanceState(outState)
    }

    /**
     * load tour and places for the current tour
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        Log.d(TAG, "onAttach: start")
        // The waiting thread is started before anything can count the latch down.
        startLatchWait()
        currentPlaceViewModel.getCurrentPlace().observe(this) { userAtPlace ->
            Log.d(TAG, "onAttach: Selected place change observed")
            currentPlace = userAtPlace
        }
        app = HistoryApplication.getInstance()
        // A current tour is required: the !! reads below throw when none is set.
        tour = TourUtils.getCurrentTour(app)
        audioDataViewModel.getAudioData().observe(this, delayedObserver)
        currentPlaceViewModel.getCurrentPlace().observe(this, delayedObserver)
        val prefs = context.getSharedPreferences(
            TourUtils.prefsName(
                tour!!.getHmsTourId()
            ), Context.MODE_PRIVATE
        )
        val mapModePrefs = SharedPreferenceObjectLiveData(prefs, "MapMode", MapMode.STREET)
        mapModePrefs.observe(this) { }
        try {
            (activity as TourActivity?)!!.addFragmentListener(this)
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must be a TourActivity")
        }
        val dbHandler = TourDatabaseHandler.getInstance()
        // Places are read from the database synchronously, on the main thread that runs onAttach.
        places = dbHandler.getPlacesForTour(tour!!.getId())
        val cmpLocation = LocationTracker.getInstance(context)
        // Each location update is passed to the map's location provider.
        cmpLocation.observe(this) { location ->
            Log.v(TourActivity.TAG, "onChanged: location updated $location")
            locationProvider.updateLocation(
                Point.fromLngLat(
                    location.longitude,
                    location.latitude
                )
            )
        }

        val visitedPlacesPrefs =
            app!!.getSharedPreferences(
                TourUtils.prefsName(tour!!.getHmsTourId()),
                Context.MODE_PRIVATE
            )
        // Each change of the visited place set is stored and, when map data is ready, counts the
        // latch down and redraws the annotations.
        SharedPreferenceStringSetLiveData(visitedPlacesPrefs,
            "VisitedPlacesHmsId",
            HashSet<String>()
        )
            .observe(this) { visitedPlacesFromPrefs ->
                Log.d(
                    TAG,
                    "onAttach: Visited places updated ${visitedPlacesFromPrefs.size}"
                )
                visitedPlaces = visitedPlacesFromPrefs.toHashSet()
                Log.d(TAG, "visited places updated. Updating map")
                (requireTourMapViewModel().getMapDataState().value as? MapDataState.MapDataSuccess)?.mapData?.let {
                    latch.countDown()
                    updateMap(it)
                }
            }
        val visitedPlacesPrefs2 =
            app!!.getSharedPreferences(
                TourUtils.prefsName(tour!!.getHmsTourId()),
                Context.MODE_PRIVATE
            )
        SharedPreferenceStringSetLiveData(visitedPlacesPrefs2,
            "VisitedPlacesHmsId",
            HashSet<String>()
        )
            .observe(this, delayedObserver)
        // These collectors run in the fragment's lifecycle scope from attach until the fragment is
        // destroyed, so they can fire while no view exists. Map data arriving then is dropped by
        // updateMap and picked up again in setupAnnotations.
        lifecycleScope.launch {
            requireTourMapViewModel().getMapDataState().collect { state ->
                if (state is MapDataState.MapDataSuccess) {
                    updateMap(state.mapData)
                }
            }
        }
        lifecycleScope.launch {
            requireTourMapViewModel().getTourPlayState().collect { state ->
                Log.d(TAG, "TourPlayStateChange: $state")
            }
        }
        lifecycleScope.launch {
            requireTourMapViewModel().getCurrentLevel().collect { level ->
                updateLevel(level)
            }
        }
        lifecycleScope.launch {
            requireTourMapViewModel().getStalkerMode().collect { mode ->
                updateStalkerModeUi(mode)
            }
        }
        // Phrase changes, such as the clear from the search bar menu, are written back into the
        // search bar.
        lifecycleScope.launch(Dispatchers.Main) {
            requireTourMapViewModel().getSearchPhrase().collect { phrase ->
                binding?.searchBar?.setText(phrase)
            }
        }
        Log.d(TAG, "onAttach: done")
    }

    /**
     * A background thread blocks until the latch reaches zero, then posts a log message to the map
     * view's queue; onDestroy drains the latch so the thread finishes.
     */
    private fun startLatchWait() {
        Thread {
            latch.await()
            mMapView?.post {
                Log.d(TAG, "latchRunner: Zooming in on map after map loaded and places loaded")
            }
        }.start()
    }

    /**
     * configureMap needs mMapView, which initMapView sets first. The root view takes focus so its
     * key listener receives Enter and search keys.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = TourMapBinding.inflate(inflater)
        initMapView()
        configureMap()
        setupSearch()
        setupButtons()
        binding?.root?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this@TourMapFragment)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The check waits for the view because its request is launched in the view lifecycle scope
        // and its snackbar needs the map view.
        checkLocationPermission()
    }

    /**
     * The map view, binding and button references are released in onDestroyView; here the thread
     * waiting on the latch is let go.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        while (latch.count > 0) latch.countDown()
    }

    /**
     * Destroys the map view and drops every reference to views, annotation managers and buttons,
     * so handlers that run later see null and return.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mMapView?.onDestroy()
        mMapView = null
        pointAnnotationManager = null
        polygonAnnotationManager = null
        binding = null
        buttonMap.clear()
    }

    /**
     * Unregisters the fragment listener added in onAttach; with no activity, the safe call skips
     * it.
     */
    override fun onDetach() {
        super.onDetach()
        try {
            (activity as TourActivity?)?.removeFragmentListener(this)
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must be a TourActivity")
        }
    }

    /**
     * mMapView is set in onCreateView, so onStart and onStop assume the view exists.
     */
    override fun onStart() {
        super.onStart()
        mMapView!!.onStart()
    }

    override fun onStop() {
        super.onStop()
        mMapView!!.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView?.onLowMemory()
    }

    /**
     * Serves both the root view and the search text field. Enter and the search key close the
     * search view and are consumed; other keys pass through.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        Log.d(TAG, "onKey: key pressed $keyCode")
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
            binding?.searchView?.hide()
            return true
        }
        return false
    }

    override fun onVisibilityChanged(code: String?, valid: Boolean) {
        // nothing to do here
    }

    /**
     * Directions that the level buttons pass to changeLevel.
     */
    enum class LevelDirection {
        UP,
        DOWN,
        INIT
    }

    companion object {
        val TAG: String = TourMapFragment::class.java.simpleName
        const val POINT_SOURCE: String = "point-source"
        const val POLYGON_SOURCE: String = "polygon-source"
        const val LOCATION_SOURCE: String = "location-source"
        /**
         * Layer id of the point annotations; the polygon layer is placed below it.
         */
        const val POINT_LAYER: String = "point-layer"
        const val POLYGON_LAYER: String = "polygon-layer"
        const val LOCATION_LAYER: String = "location-layer"
        const val STANDARD_LEVEL: String = "0"

        const val BOUNDS_ID: String = "bound-id"
        const val HMS_DEFAULT_MAP_STYLE: String =
            "mapbox://styles/example-account/example-style"
        /**
         * Key of the place id in each point annotation's JSON data, read by onAnnotationClicked.
         */
        const val HMS_PLACE_ID: String = "hmsPlaceId"
        /**
         * Id of the image source that shows the current level's picture.
         */
        const val MAPBOX_CURRENT_LEVEL_SOURCE_ID: String = "hms-illustrated-current-level"

        const val HMS_SATELLITE_MAP_STYLE = "mapbox://styles/mapbox/satellite-v9"
        const val STACK_MAP = "STACK_MAP"
        const val IS_PLAYING = "isPlaying"
    }
}
