// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: attribution plugin.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView
import com.mapbox.maps.module.MapTelemetry

class MapAttributionDelegate internal constructor() {
    private val telemetry = MapTelemetry()

    fun telemetry(): MapTelemetry = telemetry
}

class AttributionPlugin internal constructor() {
    private val delegate = MapAttributionDelegate()

    fun getMapAttributionDelegate(): MapAttributionDelegate = delegate
}

val MapView.attribution: AttributionPlugin
    get() = plugin { AttributionPlugin() }
