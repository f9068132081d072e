/*
 * Hosts a Mapbox map with a search bar and search view over a place list, and wires them to a
 * LocationProvider and an activity-scoped TourMapViewModel. onCreateView inflates the binding,
 * creates the provider, configures the map and search, and then starts coroutines tied to the view
 * lifecycle. These coroutines pass view model zoom, level and stalker mode values to the provider,
 * pass successful map data to it, and hide the search view on the provider's close signal or when
 * searchEnabled is false. Search view transitions write back into searchEnabled, so showing and
 * hiding search goes in a loop through the view model.
 */
package se.draverex.historylib.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.locationcomponent.location2
import com.mapbox.maps.plugin.scalebar.scalebar
import databinding.ActivityHistoryMapLibBinding
import kotlinx.coroutines.launch
import mapstate.StalkerMode
import se.draverex.historylib.ColorResources
import se.draverex.historylib.R
import se.draverex.historylib.adapters.PlaceListAdapter
import se.draverex.historylib.viewmodels.MapDataState

/**
 * TourMapFragment provides a map for the history library
 */
class TourMapFragment : BottomSheetListenerFragment() {
    /**
     * Assigned in onCreateView before setupMap runs, because setupMap registers a callback on it;
     * reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var locationProvider: LocationProvider

    /**
     * Scoped to the activity, so every fragment of the same activity that uses activityViewModels
     * shares these flows.
     */
    private val tourMapViewModel: TourMapViewModel by activityViewModels()

    companion object {
        val TAG: String = TourMapFragment::class.java.simpleName
    }

    override fun getTitle(): String {
        return "Map"
    }

    /**
     * Holds the inflated layout between onCreateView and later callbacks, such as the
     * searchEnabled collector and the map delegate.
     */
    private var binding: ActivityHistoryMapLibBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ActivityHistoryMapLibBinding.inflate(inflater, container, false)
        this.binding = binding

        // Must come before setupMap and the collectors below, which all use the provider.
        locationProvider = LocationProvider(requireContext())

        setupMap(binding.mapView)
        setupSearch(binding.searchBar, binding.searchView)

