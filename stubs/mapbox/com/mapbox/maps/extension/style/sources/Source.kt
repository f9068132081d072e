// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: style sources, kept by id.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

abstract class Source internal constructor(val sourceId: String)

fun Style.addSource(source: Source) {
    sources[source.sourceId] = source
}
