// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: viewport options and reasons.
package com.mapbox.maps.plugin.viewport.data

import com.mapbox.geojson.Geometry

sealed class FollowPuckViewportStateBearing {
    data object SyncWithLocationPuck : FollowPuckViewportStateBearing()
}

class FollowPuckViewportStateOptions private constructor(
    val zoom: Double?,
    val bearing: FollowPuckViewportStateBearing?,
    val pitch: Double?
) {
    class Builder {
        private var zoom: Double? = 16.35
        private var bearing: FollowPuckViewportStateBearing? = FollowPuckViewportStateBearing.SyncWithLocationPuck
        private var pitch: Double? = 45.0

        fun zoom(zoom: Double?) = apply { this.zoom = zoom }

        fun bearing(bearing: FollowPuckViewportStateBearing?) = apply { this.bearing = bearing }

        fun pitch(pitch: Double?) = apply { this.pitch = pitch }

        fun build() = FollowPuckViewportStateOptions(zoom, bearing, pitch)
    }
}

class OverviewViewportStateOptions private constructor(val geometry: Geometry, val pitch: Double) {

    class Builder {
        private lateinit var geometry: Geometry
        private var pitch = 0.0

        fun geometry(geometry: Geometry) = apply { this.geometry = geometry }

        fun pitch(pitch: Double) = apply { this.pitch = pitch }

        fun build() = OverviewViewportStateOptions(geometry, pitch)
    }
}

enum class ViewportStatusChangeReason {
    /**
     * The SDK also has reasons such as TRANSITION_STARTED and USER_INTERACTION; only this one
     * exists here.
     */
    TRANSITION_SUCCEEDED
}
