// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: camera moves are applied at once, not animated.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

fun interface CameraAnimatorChangeListener<T> {
    fun onChanged(updatedValue: T)
}

class CameraAnimationsPlugin internal constructor() {

    internal val bearingListeners = mutableListOf<CameraAnimatorChangeListener<Double>>()

    fun addCameraBearingChangeListener(listener: CameraAnimatorChangeListener<Double>) {
        bearingListeners.add(listener)
    }
}

val MapView.camera: CameraAnimationsPlugin
    get() = plugin { CameraAnimationsPlugin() }

class MapAnimationOptions private constructor(val duration: Long?) {

    class Builder {
        private var duration: Long? = null

        fun duration(duration: Long) = apply { this.duration = duration }

        fun build() = MapAnimationOptions(duration)
    }
}

/** Jumps to the camera; a bearing given is reported to the camera plugin's bearing listeners. */
fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
    setCamera(cameraOptions)
    if (cameraOptions.bearing != null) {
        mapView.camera.bearingListeners.toList().forEach { it.onChanged(cameraState.bearing) }
    }
}
