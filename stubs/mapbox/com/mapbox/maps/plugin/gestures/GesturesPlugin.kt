// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: gestures plugin, listeners kept; no touch is read.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)

    fun onMove(detector: MoveGestureDetector): Boolean

    fun onMoveEnd(detector: MoveGestureDetector)
}

class GesturesPlugin internal constructor() {
    internal val moveListeners = mutableListOf<OnMoveListener>()
    internal val mapClickListeners = mutableListOf<OnMapClickListener>()

    fun addOnMoveListener(listener: OnMoveListener) {
        moveListeners.add(listener)
    }

    fun addOnMapClickListener(listener: OnMapClickListener) {
        mapClickListeners.add(listener)
    }
}

val MapView.gestures: GesturesPlugin
    get() = plugin { GesturesPlugin() }
