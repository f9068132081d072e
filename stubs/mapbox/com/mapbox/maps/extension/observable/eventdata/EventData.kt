// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: map event data.
package com.mapbox.maps.extension.observable.eventdata

data class MapLoadedEventData(val begin: Long, val end: Long?)

data class StyleLoadedEventData(val begin: Long, val end: Long?)
