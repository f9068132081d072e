// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: point and polygon annotations, kept by their managers.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotationOptions {
    internal var point: Point? = null
    internal var iconAnchor: IconAnchor? = null
    internal var iconImage: Bitmap? = null
    internal var data: JsonElement? = null

    fun withPoint(point: Point) = apply { this.point = point }

    fun withIconAnchor(iconAnchor: IconAnchor) = apply { this.iconAnchor = iconAnchor }

    fun withIconImage(iconImage: Bitmap) = apply { this.iconImage = iconImage }

    // Read back through PointAnnotation.getData() when an annotation is clicked.
    fun withData(data: JsonElement) = apply { this.data = data }
}

class PointAnnotation internal constructor(
    val point: Point?,
    private val data: JsonElement?,
    val iconImageBitmap: Bitmap?
) {

    fun getData(): JsonElement? = data
}

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

class PointAnnotationManager internal constructor(internal val annotationConfig: AnnotationConfig?) {
    private val created = mutableListOf<PointAnnotation>()

    val annotations: List<PointAnnotation>
        get() = created.toList()

    // Nothing on screen is tapped: a click is delivered by calling these listeners.
    val clickListeners = mutableListOf<OnPointAnnotationClickListener>()

    /**
     * The icon anchor on the options is dropped here, and options without a point still give an
     * annotation with a null point; the SDK keeps iconAnchor on the annotation and throws when
     * geometry is missing.
     */
    fun create(options: List<PointAnnotationOptions>): List<PointAnnotation> =
        options.map { PointAnnotation(it.point, it.data, it.iconImage) }.also { created.addAll(it) }

    fun delete(annotations: List<PointAnnotation>) {
        created.removeAll(annotations)
    }

    fun addClickListener(listener: OnPointAnnotationClickListener): Boolean = clickListeners.add(listener)
}

class PolygonAnnotationOptions {
    internal var points: List<List<Point>>? = null

    fun withPoints(points: List<List<Point>>) = apply { this.points = points }
}

class PolygonAnnotation internal constructor(val points: List<List<Point>>?)

class PolygonAnnotationManager internal constructor(internal val annotationConfig: AnnotationConfig?) {
    private val created = mutableListOf<PolygonAnnotation>()

    val annotations: List<PolygonAnnotation>
        get() = created.toList()

    /**
     * Options without points still give an annotation here; the SDK throws instead.
     */
    fun create(options: List<PolygonAnnotationOptions>): List<PolygonAnnotation> =
        options.map { PolygonAnnotation(it.points) }.also { created.addAll(it) }

    fun delete(annotations: List<PolygonAnnotation>) {
        created.removeAll(annotations)
    }
}

fun AnnotationPlugin.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null) =
    PointAnnotationManager(annotationConfig).also { managers.add(it) }

fun AnnotationPlugin.createPolygonAnnotationManager(annotationConfig: AnnotationConfig? = null) =
    PolygonAnnotationManager(annotationConfig).also { managers.add(it) }
