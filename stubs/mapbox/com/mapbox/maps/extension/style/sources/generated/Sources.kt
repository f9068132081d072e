// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: the source types the app adds.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.maps.Image
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource private constructor(sourceId: String, internal val feature: Feature?) : Source(sourceId) {

    class Builder(private val sourceId: String) {
        private var feature: Feature? = null

        fun feature(value: Feature, dataId: String = "") = apply { feature = value }

        fun build() = GeoJsonSource(sourceId, feature)
    }
}

/** Corners run top left, top right, bottom right, bottom left, each as [longitude, latitude]. */
class ImageSource private constructor(
    sourceId: String,
    internal val coordinates: List<List<Double>>?
) : Source(sourceId) {

    internal var image: Image? = null

    class Builder(private val sourceId: String) {
        private var coordinates: List<List<Double>>? = null

        fun coordinates(value: List<List<Double>>) = apply { coordinates = value }

        fun build() = ImageSource(sourceId, coordinates)
    }
}
