package se.draverex.historylib.viewmodels

import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions

/**
 * Everything the map draws for the places: one marker per place and the activation areas of
 * polygon places.
 */
data class AnnotationOptionsHolder(
    val pointOptions: List<PointAnnotationOptions>,
    val polygonOptions: List<PolygonAnnotationOptions>
)
