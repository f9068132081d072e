package positioning

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer
import com.mapbox.maps.plugin.locationcomponent.LocationProvider as MapLocationProvider

/**
 * Feeds the map's location puck with the points given to updateLocation. A consumer registered
 * later gets the last point at once.
 */
class LocationProvider : MapLocationProvider {

    private val consumers = LinkedHashSet<LocationConsumer>()
    private var lastLocation: Point? = null

    override fun registerLocationConsumer(locationConsumer: LocationConsumer) {
        consumers.add(locationConsumer)
        lastLocation?.let { locationConsumer.onLocationUpdated(it) }
    }

    override fun unregisterLocationConsumer(locationConsumer: LocationConsumer) {
        consumers.remove(locationConsumer)
    }

    fun updateLocation(point: Point) {
        lastLocation = point
        consumers.toList().forEach { it.onLocationUpdated(point) }
    }
}
