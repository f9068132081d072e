// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: layer property values.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class IconAnchor {
    BOTTOM
}
