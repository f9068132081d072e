package se.draverex.historylib.database.converters;

import androidx.room.TypeConverter;

import types.PlaceType;

/**
 * Stores a PlaceType as its ordinal, so the order of the enum constants is part of the stored
 * data.
 */
public class PlaceTypeConverter {

    @TypeConverter
    public static PlaceType toPlaceType(int placeType) {
        return PlaceType.values()[placeType];
    }

    @TypeConverter
    public static int toInt(PlaceType placeType) {
        return placeType.ordinal();
    }
}
