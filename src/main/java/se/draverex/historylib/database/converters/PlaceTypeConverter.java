/*
 * Room calls these two static methods to turn a PlaceType into its integer column value and back.
 */
package se.draverex.historylib.database.converters;

import androidx.room.TypeConverter;

import types.PlaceType;

/**
 * Stores a PlaceType as its API id.
 */
public class PlaceTypeConverter {

    @TypeConverter
    public static PlaceType toPlaceType(int placeType) {
        return PlaceType.fromId(placeType);
    }

    @TypeConverter
    public static int toInt(PlaceType placeType) {
        // A null placeType throws NullPointerException here.
        return placeType.getId();
    }
}
