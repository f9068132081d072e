// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: the layer types the app adds.
package com.mapbox.maps.extension.style.layers.generated

import androidx.annotation.ColorInt
import com.mapbox.maps.extension.style.layers.Layer

/**
 * This RasterLayer has no property setters at all, unlike the SDK's, which offers raster paint
 * properties such as rasterOpacity.
 */
class RasterLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId)

class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {

    fun lineOpacity(lineOpacity: Double) = apply { properties["line-opacity"] = lineOpacity }

    fun lineWidth(lineWidth: Double) = apply { properties["line-width"] = lineWidth }

    fun lineColor(lineColor: String) = apply { properties["line-color"] = lineColor }

    fun lineColor(@ColorInt lineColor: Int) = apply { properties["line-color"] = lineColor }
}

class FillLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {

    fun fillColor(@ColorInt fillColor: Int) = apply { properties["fill-color"] = fillColor }

    fun fillOpacity(fillOpacity: Double) = apply { properties["fill-opacity"] = fillOpacity }
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)

fun fillLayer(layerId: String, sourceId: String, block: FillLayer.() -> Unit): FillLayer =
    FillLayer(layerId, sourceId).apply(block)
