// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: no telemetry is collected or sent.
package com.mapbox.maps.module

class MapTelemetry internal constructor() {

    fun getUserTelemetryRequestState(): Boolean = false
}
