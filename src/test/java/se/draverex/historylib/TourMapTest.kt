package se.draverex.historylib

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.search.SearchView
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.sources.generated.ImageSource
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import se.draverex.historylib.dialog.PlaceNeedTriggerDialog
import se.draverex.historylib.dialog.PlaceOrderDialog
import testsupport.Backend
import testsupport.Host
import testsupport.PlayServicesLocation
import testsupport.TourSteps

/**
 * The tour map on the Mapbox stand-in: markers by state, activation areas, track, levels, map
 * buttons, follow-me, map mode, the camera kept per tour and the location-permission request.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TourMapTest {
    @get:Rule
    val backend = Backend()

    @get:Rule
    val host = Host()

    @Test
    fun outdoorTourMap() {
        val tour = TourSteps.downloadAndStart("1001")
        val map = openMap(tour)
        Backend.await("markers") { shown(map).isNotEmpty() }
        // the second place opens after the first: hidden, and so is its activation area
        assertEquals(setOf("1001-1", "1001-3", "1001-4"), shown(map))
        assertEquals(NEXT, icon(map, "1001-1"))
        assertEquals(UNVISITED, icon(map, "1001-3"))
        assertEquals(0, polygons(map))
        assertEquals(setOf("line-layer-0"), map.getMapboxMap().getStyle()!!.layers.keys)
        assertEquals(2, (tour.findViewById<ViewGroup>(R.id.button_holder_view)).childCount)

        TourSteps.selectDrawerItem(tour, "Map or satellite")
        Backend.await("satellite") { map.getMapboxMap().getStyle()!!.styleURI.endsWith("satellite-v9") }
        TourSteps.selectDrawerItem(tour, "Map or satellite")
        Backend.await("street map") { map.getMapboxMap().getStyle()!!.styleURI.endsWith("example-style") }
        // the track is drawn again on the new style
        assertEquals(setOf("line-layer-0"), map.getMapboxMap().getStyle()!!.layers.keys)

        // the permission is asked a second after the map shows; granted, location updates start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Host.answerPermissions(tour, true)
        Backend.await("location updates") { PlayServicesLocation.listeners() == 2 }

        // the camera as the visitor left it comes back with the map
        map.getMapboxMap().setCamera(CameraOptions.Builder().center(Point.fromLngLat(18.0712, 59.3253)).zoom(18.5).build())
        PlayServicesLocation.moveTo(59.3251, 18.0706)
        Backend.await("the first place") { tour.findViewById<View>(R.id.mapView) == null }
        tour.onBackPressedDispatcher.onBackPressed()
        Backend.await("the map again") { map(tour)?.getMapboxMap()?.cameraState?.zoom == 18.5 }
        assertEquals(59.3253, map(tour)!!.getMapboxMap().cameraState.center.latitude(), 1e-5)

        Backend.await("the first place playing") { icon(map(tour)!!, "1001-1") == ACTIVE }
        assertEquals(setOf("1001-1", "1001-2", "1001-3", "1001-4"), shown(map(tour)!!))
        assertEquals(1, polygons(map(tour)!!))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Host.MEDIA_LENGTH_MS + 1000L))
        Backend.await("the first place visited") { icon(map(tour)!!, "1001-1") == VISITED }

        TourSteps.mapButton(tour, 0).performClick()
        Backend.await("following") { map(tour)!!.getMapboxMap().cameraState.zoom == 17.0 }
        assertEquals(59.3251, map(tour)!!.getMapboxMap().cameraState.center.latitude(), 1e-9)
        // follow-me off: the camera fits around the places
        TourSteps.mapButton(tour, 0).performClick()
        Backend.await("the overview") { map(tour)!!.getMapboxMap().cameraState.zoom != 17.0 }
        val center = map(tour)!!.getMapboxMap().cameraState.center
        assertEquals(59.32525, center.latitude(), 1e-5)
        assertEquals(18.07105, center.longitude(), 1e-5)
    }

    @Test
    fun indoorTourMapWithLevels() {
        val tour = TourSteps.downloadAndStart("1002")
        val map = openMap(tour)
        Backend.await("the first floor") { shown(map) == setOf("1002-1", "1002-2") }
        val level = tour.findViewById<TextView>(R.id.level_indicator_textview)
        assertEquals("Plan 1", level.text)
        assertEquals(FLOOR_1, floorImage(map))

        tour.findViewById<View>(R.id.level_up_btn).performClick()
        Backend.await("the second floor") { shown(map) == setOf("1002-3") }
        assertEquals("Plan 2", level.text)
        assertEquals(FLOOR_2, floorImage(map))
        tour.findViewById<View>(R.id.level_up_btn).performClick()
        tour.findViewById<View>(R.id.level_down_btn).performClick()
        Backend.await("the first floor again") { shown(map) == setOf("1002-1", "1002-2") }
        assertEquals("Plan 1", level.text)

        // no GPS on this tour: no follow-me and no permission request, but QR and numpad
        assertEquals(2, tour.findViewById<ViewGroup>(R.id.button_holder_view).childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(tour).lastRequestedPermission)
    }

    @Test
    fun markerTapsFollowTheAccessRules() {
        val tour = TourSteps.downloadAndStart("1001")
        openMap(tour)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Host.answerPermissions(tour, true)
        PlayServicesLocation.moveTo(59.3240, 18.0720)
        Backend.await("markers") { shown(map(tour)!!).isNotEmpty() }

        // out of the first place's radius: a dialog says so
        tap(tour, "1001-1")
        Backend.await("the trigger dialog") { tour.supportFragmentManager.fragments.any { it is PlaceNeedTriggerDialog } }
        // a place that may be opened anywhere: its card, and the card opens the place
        tap(tour, "1001-3")
        Backend.await("the card") { tour.findViewById<TextView>(R.id.map_info_view_title)?.text == "Toilets" }
        tour.findViewById<View>(R.id.main_container).performClick()
        Backend.await("the place") { TourSteps.openPlace(tour) == "1001-3" }
        tour.onBackPressedDispatcher.onBackPressed()

        // the first place opens by walking in; inside the second's polygon, once the first is heard, a tap opens it
        PlayServicesLocation.moveTo(59.3251, 18.0706)
        Backend.await("the first place") { TourSteps.openPlace(tour) == "1001-1" }
        tour.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Host.MEDIA_LENGTH_MS + 1000L))
        PlayServicesLocation.moveTo(59.3247, 18.0710)
        Backend.await("the second place's card") { tour.findViewById<TextView>(R.id.map_info_view_title)?.text == "The narrowest alley" }
        tap(tour, "1001-2")
        Backend.await("the second place") { TourSteps.openPlace(tour) == "1001-2" }
    }

    @Test
    fun searchFindsPlacesByTitle() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putBoolean("se.history.application.search", true)
        val tour = TourSteps.downloadAndStart("1001")
        val map = openMap(tour)
        assertEquals(View.VISIBLE, tour.findViewById<View>(R.id.search_bar).visibility)
        val results = tour.findViewById<RecyclerView>(R.id.search_result_list)
        assertEquals(4, results.adapter!!.itemCount)

        tour.findViewById<SearchView>(R.id.search_view).editText.setText("TOI")
        assertEquals(1, results.adapter!!.itemCount)
        results.measure(0, 0)
        results.layout(0, 0, 1000, 1000)
        assertEquals("Toilets", results.getChildAt(0).findViewById<TextView>(R.id.text).text)
        results.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Backend.await("the card") { tour.findViewById<TextView>(R.id.map_info_view_title)?.text == "Toilets" }
        assertEquals(59.3256, map.getMapboxMap().cameraState.center.latitude(), 1e-9)

        // a place found before its turn: the order dialog
        tour.findViewById<SearchView>(R.id.search_view).editText.setText("alley")
        results.measure(0, 0)
        results.layout(0, 0, 1000, 1000)
        results.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Backend.await("the order dialog") { tour.supportFragmentManager.fragments.any { it is PlaceOrderDialog } }
    }

    /** A tap on a marker, delivered through the click listeners the app gave the stand-in. */
    private fun tap(tour: TourActivity, hmsPlaceId: String) {
        val manager = tour.findViewById<MapView>(R.id.mapView).annotations.managers
            .filterIsInstance<PointAnnotationManager>().single()
        val marker = manager.annotations.first { it.getData()!!.asJsonObject.get("hmsPlaceId").asString == hmsPlaceId }
        manager.clickListeners.forEach { it.onAnnotationClick(marker) }
    }

    /** The green of the first pixel of the floor image the map shows (the second byte in RGBA or BGRA). */
    private fun floorImage(map: MapView): Int =
        (map.getMapboxMap().getStyle()!!.sources["hms-illustrated-current-level"] as ImageSource).image!!.data[1].toInt() and 0xFF

    private fun openMap(tour: TourActivity): MapView {
        TourSteps.openMap(tour)
        return map(tour)!!
    }

    private fun map(tour: TourActivity): MapView? = tour.findViewById(R.id.mapView)

    private fun points(map: MapView) =
        map.annotations.managers.filterIsInstance<PointAnnotationManager>().single().annotations

    private fun polygons(map: MapView) =
        map.annotations.managers.filterIsInstance<PolygonAnnotationManager>().single().annotations.size

    private fun shown(map: MapView) =
        points(map).map { it.getData()!!.asJsonObject.get("hmsPlaceId").asString }.toSet()

    /** The colour near the corner of a marker's icon. */
    private fun icon(map: MapView, hmsPlaceId: String): Int? {
        val bitmap = points(map).find {
            it.getData()!!.asJsonObject.get("hmsPlaceId").asString == hmsPlaceId
        }?.iconImageBitmap ?: return null
        return bitmap.getPixel(4, 4)
    }

    private companion object {
        // The tour's marker images (stubs/server/data/files/img-marker*)
        const val UNVISITED = 0xFFBE382A.toInt()
        const val NEXT = 0xFF2E6FB7.toInt()
        const val ACTIVE = 0xFF3C9A4E.toInt()
        const val VISITED = 0xFF8A8A8A.toInt()

        // The green of the floor images (img-floor-1, img-floor-2)
        const val FLOOR_1 = 0xE0
        const val FLOOR_2 = 0xC8
    }
}
