// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: map event listeners.
package com.mapbox.maps.plugin.delegates.listeners

import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.observable.eventdata.StyleLoadedEventData

fun interface OnMapLoadedListener {
    fun onMapLoaded(eventData: MapLoadedEventData)
}

fun interface OnStyleLoadedListener {
    fun onStyleLoaded(eventData: StyleLoadedEventData)
}
