// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: compass plugin, settings kept, nothing drawn.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView

class CompassSettings internal constructor() {
    var enabled = true
}

class CompassPlugin internal constructor() {
    internal val settings = CompassSettings()

    fun updateSettings(block: CompassSettings.() -> Unit) {
        settings.block()
    }
}

val MapView.compass: CompassPlugin
    get() = plugin { CompassPlugin() }
