/*
 * Contract for reading and writing places: lookups by row id, by tour, by tour and type, by text
 * id or by numeric code, plus insert returning the new row id, update and delete.
 */
package se.draverex.historylib.database.dao;

import app.model.Place;
import types.PlaceType;

import java.util.List;

public interface PlaceDao {
    Place getById(long id);

    List<Place> getByTour(long tourId);

    List<Place> getByTourAndType(long tourId, PlaceType typeId);

    Place findByIdAndName(long tourId, String hmsPlaceId);

    Place findByIdAndCode(long tourId, int code);

    Place findByName(String hmsPlaceId);

    long insert(Place place);

    void update(Place place);

    void delete(Place place);
}
