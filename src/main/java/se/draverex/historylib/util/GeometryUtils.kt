package se.draverex.historylib.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Log
import app.model.Place
import levels.Level
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.turf.TurfMeasurement

object GeometryUtils {

    /**
     * Gathers points that enclose every place, so that boundsOf can fit all places at once.
     */
    fun pointsFor(places: List<Place>): MutableList<Point> {
        val coordinates = mutableListOf<Point>()
        for (place in places) {
            if (place.isGpsPolygon()) {
                coordinates.addAll(getPolygonPoints(place))
            } else {
                coordinates.addAll(getRadiusPoints(place))
            }
        }
        return coordinates
    }

    fun boundsOf(coordinates: List<Point>): CoordinateBounds? {
        // With fewer than two points there is no box to fit, so callers get null.
        if (coordinates.size < 2) return null
        val minLatitude = coordinates.minOf { it.latitude() }
        val minLongitude = coordinates.minOf { it.longitude() }
        val maxLatitude = coordinates.maxOf { it.latitude() }
        val maxLongitude = coordinates.maxOf { it.longitude() }

        val southwest = Point.fromLngLat(minLongitude, minLatitude)
        val northeast = Point.fromLngLat(maxLongitude, maxLatitude)

        return CoordinateBounds(southwest, northeast)
    }

    /**
     * Four points at the radius due north, east, south and west, so a box around them covers the
     * circle. For a radius of 100, each point is 100 m from the centre.
     */
    fun getRadiusPoints(place: Place): MutableList<Point> {
        val points = mutableListOf<Point>()
        var point = TurfMeasurement.destination(TourUtils.getPlaceCenterPoint(place), place.radius.toDouble(), 0.0, "metres")
        points.add(point)
        point = TurfMeasurement.destination(TourUtils.getPlaceCenterPoint(place), place.radius.toDouble(), 90.0, "metres")
        points.add(point)
        point = TurfMeasurement.destination(TourUtils.getPlaceCenterPoint(place), place.radius.toDouble(), 180.0, "metres")
        points.add(point)
        point = TurfMeasurement.destination(TourUtils.getPlaceCenterPoint(place), place.radius.toDouble(), -90.0, "metres")
        points.add(point)
        return points
    }

    fun hasMagnetometer(context: Context): Boolean {
        val sensors = (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        return sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null
    }

    /**
     * The places' centres and then the corners of all levels, four per level, chained in list
     * order, so two places and two levels give a line of ten points.
     */
    fun geometryFor(places: List<Place>, levels: List<Level>): Geometry {
        val placePoints = places.map { TourUtils.getPlaceCenterPoint(it) }
        val levelPoints = levels.flatMap { getLevelPoints(it) }
        return LineString.fromLngLats(placePoints + levelPoints)
    }

    /**
     * Corner order is north-west, north-east, south-east, south-west, and must stay clockwise from
     * top left.
     */
    fun getLevelPoints(level: Level): List<Point> {
        val topLeft = Point.fromLngLat(level.nwLng, level.nwLat)
        val topRight = Point.fromLngLat(level.neLng, level.neLat)
        val bottomRight = Point.fromLngLat(level.seLng, level.seLat)
        val bottomLeft = Point.fromLngLat(level.swLng, level.swLat)
        return arrayListOf(topLeft, topRight, bottomRight, bottomLeft)
    }

    fun getPolygonPoints(place: Place): MutableList<Point> {
        val polygonPoints = mutableListOf<Point>()
        if (place.polyCoords == null) {
            // the coordinates are null -- give up
            return polygonPoints
        }
        // polyCoords holds "lat,lng,lat,lng,…", latitude first. Empty entries left by a trailing
        // comma are dropped.
        val lines = place.polyCoords!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // store first point for use again at the end of polygon
        val firstPoint: Point = Point.fromLngLat(lines[1].toDouble(), lines[0].toDouble())

        var i = 0
        while (i < lines.size) {
            try {
                // An even index is latitude and the next index is longitude. A pair that fails to
                // parse is skipped and the loop goes on.
                val point = Point.fromLngLat(lines[i + 1].toDouble(), lines[i].toDouble())
                polygonPoints.add(point)
            } catch (e: NumberFormatException) {
                Log.d(TourUtils.TAG, "polygonFor: Failed to parse double for place " + place.title)
            }
            i += 2
        }

        // add first point again to create a closed polygon
        polygonPoints.add(firstPoint);
        return polygonPoints
    }
}
