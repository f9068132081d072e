// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: scale bar plugin, settings kept, nothing drawn.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScaleBarSettings internal constructor() {
    var enabled = true
}

class ScaleBarPlugin internal constructor() {
    internal val settings = ScaleBarSettings()

    fun updateSettings(block: ScaleBarSettings.() -> Unit) {
        settings.block()
    }
}

val MapView.scalebar: ScaleBarPlugin
    get() = plugin { ScaleBarPlugin() }
