// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: viewport states that set the camera directly.
package com.mapbox.maps.plugin.viewport.state

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions

interface ViewportState {
    fun startUpdatingCamera()

    fun stopUpdatingCamera()
}

/** Fits the camera to the geometry once. */
class OverviewViewportState internal constructor(
    private val mapboxMap: MapboxMap,
    private val options: OverviewViewportStateOptions
) : ViewportState {

    override fun startUpdatingCamera() {
        mapboxMap.setCamera(
            mapboxMap.cameraForGeometry(options.geometry, EdgeInsets(0.0, 0.0, 0.0, 0.0), pitch = options.pitch)
        )
    }

    override fun stopUpdatingCamera() {}
}

/** Centres the camera on every puck position; the puck has no bearing here, so bearing stays. */
class FollowPuckViewportState internal constructor(
    private val mapView: MapView,
    private val options: FollowPuckViewportStateOptions
) : ViewportState {

    private val follow: (Point) -> Unit = { point ->
        mapView.getMapboxMap().setCamera(
            CameraOptions.Builder().center(point).zoom(options.zoom).pitch(options.pitch).build()
        )
    }

    override fun startUpdatingCamera() {
        mapView.location.positionListeners.add(follow)
        mapView.location.puckLocation?.let(follow)
    }

    override fun stopUpdatingCamera() {
        mapView.location.positionListeners.remove(follow)
    }
}
