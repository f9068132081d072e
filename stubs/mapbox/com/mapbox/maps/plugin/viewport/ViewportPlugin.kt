// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: viewport plugin; transitions are immediate.
package com.mapbox.maps.plugin.viewport

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportState
import com.mapbox.maps.plugin.viewport.state.OverviewViewportState
import com.mapbox.maps.plugin.viewport.state.ViewportState

sealed class ViewportStatus {
    data object Idle : ViewportStatus()

    data class State(val state: ViewportState) : ViewportStatus()
}

fun interface ViewportStatusObserver {
    fun onViewportStatusChanged(from: ViewportStatus, to: ViewportStatus, reason: ViewportStatusChangeReason)
}

class ViewportPlugin internal constructor(private val mapView: MapView) {
    private var status: ViewportStatus = ViewportStatus.Idle
    private val statusObservers = mutableListOf<ViewportStatusObserver>()

    fun makeFollowPuckViewportState(options: FollowPuckViewportStateOptions) =
        FollowPuckViewportState(mapView, options)

    fun makeOverviewViewportState(options: OverviewViewportStateOptions) =
        OverviewViewportState(mapView.getMapboxMap(), options)

    /** The old state stops moving the camera and the new one starts, with no transition between. */
    fun transitionTo(targetState: ViewportState) {
        val from = status
        (from as? ViewportStatus.State)?.state?.stopUpdatingCamera()
        status = ViewportStatus.State(targetState)
        targetState.startUpdatingCamera()
        statusObservers.toList().forEach {
            // Observers see one change, straight to State; the SDK first reports a Transition
            // status with TRANSITION_STARTED, which this stub does not define.
            it.onViewportStatusChanged(from, status, ViewportStatusChangeReason.TRANSITION_SUCCEEDED)
        }
    }

    fun addStatusObserver(viewportStatusObserver: ViewportStatusObserver) {
        statusObservers.add(viewportStatusObserver)
    }
}

val MapView.viewport: ViewportPlugin
    get() = plugin { ViewportPlugin(this) }
