/*
 * Stores and reads tour attributes in the tour_attribute table, where delete and update pick a row
 * by the pair tourId and attributeType. The constructor builds an insert-or-replace adapter used
 * by insertAll, a delete adapter used by delete, and an update adapter, all over one shared
 * database. insertAll and delete each run in their own transaction. The two finders bind their
 * arguments into a pooled query and copy cursor rows into new TourAttribute objects. Both close
 * the cursor and release the query in a finally block.
 */
package se.draverex.historylib.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.TourAttribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TourAttributeDao_Impl implements TourAttributeDao {
    /**
     * Database shared by the three adapters and both finders.
     */
    private final RoomDatabase __db;

    /**
     * Writes attributes with INSERT OR REPLACE; insertAll is the method that uses it.
     */
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfTourAttribute;

    /**
     * Deletes by the tourId and attributeType pair; delete is the method that uses it.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter __deletionAdapterOfTourAttribute;

    private final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfTourAttribute;

    public TourAttributeDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTourAttribute = new androidx.room.EntityInsertionAdapter<TourAttribute>(__db) {
            @Override
            public String createQuery() {
                // All three columns are bound exactly as given, with no nullif. OR REPLACE
                // replaces any row that conflicts on a unique key instead of failing.
                return "INSERT OR REPLACE INTO `tour_attribute` (`attributeType`,`value`,`tourId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final TourAttribute entity) {
                // Bind positions follow the column order in the SQL: attributeType, then value
                // (NULL when absent), then tourId.
                statement.bindLong(1, entity.getAttributeType());
                if (entity.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getValue());
                }
                statement.bindLong(3, entity.getTourId());
            }
        };
        this.__deletionAdapterOfTourAttribute = new androidx.room.EntityDeletionOrUpdateAdapter<TourAttribute>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on both tourId and attributeType, and value is ignored. For
                // example, deleting an attribute with tourId 3 and type 2 removes that row
                // whatever value it holds.
                return "DELETE FROM `tour_attribute` WHERE `tourId` = ? AND `attributeType` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final TourAttribute entity) {
                // The order here, tourId then attributeType, must match the WHERE clause, which is
                // the reverse of the insert's column order.
                statement.bindLong(1, entity.getTourId());
                statement.bindLong(2, entity.getAttributeType());
            }
        };
        this.__updateAdapterOfTourAttribute = new androidx.room.EntityDeletionOrUpdateAdapter<TourAttribute>(__db) {
            @Override
            public String createQuery() {
                // Sets all three columns, then finds the row by the entity's own tourId and
                // attributeType.
                return "UPDATE OR ABORT `tour_attribute` SET `attributeType` = ?,`value` = ?,`tourId` = ? WHERE `tourId` = ? AND `attributeType` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final TourAttribute entity) {
                statement.bindLong(1, entity.getAttributeType());
                if (entity.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getValue());
                }
                statement.bindLong(3, entity.getTourId());
                // Positions 4 and 5 repeat tourId and attributeType for the WHERE clause. Since
                // they come from the same entity as the SET values, the key columns are rewritten
                // to the values they already hold.
                statement.bindLong(4, entity.getTourId());
                statement.bindLong(5, entity.getAttributeType());
            }
        };
    }

    /**
     * Returns an empty list because the columns are only ints, longs and Strings, so no converters
     * are used.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final TourAttribute... attributes) {
        // Fails fast inside a suspending transaction. Otherwise all attributes of the call are
        // inserted together, and a throw on any one skips setTransactionSuccessful, so
        // endTransaction rolls the batch back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTourAttribute.insert(attributes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final TourAttribute attribute) {
        // Runs the single delete in its own transaction. An attribute with no matching row deletes
        // nothing, and the transaction still commits.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the attribute's tourId and attributeType into the delete statement and
            // runs it.
            __deletionAdapterOfTourAttribute.handle(attribute);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public TourAttribute findByTourIdAndType(final long tourId, final int attributeType) {
        // LIMIT 1 together with moveToFirst returns the first matching row, or null when none
        // matches, so callers must handle null.
        final String _sql = "SELECT * FROM tour_attribute WHERE tourId = ? AND attributeType = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tourId);
        // Positions follow the SQL: tourId first, attributeType second.
        _argIndex = 2;
        _statement.bindLong(_argIndex, attributeType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeType");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
            final TourAttribute _result;
            // Only the first row is mapped; with no row the result stays null.
            if (_cursor.moveToFirst()) {
                _result = new TourAttribute();
                final int _tmpAttributeType;
                _tmpAttributeType = _cursor.getInt(_cursorIndexOfAttributeType);
                _result.setAttributeType(_tmpAttributeType);
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                _result.setValue(_tmpValue);
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                _result.setTourId(_tmpTourId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TourAttribute> findByTourId(final long tourId) {
        // Returns every attribute of the tour in no fixed order, or an empty list, never null,
        // when the tour has none.
        final String _sql = "SELECT * FROM tour_attribute WHERE tourId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tourId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAttributeType = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeType");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
            // The list is presized from the row count.
            final List<TourAttribute> _result = new ArrayList<TourAttribute>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TourAttribute _item;
                _item = new TourAttribute();
                final int _tmpAttributeType;
                _tmpAttributeType = _cursor.getInt(_cursorIndexOfAttributeType);
                _item.setAttributeType(_tmpAttributeType);
                final String _tmpValue;
                // value is the only nullable column; a stored NULL becomes a null value on the
                // attribute.
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                _item.setValue(_tmpValue);
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                _item.setTourId(_tmpTourId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and query are released even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