        tourMapViewModel.mapMode.observe(viewLifecycleOwner) {
            Log.d(TAG, "onAttach: Map Mode changed to $it")
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // The view lifecycle is destroyed when the system calls onDestroyView().
            // When the lifecycle is destroyed, all coroutines are canceled.
            locationProvider.setupMapData.collect {
                Log.d(TAG, "map state $it")
                // Only success states are passed to the provider; any other state is logged and
                // ignored.
                if (it is MapDataState.MapDataSuccess) {
                    Log.d(TAG, "onAttach: Success on ${Thread.currentThread()}")
                    onMapDataLoaded(it.data)
                }
            }
        }
        // Observing viewModel data
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Each emitted zoom value goes straight to the provider, so the map follows the view
            // model rather than keeping its own zoom.
            tourMapViewModel.zoom.collect {
                locationProvider.updateZoom(it)
            }
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            tourMapViewModel.level.collect {
                Log.d(TAG, "onAttach: updated level from viewmodel $it")
                updateLevel(it)
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // The view lifecycle is destroyed when the system calls onDestroyView().
            // When the lifecycle is destroyed, all coroutines are canceled.
            locationProvider.searchClose.collect {
                binding.searchView.hide()
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            tourMapViewModel.stalkerMode.collect {

                Log.d(TAG, "onAttach: updated stalker mode from viewmodel $it")
                updateStalkerMode(it)
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // The view lifecycle is destroyed when the system calls onDestroyView().
            tourMapViewModel.searchEnabled
                    .collect {
                        // Any value other than true hides the search view, which includes the
                        // false that the transition listener emits on HIDING.
                        if(!it.equals(true)) {
                            this@TourMapFragment.binding?.searchView?.hide()
                        }
                    }
        }

        return binding.root
    }

    private fun setupMap(mapView: MapView) {
        mapView.location.updateSettings {
            enabled = true
            // The location puck is drawn above the style layer with the id "point-layer".
            layerAbove = "point-layer"
        }
        mapView.location2.updateSettings2 {
            puckBearingEnabled = true
            // With HEADING, the puck's bearing follows the device's compass heading rather than
            // its direction of travel.
            puckBearingSource = PuckBearingSource.HEADING
            showAccuracyRing = true
        }
        mapView.scalebar.updateSettings {
            enabled = false
        }
        mapView.compass.updateSettings {
            enabled = false
        }
        locationProvider.setOnDelayedObserver {
            Log.d(TAG, "Delayed Observer callback")
        }
    }

    /**
     * Adds a round-capped, round-joined line layer over an existing source; a null width gives 4.0
     * and a null opacity gives 1.0, so addLineLayer(style, "l", "s", null, null, null) draws a
     * 4.0-wide, fully opaque line in the primary color.
     */
    fun addLineLayer(style: Style, layerId: String, sourceId: String, lineColorHex: String?, lineWidth: Double?, lineOpacity: Double?) {
        style.addLayer(lineLayer(layerId, sourceId) {
            lineColor()
            lineCap(LineCap.ROUND)
            lineJoin(LineJoin.ROUND)
            lineOpacity(lineOpacity ?: 1.0)
            lineWidth(lineWidth ?: 4.0)
            // Falls back to the library's primary color when no hex color is given
            lineColor(if (lineColorHex != null) Color.parseColor(lineColorHex)
                    else ContextCompat.getColor(requireContext(), ColorResources.primaryColor))
        })
    }

    /**
     * Linking the search bar and view, filtering the adapter and reporting visibility to the view
     * model all happen here.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupSearch(searchBar: SearchBar, searchView: SearchView) {
        val searchAdapter = PlaceListAdapter()

        searchView.setupWithSearchBar(searchBar)
        searchView.findViewById<RecyclerView>(R.id.search_recyclerview)?.adapter = searchAdapter
        // Each edit passes the full query to the adapter's filter and copies it into the collapsed
        // search bar, so the bar shows the last query after the view closes.
        searchView.editText.doOnTextChanged { text, _, _, _ ->
            if (text != null) {
                searchAdapter.setSearchString(text.toString())
                searchBar.setText(text)
                Log.d(TAG, "setupSearch: searching for $text")
            }
        }
        // SHOWN publishes true and HIDING publishes false, so the view model learns of closing as
        // soon as the animation starts; the list is refreshed only once it is fully HIDDEN.
        searchView.addTransitionListener { _, _, newState ->
            if (newState == SearchView.TransitionState.SHOWN)
                // emit is a suspend call, so it runs in a coroutine on the fragment's lifecycle
                // scope rather than the view's.
                lifecycle.coroutineScope.launch {
                    tourMapViewModel.searchEnabled.emit(true)
                }

            if (newState == SearchView.TransitionState.HIDING)
                lifecycle.coroutineScope.launch {
                    tourMapViewModel.searchEnabled.emit(false)
                }

            if (newState == SearchView.TransitionState.HIDDEN)
                searchAdapter.notifyDataSetChanged()
        }
    }

    private fun onMapDataLoaded(data: MapData) {
        locationProvider.onMapDataLoaded(data)
    }

    private fun updateLevel(level: Int) {
        locationProvider.updateLevel(level)
    }

    private fun updateStalkerMode(stalkerMode: StalkerMode) {
        locationProvider.updateStalkerMode(stalkerMode)
    }

    override fun setupBottomSheet(binding : View?) {
        initializeBottomSheetBehavior(binding)

        bottomSheetBehavior?.peekHeight = resources.getDimensionPixelSize(R.dimen.historylib_bottom_sheet_peek_height)
        // The back callback is enabled only if the sheet is already expanded when this runs.
        onBackPressedCallback.isEnabled = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
    }

    override fun provideMapboxMapDelegate(): () -> MapView {
        // The lambda reads binding when it is called, not when it is created; calling it while
        // binding is null throws NullPointerException.
        return { binding?.mapView!!}
    }
}
