/*
 * Declares tour attribute access: lookup by tour and type, listing by tour, bulk insert and
 * delete.
 */
package se.draverex.historylib.database.dao;

import app.model.TourAttribute;

import java.util.List;

public interface TourAttributeDao {
    TourAttribute findByTourIdAndType(long tourId, int attributeType);

    List<TourAttribute> findByTourId(long tourId);

    void insertAll(TourAttribute... attributes);

    void delete(TourAttribute attribute);
}
