/*
 * Builds the marker and activation-area annotations for the tour map and holds the map's UI state.
 * The tour and its places are read once, at construction. A combined flow of current place, play
 * state and level then runs buildMapData on a background dispatcher and publishes each result as
 * MapDataState, starting from Loading. The level is saved per tour and read back as the start
 * value. Follow mode, the search phrase and the search window state are plain state flows that the
 * fragment sets and observes.
 */
package se.draverex.historylib.viewmodels

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.model.Place
import app.model.Tour
import com.google.gson.JsonObject
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import enums.StalkerMode
import enums.TourPlayState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import se.draverex.historylib.database.TourDatabaseHandler
import se.draverex.historylib.fragments.TourMapFragment
import se.draverex.historylib.repositories.AudioPlayerRepository
import se.draverex.historylib.repositories.CurrentPlaceRepository
import se.draverex.historylib.util.ContextHelper
import se.draverex.historylib.util.MarkerIconFactory
import se.draverex.historylib.util.TourUtils

/**
 * State of the tour map: the annotations for the places to show, the level, follow mode and the
 * search window. The map data is rebuilt whenever the current place, the play state or the level
 * changes.
 */
class TourMapViewModel(
    currentPlaceRepository: CurrentPlaceRepository,
    audioPlayerRepository: AudioPlayerRepository,
    contextHelper: ContextHelper
) : ViewModel() {

    private val context = contextHelper.getContext()
    /**
     * Read once, so the view model keeps this tour and its places for its whole life, even if the
     * current tour changes later.
     */
    private val tour: Tour? = TourUtils.getCurrentTour(context)
    val places: List<Place> =
        tour?.let { TourDatabaseHandler.getInstance().getPlacesForTour(it.getId()) } ?: emptyList()

    // The floor chosen per tour; TourUtils.clearFloorForTour removes it. -1 means a tour without
    // levels, where places on every level are shown.
    private val floorPrefs = context.getSharedPreferences("FloorForTour", Context.MODE_PRIVATE)
    /**
     * With levels, the start value is the one saved under the tour id, or 1 if none was saved;
     * e.g. tour 42 with no saved key starts on level 1.
     */
    private val currentLevel = MutableStateFlow(
        if (tour == null || TourUtils.getLevels(tour).isEmpty()) -1
        else floorPrefs.getInt(tour.getId().toString(), 1)
    )
    private val stalkerMode = MutableStateFlow(StalkerMode.IN_JAIL)
    private val searchPhrase = MutableStateFlow("")
    private val searchWindowOpen = MutableStateFlow(false)
    private val tourPlayState: Flow<TourPlayState?> = audioPlayerRepository.getTourPlayState().asFlow()

    // Marker bitmaps by file name, shared by all rebuilds.
    private val iconCache = LruCache<String, Bitmap>(100)

    /**
     * combine waits for a first value from each source, so both LiveData flows start with null to
     * let the first build run before anything is posted. The level argument is ignored because
     * buildMapData reads currentLevel.value; it is there only to trigger a rebuild. Eagerly starts
     * collecting in viewModelScope at construction.
     */
    private val mapDataState: StateFlow<MapDataState> = combine(
        currentPlaceRepository.getCurrentPlaceLiveData().asFlow().onStart { emit(null) },
        tourPlayState.onStart { emit(null) },
        currentLevel
    ) { currentPlace, playState, _ ->
        MapDataState.MapDataSuccess(buildMapData(currentPlace as Place?, playState == TourPlayState.PLAYING))
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Eagerly, MapDataState.Loading)

    /**
     * Both lists come from the same places, so a polygon place can get both a marker and an area;
     * the lists are not index-aligned, because either one can drop places.
     */
    private fun buildMapData(currentPlace: Place?, isPlaying: Boolean): AnnotationOptionsHolder {
        val shown = getPlacesToShowOnMap()
        // A marker is active only while audio plays and its id equals the current place's id; e.g.
        // with current place 7 and playback paused, every marker is drawn inactive. A place whose
        // icon is null gets no marker.
        val pointOptions = shown.mapNotNull { place ->
            val icon = MarkerIconFactory.createIcon(
                context, tour, place, isPlaying && place.getId() == currentPlace?.getId(), iconCache
            ) ?: return@mapNotNull null
            // Carried on the annotation so code that reads it back can find the place and the tour
            // language.
            val data = JsonObject()
            data.addProperty(TourMapFragment.HMS_PLACE_ID, place.getHmsPlaceId())
            data.addProperty("lang", tour?.getLanguage())
            PointAnnotationOptions()
                .withPoint(TourUtils.getPlaceCenterPoint(place))
                .withIconImage(icon)
                .withData(data)
        }
        val polygonOptions = shown.filter { it.isGpsPolygon() }.mapNotNull { place ->
            val polygon = TourUtils.getPlacePolygon(place) ?: return@mapNotNull null
            PolygonAnnotationOptions().withPoints(polygon.coordinates())
        }
        return AnnotationOptionsHolder(pointOptions, polygonOptions)
    }

    fun getMapDataState(): StateFlow<MapDataState> = mapDataState

    fun getTourPlayState(): Flow<TourPlayState?> = tourPlayState

    /**
     * The places the map shows on the current level, once blocking, open-after and places sharing
     * a position are taken into account.
     */
    fun getPlacesToShowOnMap(): List<Place> {
        // Visited place ids are read again on each call, so every rebuild reflects the visits
        // stored up to then.
        val tour = tour ?: return emptyList()
        return TourUtils.getPlacesToShow(
            tour, places, TourUtils.getVisitedPlaceIds(context, tour), currentLevel.value
        )
    }

    fun getCurrentLevel(): StateFlow<Int> = currentLevel

    /**
     * The StateFlow drops equal values, so setting the level already shown does not rebuild. apply
     * saves asynchronously, and nothing is saved when there is no tour.
     */
    fun setCurrentLevel(level: Int) {
        currentLevel.value = level
        tour?.let { floorPrefs.edit().putInt(it.getId().toString(), level).apply() }
    }

    fun getStalkerMode(): StateFlow<StalkerMode> = stalkerMode

    fun updateStalkerMode(mode: StalkerMode) {
        stalkerMode.value = mode
    }

    fun toggleStalkerMode() {
        stalkerMode.value =
            if (stalkerMode.value == StalkerMode.EXCESSIVE) StalkerMode.IN_JAIL else StalkerMode.EXCESSIVE
    }

    fun getSearchPhrase(): Flow<String> = searchPhrase

    fun setSearchPhrase(phrase: String) {
        searchPhrase.value = phrase
    }

    fun getSearchWindowOpen(): Flow<Boolean> = searchWindowOpen

    fun setSearchWindowOpen(open: Boolean) {
        searchWindowOpen.value = open
    }

    // Lets the activity's back press close the search before it leaves the map.
    fun checkSearchWindowOpen(): Boolean = searchWindowOpen.value
}
