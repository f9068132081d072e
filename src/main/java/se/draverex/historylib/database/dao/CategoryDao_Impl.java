/*
 * Writes go through two adapters, each run inside its own transaction, while the two reads acquire
 * a pooled query, resolve column positions by name, copy each row into a new Category and then
 * close the cursor and release the query. Every public method first asserts that it isn't running
 * on the main thread. getAll returns a list that may be empty, and findByHmsCategoryId returns the
 * first match or null.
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

import app.model.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CategoryDao on the categories table with Room. Every read maps all 7 columns into a
 * new Category.
 */
@SuppressWarnings("unchecked")
public final class CategoryDao_Impl implements CategoryDao {
  /**
   * The one database handle that both adapters and both queries use.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; insert() reuses it for every call, so the INSERT text and the
   * binding logic are fixed for this object's life.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCategory;

  /**
   * Used by delete(); it binds only the id, so a Category is matched by its id alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategory;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Seven columns, seven placeholders. nullif(?, 0) turns an id of 0 into NULL instead of
        // storing 0, and OR ABORT makes a constraint conflict throw rather than replace the stored
        // row.
        return "INSERT OR ABORT INTO `categories` (`id`,`hmsCategoryId`,`hmsAppId`,`title`,`ingress`,`color`,`categoryImageHmsId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        // A value that isn't a Category fails here with ClassCastException before anything is
        // bound.
        bindInsertValues(stmt, (Category) value);
      }

      public void bindInsertValues(SupportSQLiteStatement stmt, Category value) {
        // Position 1 feeds the nullif placeholder; positions 2 to 7 follow the column list in
        // order, and each text field binds NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getHmsCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHmsCategoryId());
        }
        if (value.getHmsAppId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHmsAppId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getIngress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIngress());
        }
        if (value.getColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getColor());
        }
        if (value.getCategoryImageHmsId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryImageHmsId());
        }
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so a Category whose id matches no row deletes nothing.
        return "DELETE FROM `categories` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bindDeleteValues(stmt, (Category) value);
      }

      public void bindDeleteValues(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final Category category) {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Runs the INSERT for this one Category; a conflict under OR ABORT throws, which skips
      // setTransactionSuccessful so the transaction rolls back.
      __insertionAdapterOfCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path; without the success mark it is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Category> categories) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Deletes each Category in turn inside one transaction; if any delete throws, the ones
      // already done are rolled back too. An empty list runs no DELETE and commits an empty
      // transaction.
      __deletionAdapterOfCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Category> getAll() {
    // No WHERE and no ORDER BY: every category comes back, in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM categories";
    // A pooled query with no arguments; the finally hands it back with release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    // The false flag leaves the cursor uncopied and the null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by name once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHmsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsCategoryId");
      final int _cursorIndexOfHmsAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsAppId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIngress = CursorUtil.getColumnIndexOrThrow(_cursor, "ingress");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCategoryImageHmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImageHmsId");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        final long _tmpId;
        // The id is read with no null check; only the six text columns go through isNull.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpHmsCategoryId;
        if (_cursor.isNull(_cursorIndexOfHmsCategoryId)) {
          _tmpHmsCategoryId = null;
        } else {
          _tmpHmsCategoryId = _cursor.getString(_cursorIndexOfHmsCategoryId);
        }
        _item.setHmsCategoryId(_tmpHmsCategoryId);
        final String _tmpHmsAppId;
        if (_cursor.isNull(_cursorIndexOfHmsAppId)) {
          _tmpHmsAppId = null;
        } else {
          _tmpHmsAppId = _cursor.getString(_cursorIndexOfHmsAppId);
        }
        _item.setHmsAppId(_tmpHmsAppId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpIngress;
        if (_cursor.isNull(_cursorIndexOfIngress)) {
          _tmpIngress = null;
        } else {
          _tmpIngress = _cursor.getString(_cursorIndexOfIngress);
        }
        _item.setIngress(_tmpIngress);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final String _tmpCategoryImageHmsId;
        if (_cursor.isNull(_cursorIndexOfCategoryImageHmsId)) {
          _tmpCategoryImageHmsId = null;
        } else {
          _tmpCategoryImageHmsId = _cursor.getString(_cursorIndexOfCategoryImageHmsId);
        }
        _item.setCategoryImageHmsId(_tmpCategoryImageHmsId);
        // Each row gets a new Category, added only after all seven columns are set.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including a throw from a
      // setter.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Category findByHmsCategoryId(String hmsCategoryId) {
    // At most one row comes back. The result is null when no category has this id.
    final String _sql = "SELECT * FROM categories WHERE hmsCategoryId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL; `hmsCategoryId = NULL` is never true, so a null id always
    // returns null.
    if (hmsCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hmsCategoryId);
    }
    // Same main-thread check as the other methods, made after binding and before the query runs.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHmsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsCategoryId");
      final int _cursorIndexOfHmsAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsAppId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIngress = CursorUtil.getColumnIndexOrThrow(_cursor, "ingress");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCategoryImageHmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImageHmsId");
      final Category _result;
      // moveToFirst() is false on an empty cursor, which sends control to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new Category();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpHmsCategoryId;
        if (_cursor.isNull(_cursorIndexOfHmsCategoryId)) {
          _tmpHmsCategoryId = null;
        } else {
          _tmpHmsCategoryId = _cursor.getString(_cursorIndexOfHmsCategoryId);
        }
        _result.setHmsCategoryId(_tmpHmsCategoryId);
        final String _tmpHmsAppId;
        if (_cursor.isNull(_cursorIndexOfHmsAppId)) {
          _tmpHmsAppId = null;
        } else {
          _tmpHmsAppId = _cursor.getString(_cursorIndexOfHmsAppId);
        }
        _result.setHmsAppId(_tmpHmsAppId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpIngress;
        if (_cursor.isNull(_cursorIndexOfIngress)) {
          _tmpIngress = null;
        } else {
          _tmpIngress = _cursor.getString(_cursorIndexOfIngress);
        }
        _result.setIngress(_tmpIngress);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result.setColor(_tmpColor);
        final String _tmpCategoryImageHmsId;
        if (_cursor.isNull(_cursorIndexOfCategoryImageHmsId)) {
          _tmpCategoryImageHmsId = null;
        } else {
          _tmpCategoryImageHmsId = _cursor.getString(_cursorIndexOfCategoryImageHmsId);
        }
        _result.setCategoryImageHmsId(_tmpCategoryImageHmsId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every Category column is a plain long or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
