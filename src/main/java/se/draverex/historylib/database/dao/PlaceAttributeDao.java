package se.draverex.historylib.database.dao;

import app.model.PlaceAttribute;

public interface PlaceAttributeDao {
    /**
     * The implementation returns null when the place has no such attribute.
     */
    PlaceAttribute findByPlaceAndType(long placeId, int attributeType);

    void insertAll(PlaceAttribute... attributes);
}
