// Stand-in for the Mapbox Maps SDK (v10 API), not the SDK: a plain view that renders no map.
package com.mapbox.maps

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val mapboxMap = MapboxMap(this)

    // Plugins by class name, made on first use through their extension properties.
    internal val plugins = HashMap<String, Any>()

    init {
        setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF))
    }

    internal inline fun <reified T : Any> plugin(create: () -> T): T =
        plugins.getOrPut(T::class.java.name, create) as T

    fun getMapboxMap(): MapboxMap = mapboxMap

    fun onStart() {}

    fun onStop() {}

    fun onLowMemory() {}

    fun onDestroy() {
        mapboxMap.onDestroy()
    }
}
