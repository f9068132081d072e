// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: camera and geometry values.
package com.mapbox.maps

import com.mapbox.geojson.Point

/**
 * Only centre, zoom, bearing and pitch are kept, here and in CameraState; the SDK's CameraOptions
 * also carries padding and an anchor, and its CameraState carries padding.
 */
class CameraOptions private constructor(
    val center: Point?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?
) {
    fun toBuilder(): Builder = Builder().center(center).zoom(zoom).bearing(bearing).pitch(pitch)

    override fun toString() = "CameraOptions(center=$center, zoom=$zoom, bearing=$bearing, pitch=$pitch)"

    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null

        fun center(center: Point?) = apply { this.center = center }

        fun zoom(zoom: Double?) = apply { this.zoom = zoom }

        fun bearing(bearing: Double?) = apply { this.bearing = bearing }

        fun pitch(pitch: Double?) = apply { this.pitch = pitch }

        fun build() = CameraOptions(center, zoom, bearing, pitch)
    }
}

class CameraState(val center: Point, val zoom: Double, val bearing: Double, val pitch: Double)

class CameraBoundsOptions private constructor(val bounds: CoordinateBounds?) {

    class Builder {
        private var bounds: CoordinateBounds? = null

        fun bounds(bounds: CoordinateBounds?) = apply { this.bounds = bounds }

        fun build() = CameraBoundsOptions(bounds)
    }
}

class CoordinateBounds(val southwest: Point, val northeast: Point) {

    fun northwest(): Point = Point.fromLngLat(southwest.longitude(), northeast.latitude())

    fun southeast(): Point = Point.fromLngLat(northeast.longitude(), southwest.latitude())

    override fun toString() = "CoordinateBounds(southwest=$southwest, northeast=$northeast)"
}

class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

class Image(val width: Int, val height: Int, val data: ByteArray)
