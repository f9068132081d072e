// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: style layers, kept by id, drawn by nothing.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style

abstract class Layer internal constructor(val layerId: String, val sourceId: String) {

    // Paint properties by their style-spec names.
    internal val properties = HashMap<String, Any>()
}

fun Style.addLayer(layer: Layer) {
    layers[layer.layerId] = layer
}
