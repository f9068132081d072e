/*
 * Stores and loads Level rows through Room. The constructor builds one insert adapter and one
 * delete adapter. insertAll and delete each run their adapter inside a transaction of their own.
 * getByTour builds its query on each call, turns each cursor row into a new Level, and frees the
 * cursor and statement afterwards. Every method rejects calls from the main thread before it
 * reaches the database.
 */
package se.draverex.historylib.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements QuizLevelDao on the quiz_levels table with Room.
 */
@SuppressWarnings("unchecked")
public final class QuizLevelDao_Impl implements QuizLevelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLevel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLevel;

  public QuizLevelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLevel = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a Level whose id was never set is not stored
        // under id 0. OR ABORT makes a constraint conflict throw, and insertAll then rolls back
        // the whole batch.
        return "INSERT OR ABORT INTO `quiz_levels` (`id`,`tourId`,`levelName`,`levelColor`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bindInsertValues(stmt, (Level) value);
      }

      // Bind positions 1 to 4 must follow the column order in createQuery. A null string binds
      // NULL at its own index, so later positions do not shift.
      public void bindInsertValues(SupportSQLiteStatement stmt, Level value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTourId());
        if (value.getLevelName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLevelName());
        }
        if (value.getLevelColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLevelColor());
        }
      }
    };
    this.__deletionAdapterOfLevel = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed Level have no effect on which
        // row is removed.
        return "DELETE FROM `quiz_levels` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bindDeleteValues(stmt, (Level) value);
      }

      public void bindDeleteValues(SupportSQLiteStatement stmt, Level value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final Level... levels) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // If any element throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // the levels already inserted. An empty array commits a transaction that changes nothing.
      __insertionAdapterOfLevel.insert(levels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Level level) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLevel.handle(level);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Level> getByTour(long tourId) {
    final String _sql = "SELECT * FROM quiz_levels WHERE tourId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tourId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
      final int _cursorIndexOfLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "levelName");
      final int _cursorIndexOfLevelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "levelColor");
      // Returns an empty list, not null, when no level has this tourId. The capacity comes from
      // the row count, so 5 matching rows give capacity 5.
      final List<Level> _result = new ArrayList<Level>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Level _item;
        _item = new Level();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTourId;
        _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
        _item.setTourId(_tmpTourId);
        final String _tmpLevelName;
        if (_cursor.isNull(_cursorIndexOfLevelName)) {
          _tmpLevelName = null;
        } else {
          _tmpLevelName = _cursor.getString(_cursorIndexOfLevelName);
        }
        _item.setLevelName(_tmpLevelName);
        final String _tmpLevelColor;
        if (_cursor.isNull(_cursorIndexOfLevelColor)) {
          _tmpLevelColor = null;
        } else {
          _tmpLevelColor = _cursor.getString(_cursorIndexOfLevelColor);
        }
        _item.setLevelColor(_tmpLevelColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception. The cursor is closed before the statement is released,
      // and _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
