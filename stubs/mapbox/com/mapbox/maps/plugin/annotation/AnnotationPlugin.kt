// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: annotations are kept, not drawn.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

class AnnotationConfig(val belowLayerId: String? = null, val layerId: String? = null)

class AnnotationPlugin internal constructor() {
    // The managers made through this plugin, as the SDK keeps them across style loads.
    internal val managers = mutableListOf<Any>()
}

val MapView.annotations: AnnotationPlugin
    get() = plugin { AnnotationPlugin() }
