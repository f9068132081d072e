// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: location component, keeps the puck position; no puck is drawn.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

interface LocationConsumer {
    fun onLocationUpdated(vararg location: Point)
}

interface LocationProvider {
    fun registerLocationConsumer(locationConsumer: LocationConsumer)

    fun unregisterLocationConsumer(locationConsumer: LocationConsumer)
}

class LocationComponentSettings internal constructor() {
    var enabled = false
}

class LocationComponentSettings2 internal constructor() {
    var puckBearingEnabled = false
}

open class LocationComponentPlugin internal constructor() {
    internal val settings = LocationComponentSettings()
    private var locationProvider: LocationProvider? = null

    // The puck's position, and who follows it (the follow-puck viewport).
    internal var puckLocation: Point? = null
    internal val positionListeners = mutableListOf<(Point) -> Unit>()

    private val consumer = object : LocationConsumer {
        override fun onLocationUpdated(vararg location: Point) {
            val point = location.lastOrNull() ?: return
            puckLocation = point
            positionListeners.toList().forEach { it(point) }
        }
    }

    fun setLocationProvider(locationProvider: LocationProvider) {
        this.locationProvider?.unregisterLocationConsumer(consumer)
        this.locationProvider = locationProvider
        locationProvider.registerLocationConsumer(consumer)
    }

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
    }
}

class LocationComponentPlugin2 internal constructor() : LocationComponentPlugin() {
    internal val settings2 = LocationComponentSettings2()

    fun updateSettings2(block: LocationComponentSettings2.() -> Unit) {
        settings2.block()
    }
}

// One plugin answers to both names, as in the SDK.
val MapView.location: LocationComponentPlugin
    get() = location2

val MapView.location2: LocationComponentPlugin2
    get() = plugin { LocationComponentPlugin2() }
