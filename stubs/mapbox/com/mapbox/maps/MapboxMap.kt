// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: keeps camera and style, renders nothing.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.CoordinateContainer
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.GeometryCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.observable.eventdata.StyleLoadedEventData
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.sources.generated.ImageSource
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleLoadedListener
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan

class MapboxMap internal constructor(internal val mapView: MapView) {

    private val handler = Handler(Looper.getMainLooper())
    private var camera = CameraState(Point.fromLngLat(0.0, 0.0), 0.0, 0.0, 0.0)
    private var bounds: CoordinateBounds? = null
    private var style: Style? = null
    private val mapLoadedListeners = mutableListOf<OnMapLoadedListener>()
    private val styleLoadedListeners = mutableListOf<OnStyleLoadedListener>()

    val cameraState: CameraState
        get() = camera

    /** Fields left null keep their value; with bounds set the centre stays inside them. */
    fun setCamera(options: CameraOptions) {
        var center = options.center ?: camera.center
        bounds?.let {
            center = Point.fromLngLat(
                center.longitude().coerceIn(it.southwest.longitude(), it.northeast.longitude()),
                center.latitude().coerceIn(it.southwest.latitude(), it.northeast.latitude())
            )
        }
        camera = CameraState(
            center,
            options.zoom ?: camera.zoom,
            options.bearing ?: camera.bearing,
            options.pitch ?: camera.pitch
        )
    }

    /**
     * Only the bounds are applied: this stub's CameraBoundsOptions has no builder settings for
     * minimum or maximum zoom and pitch, which the SDK's CameraBoundsOptions offers and enforces.
     */
    fun setBounds(options: CameraBoundsOptions) {
        bounds = options.bounds
        setCamera(CameraOptions.Builder().build())
    }

    fun getStyle(): Style? = style

    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) =
        load(styleUri, onStyleLoaded)

    /**
     * The JSON is ignored, so the style comes out empty with an empty styleURI, whereas the SDK
     * parses the JSON into the style's sources and layers.
     */
    fun loadStyleJson(styleJson: String, onStyleLoaded: Style.OnStyleLoaded? = null) =
        load("", onStyleLoaded)

    /** Nothing is fetched or parsed: an empty style is ready on the next main-loop turn. */
    private fun load(styleUri: String, onStyleLoaded: Style.OnStyleLoaded?) {
        handler.post {
            val loaded = Style(styleUri)
            style = loaded
            onStyleLoaded?.onStyleLoaded(loaded)
            val now = System.currentTimeMillis()
            styleLoadedListeners.toList().forEach { it.onStyleLoaded(StyleLoadedEventData(now, now)) }
            // Map-loaded listeners fire straight after each style load, since nothing is drawn; in
            // the SDK the map-loaded event waits until the map has been fully loaded and rendered.
            mapLoadedListeners.toList().forEach { it.onMapLoaded(MapLoadedEventData(now, now)) }
        }
    }

    fun addOnMapLoadedListener(onMapLoadedListener: OnMapLoadedListener) {
        mapLoadedListeners.add(onMapLoadedListener)
    }

    fun addOnStyleLoadedListener(onStyleLoadedListener: OnStyleLoadedListener) {
        styleLoadedListeners.add(onStyleLoadedListener)
    }

    /** Centre of the points' box, and the zoom at which the box fits the view less the padding. */
    fun cameraForGeometry(
        geometry: Geometry,
        padding: EdgeInsets,
        bearing: Double? = null,
        pitch: Double? = null
    ): CameraOptions {
        val points = pointsOf(geometry)
        if (points.isEmpty()) return CameraOptions.Builder().build()
        val xs = points.map { x(it.longitude()) }
        val ys = points.map { y(it.latitude()) }
        val scale = min(
            (width() - padding.left - padding.right) / (xs.max() - xs.min()),
            (height() - padding.top - padding.bottom) / (ys.max() - ys.min())
        ) / TILE_SIZE
        return CameraOptions.Builder()
            .center(Point.fromLngLat(lng((xs.min() + xs.max()) / 2), lat((ys.min() + ys.max()) / 2)))
            .zoom(log2(scale).coerceIn(0.0, MAX_ZOOM))
            .bearing(bearing)
            .pitch(pitch)
            .build()
    }

    /** The view's box at the given camera; longitudes are not wrapped into -180..180. */
    fun coordinateBoundsForCameraUnwrapped(camera: CameraOptions): CoordinateBounds {
        val center = camera.center ?: this.camera.center
        val world = TILE_SIZE * 2.0.pow(camera.zoom ?: this.camera.zoom)
        val cx = x(center.longitude())
        val cy = y(center.latitude())
        val dx = width() / 2 / world
        val dy = height() / 2 / world
        return CoordinateBounds(
            Point.fromLngLat(lng(cx - dx), lat(cy + dy)),
            Point.fromLngLat(lng(cx + dx), lat(cy - dy))
        )
    }

    internal fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
    }

    // Before layout the view has no size: a 512 px square is assumed.
    private fun width() = (if (mapView.width > 0) mapView.width else 512).toDouble()

    private fun height() = (if (mapView.height > 0) mapView.height else 512).toDouble()

    private fun pointsOf(value: Any?): List<Point> = when (value) {
        is Point -> listOf(value)
        is GeometryCollection -> value.geometries().flatMap { pointsOf(it) }
        is CoordinateContainer<*> -> pointsOf(value.coordinates())
        is List<*> -> value.flatMap { pointsOf(it) }
        else -> emptyList()
    }

    // Web Mercator, x and y from 0 to 1 across the world.
    private fun x(lng: Double) = (lng + 180) / 360

    private fun y(lat: Double) = (1 - ln(tan(PI / 4 + lat * PI / 360)) / PI) / 2

    private fun lng(x: Double) = x * 360 - 180

    private fun lat(y: Double) = atan(exp(PI * (1 - 2 * y))) * 360 / PI - 90

    private companion object {
        const val TILE_SIZE = 512.0
        const val MAX_ZOOM = 22.0
    }
}

/** The URI the style was loaded from; empty for a style given as JSON. */
class Style internal constructor(val styleURI: String) {

    internal val sources = LinkedHashMap<String, Source>()
    internal val layers = LinkedHashMap<String, Layer>()

    fun updateStyleImageSourceImage(sourceId: String, image: Image) {
        (sources[sourceId] as? ImageSource)?.image = image
    }

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
