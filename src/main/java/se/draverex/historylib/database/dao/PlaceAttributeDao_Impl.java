/*
 * insertAll writes any number of attributes through one insertion adapter inside a single
 * transaction, and findByPlaceAndType reads at most one row for a place id and attribute type into
 * a new PlaceAttribute, or returns null. Both methods assert that they aren't on the main thread
 * before touching the database.
 */
package se.draverex.historylib.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.PlaceAttribute;

import java.util.Collections;
import java.util.List;

/**
 * Implements PlaceAttributeDao on the place_attribute table with Room. A row is identified by the
 * pair placeId and attributeType.
 */
@SuppressWarnings("unchecked")
public final class PlaceAttributeDao_Impl implements PlaceAttributeDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPlaceAttribute;

  public PlaceAttributeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaceAttribute = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE rewrites the value of a pair that is already stored.
        return "INSERT OR REPLACE INTO `place_attribute` (`attributeType`,`value`,`placeId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bindInsertValues(stmt, (PlaceAttribute) value);
      }

      public void bindInsertValues(SupportSQLiteStatement stmt, PlaceAttribute value) {
        // Positions follow the column list: 1 attributeType, 2 value (NULL when the getter returns
        // null), 3 placeId.
        stmt.bindLong(1, value.getAttributeType());
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        stmt.bindLong(3, value.getPlaceId());
      }
    };
  }

  @Override
  public void insertAll(final PlaceAttribute... attributes) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Inserts each element in turn inside the one transaction; if one throws, none of the batch
      // is kept. A call with no arguments inserts nothing but still commits.
      __insertionAdapterOfPlaceAttribute.insert(attributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PlaceAttribute findByPlaceAndType(long placeId, int attributeType) {
    final String _sql = "SELECT * FROM place_attribute WHERE placeId = ? AND attributeType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // placeId goes to position 1 and attributeType to position 2, in the order of the
    // placeholders, both as integers.
    _statement.bindLong(_argIndex, placeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, attributeType);
    // Throws on the main thread unless the database allows main-thread queries.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeType");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final PlaceAttribute _result;
      // The result is null when the place has no attribute of this type.
      if(_cursor.moveToFirst()) {
        _result = new PlaceAttribute();
        final int _tmpAttributeType;
        // attributeType and placeId are read without null checks; only value can come back as
        // null.
        _tmpAttributeType = _cursor.getInt(_cursorIndexOfAttributeType);
        _result.setAttributeType(_tmpAttributeType);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final long _tmpPlaceId;
        _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
        _result.setPlaceId(_tmpPlaceId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query on every path.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
