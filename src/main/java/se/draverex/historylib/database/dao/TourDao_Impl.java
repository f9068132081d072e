/*
 * Maps Tour objects to and from rows of the tours table through Room. Writes go through three
 * adapters built once in the constructor: each binds the columns by position in a fixed order, and
 * insert, update, delete and remove each wrap one adapter call in a transaction. Blocking reads
 * acquire a pooled RoomSQLiteQuery, bind their arguments, refuse the main thread, look up every
 * column index by name and turn each row into a new Tour with the same field-by-field conversion,
 * using DownloadStatusConverter, DateConverter and the two private GpsStatus helpers, then close
 * the cursor and release the statement. The LiveData reads hand that same mapping to Room's
 * invalidation tracker as a Callable, which re-runs after writes to tours and keeps its statement
 * until the Callable is finalized.
 */
package se.draverex.historylib.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Tour;
import state.DownloadState;
import types.GpsStatus;

import se.draverex.historylib.database.converters.DateConverter;
import se.draverex.historylib.database.converters.DownloadStatusConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TourDao on the tours table with Room. Every read maps all 35 columns into a new Tour.
 * Unchecked warnings are suppressed because the adapters are used as raw types.
 */
@SuppressWarnings("unchecked")
public final class TourDao_Impl implements TourDao {
  /**
   * The one database every statement in this class is compiled against. The write methods open and
   * close transactions on it, the blocking reads run their queries through it, and the LiveData
   * Callables reach it through this field each time they re-run.
   */
  private final RoomDatabase __db;

  /**
   * Declared as a raw EntityInsertionAdapter, so the compiler accepts any object passed to
   * insertAndReturnId. The cast in its bind method is the only type check, and it runs when the
   * values are bound.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTour;

  /**
   * Shared by delete(List) and remove(Tour). Its statement matches rows on id alone, so both
   * methods remove exactly the rows whose keys the passed tours carry.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTour;

  /**
   * Used only by update(Tour). It rewrites all 35 columns of the row whose id matches the passed
   * Tour, so a partly filled object replaces stored data with its own nulls and zeros.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTour;

  /**
   * The three adapters are built once per instance and reused by every insert, update and delete
   * call.
   */
  public TourDao_Impl(RoomDatabase __db) {
    // The adapters below receive the constructor argument itself, while the query methods and
    // Callables later read this field, so both refer to the same database.
    this.__db = __db;
    // Creating the adapter does not touch the database. Room compiles the SQL from createQuery the
    // first time a statement is needed and then reuses it, so an error in the SQL text only shows
    // on the first insert.
    this.__insertionAdapterOfTour = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // The id goes through nullif(?, 0), so a Tour whose id is 0 is written with a NULL id
        // instead of 0. Any other id is stored as given. OR ABORT makes a key or constraint clash
        // throw, and the caller's transaction then ends without being marked successful.
        return "INSERT OR ABORT INTO `tours` (`id`,`title`,`sound`,`hms_tour_id`,`tour_status`,`last_modified`,`voucher_enabled`,`html_content`,`outroHtmlContent`,`subtitle`,`track_path`,`language`,`initial_camera_bearing`,`competitionenabled`,`compawardretrievalpwd`,`compawardretrieval`,`compsymboliconfile`,`mapiconContentId`,`mapiconColor`,`mapiconNextContentId`,`mapiconNextColor`,`mapiconVisitedContentId`,`mapiconVisitedColor`,`mapiconActiveContentId`,`mapiconActiveColor`,`mapZoomLevel`,`quizStandingHtml`,`quizShareInstructions`,`popularity`,`hmsCategoryId`,`latitude`,`longitude`,`mapboxStyleUrl`,`isQrScannerEnabled`,`gpsStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Room hands the entity over as an Object because the adapter is raw. The cast turns a wrong
      // argument type into a ClassCastException before any position is bound.
      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        // Delegates so the binding can be written against Tour. Within this class bindInsertValues
        // is reached only through this bind method.
        bindInsertValues(stmt, (Tour) value);
      }

      // Positions 1 to 35 follow the column list in createQuery exactly. Adding, removing or
      // reordering a column means changing that list, this method, the update adapter and every
      // reader together.
      public void bindInsertValues(SupportSQLiteStatement stmt, Tour value) {
        // For example a Tour with id 42 binds 42, nullif sees a nonzero value and the row is
        // written with key 42. A Tour still at 0 binds 0, and nullif turns it into NULL inside
        // SQLite, not here.
        stmt.bindLong(1, value.getId());
        // Every nullable String column follows this pattern: a null field binds SQL NULL, any
        // other value binds as text. An empty string is therefore stored as empty text, and the
        // readers return it as an empty string, kept apart from null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // soundId is stored in the column named sound.
        if (value.getSoundId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSoundId());
        }
        if (value.getHmsTourId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHmsTourId());
        }
        // tour_status is always bound as a number from DownloadStatusConverter.toInt. There is no
        // null branch here, unlike the text columns.
        stmt.bindLong(5, DownloadStatusConverter.toInt(value.getTourStatus()));
        // A boxed Long, because the converter may return null when the Tour has no date. Unboxing
        // into bindLong happens only in the branch where it is not null, so no
        // NullPointerException can come from this step.
        final Long _tmp;
        // The Date goes through DateConverter.toTimestamp. A null result is stored as NULL rather
        // than as 0.
        _tmp = DateConverter.toTimestamp(value.getLastModifiedDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0.
        _tmp_1 = value.isVoucherEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getHtmlContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHtmlContent());
        }
        if (value.getOutroHtmlContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOutroHtmlContent());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubtitle());
        }
        if (value.getTrackPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTrackPath());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLanguage());
        }
        // Primitive doubles and ints are bound directly and are never NULL when written here.
        stmt.bindDouble(13, value.getInitialCameraBearing());
        final int _tmp_2;
        // useGeoHunting is stored in the column named competitionenabled. The readers map it back
        // by that column name.
        _tmp_2 = value.isUseGeoHunting() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // compPassword is stored in compawardretrievalpwd.
        if (value.getCompPassword() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompPassword());
        }
        // rewardCollect is stored in compawardretrieval.
        if (value.getRewardCollect() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRewardCollect());
        }
        // geoHuntingIcon is stored in compsymboliconfile.
        if (value.getGeoHuntingIcon() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGeoHuntingIcon());
        }
        // Positions 18 to 25 alternate a content id and a color for the plain, next, visited and
        // active map icons. Each is bound on its own, so a null color never affects the content id
        // beside it, and the reverse.
        if (value.getMapiconContentId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMapiconContentId());
        }
        if (value.getMapiconColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMapiconColor());
        }
        if (value.getMapiconNextContentId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMapiconNextContentId());
        }
        if (value.getMapiconNextColor() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMapiconNextColor());
        }
        if (value.getMapiconVisitedContentId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMapiconVisitedContentId());
        }
        if (value.getMapiconVisitedColor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMapiconVisitedColor());
        }
        if (value.getMapiconActiveContentId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMapiconActiveContentId());
        }
        if (value.getMapiconActiveColor() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMapiconActiveColor());
        }
        // The int zoom level widens to long for bindLong, so every int value is stored exactly.
        // The readers narrow it back with getInt, which returns the same value for anything
        // written here.
        stmt.bindLong(26, value.getMapZoomLevel());
        if (value.getQuizStandingHtml() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getQuizStandingHtml());
        }
        if (value.getQuizShareInstructions() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getQuizShareInstructions());
        }
        // Stored as given, with no range check. Only values 1 to 10 appear in observeAll, so
        // writing 0 or 11 here is enough to keep a tour out of that LiveData while it still
        // appears in findAll.
        stmt.bindLong(29, value.getPopularity());
        // findByCode filters on this column with an exact equality, so the text bound here,
        // including its case and any spaces, is what that lookup must be given to find the tour.
        if (value.getHmsCategoryId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHmsCategoryId());
        }
        // Latitude binds at 31 and longitude at 32, matching their order in the column list. Both
        // are doubles, so swapping these two lines would still compile and run but would transpose
        // every stored position.
        stmt.bindDouble(31, value.getLatitude());
        stmt.bindDouble(32, value.getLongitude());
        if (value.getMapboxStyleUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMapboxStyleUrl());
        }
        final int _tmp_3;
        _tmp_3 = value.isQrScannerEnabled() ? 1 : 0;
        stmt.bindLong(34, _tmp_3);
        // The null case is handled before the helper is called, so __GpsStatus_enumToString only
        // ever sees a non-null constant from this path and its own null guard goes unused here.
        if (value.getGpsStatus() == null) {
          stmt.bindNull(35);
        } else {
          // The enum name text goes into gpsStatus. A null status is stored as NULL, not as a
          // default name.
          stmt.bindString(35, __GpsStatus_enumToString(value.getGpsStatus()));
        }
      }
    };
    // Built once like the insert adapter. delete(List) runs this one statement once per element
    // through handleMultiple, rebinding position 1 each time.
    this.__deletionAdapterOfTour = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes. Every other field of the Tour is ignored.
        return "DELETE FROM `tours` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bindDeleteValues(stmt, (Tour) value);
      }

      // Only position 1 is bound, so a Tour carrying just the right id is enough to delete its
      // row; its title, status and every other field play no part.
      public void bindDeleteValues(SupportSQLiteStatement stmt, Tour value) {
        // The key is bound as is, without the nullif that the insert applies. A Tour still holding
        // 0 therefore deletes only a row whose id is actually 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Compiled lazily and reused like the other adapters. Its statement has 36 placeholders: the
    // 35 SET values in column order followed by the key for the WHERE clause.
    this.__updateAdapterOfTour = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once for SET and once for WHERE. Both bindings use value.getId(),
        // so this statement can never move a row to a new key. A Tour whose id matches no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `tours` SET `id` = ?,`title` = ?,`sound` = ?,`hms_tour_id` = ?,`tour_status` = ?,`last_modified` = ?,`voucher_enabled` = ?,`html_content` = ?,`outroHtmlContent` = ?,`subtitle` = ?,`track_path` = ?,`language` = ?,`initial_camera_bearing` = ?,`competitionenabled` = ?,`compawardretrievalpwd` = ?,`compawardretrieval` = ?,`compsymboliconfile` = ?,`mapiconContentId` = ?,`mapiconColor` = ?,`mapiconNextContentId` = ?,`mapiconNextColor` = ?,`mapiconVisitedContentId` = ?,`mapiconVisitedColor` = ?,`mapiconActiveContentId` = ?,`mapiconActiveColor` = ?,`mapZoomLevel` = ?,`quizStandingHtml` = ?,`quizShareInstructions` = ?,`popularity` = ?,`hmsCategoryId` = ?,`latitude` = ?,`longitude` = ?,`mapboxStyleUrl` = ?,`isQrScannerEnabled` = ?,`gpsStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object value) {
        bindUpdateValues(stmt, (Tour) value);
      }

      // Same field-to-position layout as bindInsertValues, plus position 36 for the WHERE clause.
      // The two must be kept in step.
      public void bindUpdateValues(SupportSQLiteStatement stmt, Tour value) {
        // No nullif wraps this position, unlike the insert, so an id of 0 is written as 0 and,
        // together with position 36, can only match a row whose stored id is 0.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSoundId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSoundId());
        }
        if (value.getHmsTourId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHmsTourId());
        }
        // Whatever int toInt returns for the Tour's status is stored, with no null branch here
        // either. How a null status becomes an int is decided by the converter, not by this
        // method.
        stmt.bindLong(5, DownloadStatusConverter.toInt(value.getTourStatus()));
        final Long _tmp;
        // Because an update writes every column, a Tour whose date is null clears last_modified on
        // its row. This statement cannot leave the stored date as it was.
        _tmp = DateConverter.toTimestamp(value.getLastModifiedDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isVoucherEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getHtmlContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHtmlContent());
        }
        if (value.getOutroHtmlContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOutroHtmlContent());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSubtitle());
        }
        if (value.getTrackPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTrackPath());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLanguage());
        }
        // Primitive fields have no absent state, so the bearing here, and the zoom level,
        // popularity, latitude and longitude below, always replace the stored values with whatever
        // the object holds, 0 and 0.0 included.
        stmt.bindDouble(13, value.getInitialCameraBearing());
        final int _tmp_2;
        _tmp_2 = value.isUseGeoHunting() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getCompPassword() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompPassword());
        }
        if (value.getRewardCollect() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRewardCollect());
        }
        if (value.getGeoHuntingIcon() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGeoHuntingIcon());
        }
        if (value.getMapiconContentId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMapiconContentId());
        }
        if (value.getMapiconColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMapiconColor());
        }
        if (value.getMapiconNextContentId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMapiconNextContentId());
        }
        if (value.getMapiconNextColor() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMapiconNextColor());
        }
        if (value.getMapiconVisitedContentId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMapiconVisitedContentId());
        }
        if (value.getMapiconVisitedColor() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMapiconVisitedColor());
        }
        if (value.getMapiconActiveContentId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMapiconActiveContentId());
        }
        if (value.getMapiconActiveColor() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMapiconActiveColor());
        }
        stmt.bindLong(26, value.getMapZoomLevel());
        if (value.getQuizStandingHtml() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getQuizStandingHtml());
        }
        if (value.getQuizShareInstructions() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getQuizShareInstructions());
        }
        // Changing popularity through this update can move a tour into or out of the observeAll
        // LiveData, whose filter keeps 1 to 10. The write to tours makes that LiveData re-query
        // and emit the new set.
        stmt.bindLong(29, value.getPopularity());
        if (value.getHmsCategoryId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHmsCategoryId());
        }
        stmt.bindDouble(31, value.getLatitude());
        stmt.bindDouble(32, value.getLongitude());
        if (value.getMapboxStyleUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMapboxStyleUrl());
        }
        final int _tmp_3;
        _tmp_3 = value.isQrScannerEnabled() ? 1 : 0;
        stmt.bindLong(34, _tmp_3);
        if (value.getGpsStatus() == null) {
          stmt.bindNull(35);
        } else {
          // Uses the same name mapping as the insert, so a Tour that is read, changed and updated
          // keeps the same stored text for its GPS status.
          stmt.bindString(35, __GpsStatus_enumToString(value.getGpsStatus()));
        }
        // Position 36 is the WHERE id. It must stay the same value as position 1, or the update
        // would target one row and rewrite its key to another.
        stmt.bindLong(36, value.getId());
      }
    };
  }

  /**
   * GpsStatus is stored as its constant's name, not its ordinal, so reordering the enum does not
   * change stored data. Renaming a constant, or adding one without a case here, makes writes
   * throw.
   */
  private String __GpsStatus_enumToString(GpsStatus _value) {
    // The guard has to come before the switch, because switching on a null enum reference throws
    // NullPointerException in Java. With it, a null status becomes null and is left for the caller
    // to bind as NULL.
    if (_value == null) return null;
    // Each case returns the constant's exact name, the same strings __GpsStatus_stringToEnum
    // accepts, so every value written can be read back. For example OPTIONAL is stored as the text
    // OPTIONAL and returns as GpsStatus.OPTIONAL.
    switch (_value) {
      case REQUIRED:
      return "REQUIRED";
      case OPTIONAL:
      return "OPTIONAL";
      case DISABLED:
      return "DISABLED";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverses __GpsStatus_enumToString: only the exact, case-sensitive names are accepted. Null
   * maps to null, and anything else throws IllegalArgumentException.
   */
  private GpsStatus __GpsStatus_stringToEnum(String _value) {
    // Checked first for the same reason as in the reverse helper: a switch on a null String throws
    // NullPointerException, and a NULL gpsStatus column reaches this method as null.
    if (_value == null) return null;
    // For example the stored text DISABLED gives GpsStatus.DISABLED, while Disabled, or DISABLED
    // followed by a space, reaches the default branch and throws.
    switch (_value) {
      case "REQUIRED":
      return GpsStatus.REQUIRED;
      case "OPTIONAL":
      return GpsStatus.OPTIONAL;
      case "DISABLED":
      return GpsStatus.DISABLED;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Adds one Tour and hands back the key of the new row. The call blocks until the insert and its
   * transaction have ended, so the key is already committed when it returns, unless an outer
   * transaction is still open and commits later.
   */
  @Override
  public long insert(final Tour tour) {
    // Throws if called on the main thread, unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    // The insert runs in its own transaction, or joins one the caller already holds.
    __db.beginTransaction();
    // Everything after beginTransaction sits inside this try, so endTransaction pairs with it on
    // every path, including an exception thrown by the adapter.
    try {
      // Returns the rowid SQLite reports for the new row. For a Tour passed in with id 0, this is
      // the only place the stored key comes back to the caller. The Tour object itself is not
      // updated.
      long _result = __insertionAdapterOfTour.insertAndReturnId(tour);
      // This is skipped if the insert throws, and endTransaction then rolls back the insert.
      __db.setTransactionSuccessful();
      // The return value is computed before finally runs, so endTransaction still executes before
      // the caller receives the key.
      return _result;
    } finally {
      // Must run on every path. Without it the connection would stay inside a transaction that
      // never ends.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each tour in the list by its id, all in one transaction. An empty list runs no
   * statement but still opens and commits an empty transaction; a null list fails inside
   * handleMultiple when it is iterated, and finally still ends the transaction.
   */
  @Override
  public void delete(final List<Tour> tours) {
    // Checked before the transaction begins, so a call from the main thread fails without opening
    // one or touching any row.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Each tour is deleted by its id inside one transaction. A failure on any element rolls back
      // all of them. Tours with no matching row are passed over silently.
      __deletionAdapterOfTour.handleMultiple(tours);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row whose id matches the Tour with all of the Tour's fields. handle returns the
   * number of changed rows, but this method discards it, so the caller learns nothing about
   * whether a row matched.
   */
  @Override
  public void update(final Tour tour) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Writes every column of the Tour over the row with the same id. Fields left unset on the
      // object overwrite stored values.
      __updateAdapterOfTour.handle(tour);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes one tour by id in a transaction of its own. Several remove calls each commit
   * separately unless the caller runs them inside an outer transaction; delete(List) gives one
   * commit for a whole batch.
   */
  @Override
  public void remove(final Tour tour) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Uses the same id-only delete as delete(List), for a single tour.
      __deletionAdapterOfTour.handle(tour);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads the whole table into a list of new Tour objects. The query has no ORDER BY, so the list
   * order is whatever SQLite returns and is not fixed.
   */
  @Override
  public List<Tour> findAll() {
    final String _sql = "SELECT * FROM tours";
    // A pooled query with no arguments. It is returned to the pool in the finally block, whether
    // or not mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    // The false flag tells DBUtil not to copy the cursor into memory first, and the null passes no
    // cancellation signal, so the query runs to the end and rows are read straight from the
    // returned cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order of SELECT *
      // does not matter. A missing column throws IllegalArgumentException before any row is
      // mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // Looked up under sound, the column the insert writes soundId to. A rename must change this
      // name, the insert and update lists and every other reader together, or the lookup throws.
      final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
      final int _cursorIndexOfHmsTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "hms_tour_id");
      final int _cursorIndexOfTourStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_status");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
      final int _cursorIndexOfIsVoucherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_enabled");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
      final int _cursorIndexOfOutroHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "outroHtmlContent");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "track_path");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfInitialCameraBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_camera_bearing");
      final int _cursorIndexOfUseGeoHunting = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionenabled");
      final int _cursorIndexOfCompPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrievalpwd");
      final int _cursorIndexOfRewardCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrieval");
      final int _cursorIndexOfGeoHuntingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "compsymboliconfile");
      final int _cursorIndexOfMapiconContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconContentId");
      final int _cursorIndexOfMapiconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconColor");
      final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
      final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
      final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
      final int _cursorIndexOfMapiconVisitedColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedColor");
      final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
      final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
      final int _cursorIndexOfMapZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoomLevel");
      final int _cursorIndexOfQuizStandingHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStandingHtml");
      final int _cursorIndexOfQuizShareInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "quizShareInstructions");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfHmsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsCategoryId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMapboxStyleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapboxStyleUrl");
      final int _cursorIndexOfIsQrScannerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrScannerEnabled");
      final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
      // The list is sized from the row count up front. No matching rows gives an empty list, never
      // null.
      final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
      // moveToNext starts from before the first row, so the body runs once per row and not at all
      // when the table is empty, which leaves the presized list empty.
      while(_cursor.moveToNext()) {
        final Tour _item;
        // A new Tour per row; no object is shared between items or reused across calls, so a
        // caller may change one returned Tour without affecting the others or the database.
        _item = new Tour();
        final long _tmpId;
        // id is read as a primitive long with no null check.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        // Setters are called one field at a time on the fresh Tour. All 35 columns are set, so no
        // field backed by a column keeps the value Tour's constructor gave it.
        _item.setTitle(_tmpTitle);
        final String _tmpSoundId;
        if (_cursor.isNull(_cursorIndexOfSoundId)) {
          _tmpSoundId = null;
        } else {
          _tmpSoundId = _cursor.getString(_cursorIndexOfSoundId);
        }
        _item.setSoundId(_tmpSoundId);
        final String _tmpHmsTourId;
        if (_cursor.isNull(_cursorIndexOfHmsTourId)) {
          _tmpHmsTourId = null;
        } else {
          _tmpHmsTourId = _cursor.getString(_cursorIndexOfHmsTourId);
        }
        _item.setHmsTourId(_tmpHmsTourId);
        final DownloadState _tmpTourStatus;
        _tmpTourStatus = DownloadStatusConverter.toDownloadStatus(_cursor.getInt(_cursorIndexOfTourStatus));
        _item.setTourStatus(_tmpTourStatus);
        final Date _tmpLastModifiedDate;
        final Long _tmp;
        // Only last_modified among the numeric columns keeps NULL distinct. The null is passed on
        // to DateConverter.toDate.
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastModifiedDate);
        }
        _tmpLastModifiedDate = DateConverter.toDate(_tmp);
        // The Date object comes from DateConverter.toDate, so what a stored number means in time
        // is decided there, not in this mapping.
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final boolean _tmpIsVoucherEnabled;
        final int _tmp_1;
        // Any nonzero value reads as true, not only 1. NULL reads as 0 and therefore false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoucherEnabled);
        _tmpIsVoucherEnabled = _tmp_1 != 0;
        _item.setVoucherEnabled(_tmpIsVoucherEnabled);
        final String _tmpHtmlContent;
        if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
          _tmpHtmlContent = null;
        } else {
          _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
        }
        // HTML is read back as one plain string. The mapping neither parses nor checks the markup,
        // so the text comes back exactly as the insert or update bound it.
        _item.setHtmlContent(_tmpHtmlContent);
        final String _tmpOutroHtmlContent;
        if (_cursor.isNull(_cursorIndexOfOutroHtmlContent)) {
          _tmpOutroHtmlContent = null;
        } else {
          _tmpOutroHtmlContent = _cursor.getString(_cursorIndexOfOutroHtmlContent);
        }
        _item.setOutroHtmlContent(_tmpOutroHtmlContent);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final String _tmpTrackPath;
        if (_cursor.isNull(_cursorIndexOfTrackPath)) {
          _tmpTrackPath = null;
        } else {
          _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
        }
        _item.setTrackPath(_tmpTrackPath);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final double _tmpInitialCameraBearing;
        // A NULL here reads as 0.0, and a NULL in the int columns reads as 0, since these columns
        // have no isNull check.
        _tmpInitialCameraBearing = _cursor.getDouble(_cursorIndexOfInitialCameraBearing);
        _item.setInitialCameraBearing(_tmpInitialCameraBearing);
        final boolean _tmpUseGeoHunting;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUseGeoHunting);
        _tmpUseGeoHunting = _tmp_2 != 0;
        _item.setUseGeoHunting(_tmpUseGeoHunting);
        final String _tmpCompPassword;
        if (_cursor.isNull(_cursorIndexOfCompPassword)) {
          _tmpCompPassword = null;
        } else {
          _tmpCompPassword = _cursor.getString(_cursorIndexOfCompPassword);
        }
        _item.setCompPassword(_tmpCompPassword);
        final String _tmpRewardCollect;
        if (_cursor.isNull(_cursorIndexOfRewardCollect)) {
          _tmpRewardCollect = null;
        } else {
          _tmpRewardCollect = _cursor.getString(_cursorIndexOfRewardCollect);
        }
        _item.setRewardCollect(_tmpRewardCollect);
        final String _tmpGeoHuntingIcon;
        if (_cursor.isNull(_cursorIndexOfGeoHuntingIcon)) {
          _tmpGeoHuntingIcon = null;
        } else {
          _tmpGeoHuntingIcon = _cursor.getString(_cursorIndexOfGeoHuntingIcon);
        }
        _item.setGeoHuntingIcon(_tmpGeoHuntingIcon);
        final String _tmpMapiconContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconContentId)) {
          _tmpMapiconContentId = null;
        } else {
          _tmpMapiconContentId = _cursor.getString(_cursorIndexOfMapiconContentId);
        }
        // Content id and color are read separately, so a Tour may come back with a content id and
        // a null color, or the reverse, depending only on what each column holds.
        _item.setMapiconContentId(_tmpMapiconContentId);
        final String _tmpMapiconColor;
        if (_cursor.isNull(_cursorIndexOfMapiconColor)) {
          _tmpMapiconColor = null;
        } else {
          _tmpMapiconColor = _cursor.getString(_cursorIndexOfMapiconColor);
        }
        _item.setMapiconColor(_tmpMapiconColor);
        final String _tmpMapiconNextContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
          _tmpMapiconNextContentId = null;
        } else {
          _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
        }
        _item.setMapiconNextContentId(_tmpMapiconNextContentId);
        final String _tmpMapiconNextColor;
        if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
          _tmpMapiconNextColor = null;
        } else {
          _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
        }
        _item.setMapiconNextColor(_tmpMapiconNextColor);
        final String _tmpMapiconVisitedContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
          _tmpMapiconVisitedContentId = null;
        } else {
          _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
        }
        _item.setMapiconVisitedContentId(_tmpMapiconVisitedContentId);
        final String _tmpMapiconVisitedColor;
        if (_cursor.isNull(_cursorIndexOfMapiconVisitedColor)) {
          _tmpMapiconVisitedColor = null;
        } else {
          _tmpMapiconVisitedColor = _cursor.getString(_cursorIndexOfMapiconVisitedColor);
        }
        _item.setMapiconVisitedColor(_tmpMapiconVisitedColor);
        final String _tmpMapiconActiveContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
          _tmpMapiconActiveContentId = null;
        } else {
          _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
        }
        _item.setMapiconActiveContentId(_tmpMapiconActiveContentId);
        final String _tmpMapiconActiveColor;
        if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
          _tmpMapiconActiveColor = null;
        } else {
          _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
        }
        _item.setMapiconActiveColor(_tmpMapiconActiveColor);
        final int _tmpMapZoomLevel;
        // getInt narrows the stored integer to a Java int. Values written by this DAO came from an
        // int field, so they return unchanged.
        _tmpMapZoomLevel = _cursor.getInt(_cursorIndexOfMapZoomLevel);
        _item.setMapZoomLevel(_tmpMapZoomLevel);
        final String _tmpQuizStandingHtml;
        if (_cursor.isNull(_cursorIndexOfQuizStandingHtml)) {
          _tmpQuizStandingHtml = null;
        } else {
          _tmpQuizStandingHtml = _cursor.getString(_cursorIndexOfQuizStandingHtml);
        }
        _item.setQuizStandingHtml(_tmpQuizStandingHtml);
        final String _tmpQuizShareInstructions;
        if (_cursor.isNull(_cursorIndexOfQuizShareInstructions)) {
          _tmpQuizShareInstructions = null;
        } else {
          _tmpQuizShareInstructions = _cursor.getString(_cursorIndexOfQuizShareInstructions);
        }
        _item.setQuizShareInstructions(_tmpQuizShareInstructions);
        final int _tmpPopularity;
        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
        // Read with getInt and no isNull check, so a NULL popularity becomes 0 on the Tour, the
        // same value a tour written with popularity 0 has.
        _item.setPopularity(_tmpPopularity);
        final String _tmpHmsCategoryId;
        if (_cursor.isNull(_cursorIndexOfHmsCategoryId)) {
          _tmpHmsCategoryId = null;
        } else {
          _tmpHmsCategoryId = _cursor.getString(_cursorIndexOfHmsCategoryId);
        }
        _item.setHmsCategoryId(_tmpHmsCategoryId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMapboxStyleUrl;
        if (_cursor.isNull(_cursorIndexOfMapboxStyleUrl)) {
          _tmpMapboxStyleUrl = null;
        } else {
          _tmpMapboxStyleUrl = _cursor.getString(_cursorIndexOfMapboxStyleUrl);
        }
        _item.setMapboxStyleUrl(_tmpMapboxStyleUrl);
        final boolean _tmpIsQrScannerEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsQrScannerEnabled);
        _tmpIsQrScannerEnabled = _tmp_3 != 0;
        _item.setQrScannerEnabled(_tmpIsQrScannerEnabled);
        final GpsStatus _tmpGpsStatus;
        final String _tmp_4;
        // Read without an isNull check: a NULL column comes back from getString as null, which
        // __GpsStatus_stringToEnum maps to null. Any text other than the three known names throws,
        // failing the whole read rather than skipping the row.
        _tmp_4 = _cursor.getString(_cursorIndexOfGpsStatus);
        _tmpGpsStatus = __GpsStatus_stringToEnum(_tmp_4);
        _item.setGpsStatus(_tmpGpsStatus);
        // Items are appended in cursor order, so the list keeps the row order the query produced.
        _result.add(_item);
      }
      // The list is handed back only after every row is mapped; finally then closes the cursor and
      // releases the statement before the caller receives it.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. The statement must not be
      // used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every tour matching both the HMS tour id and the language. observeToursByNames runs
   * the same filter with LIMIT 1 as LiveData; this one returns all matching rows at once.
   */
  @Override
  public List<Tour> findByHmsTourAndLanguage(String hmsTourId, String lang) {
    final String _sql = "SELECT * FROM tours WHERE hms_tour_id = ? AND language = ?";
    // The 2 is the number of placeholders in _sql. The statement's argument slots are sized from
    // it, so it must change whenever a placeholder is added or removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Positions start at 1, matching SQLite's numbering of ? placeholders, not 0 as Java indexes
    // do.
    int _argIndex = 1;
    // A null argument binds NULL, and "= NULL" is never true in SQL, so a null hmsTourId or lang
    // yields an empty list.
    if (hmsTourId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hmsTourId);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotMainThread();
    // The query runs only after both arguments are bound; the cursor then holds the results until
    // it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
      final int _cursorIndexOfHmsTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "hms_tour_id");
      final int _cursorIndexOfTourStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_status");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
      final int _cursorIndexOfIsVoucherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_enabled");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
      final int _cursorIndexOfOutroHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "outroHtmlContent");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "track_path");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfInitialCameraBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_camera_bearing");
      final int _cursorIndexOfUseGeoHunting = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionenabled");
      final int _cursorIndexOfCompPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrievalpwd");
      final int _cursorIndexOfRewardCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrieval");
      final int _cursorIndexOfGeoHuntingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "compsymboliconfile");
      final int _cursorIndexOfMapiconContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconContentId");
      final int _cursorIndexOfMapiconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconColor");
      final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
      final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
      final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
      final int _cursorIndexOfMapiconVisitedColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedColor");
      final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
      final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
      final int _cursorIndexOfMapZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoomLevel");
      final int _cursorIndexOfQuizStandingHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStandingHtml");
      final int _cursorIndexOfQuizShareInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "quizShareInstructions");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfHmsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsCategoryId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMapboxStyleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapboxStyleUrl");
      final int _cursorIndexOfIsQrScannerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrScannerEnabled");
      final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
      // The capacity is the exact number of rows matching both values, so the list never has to
      // grow while the loop fills it.
      final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tour _item;
        _item = new Tour();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSoundId;
        if (_cursor.isNull(_cursorIndexOfSoundId)) {
          _tmpSoundId = null;
        } else {
          _tmpSoundId = _cursor.getString(_cursorIndexOfSoundId);
        }
        _item.setSoundId(_tmpSoundId);
        final String _tmpHmsTourId;
        // Every row this query returns has hms_tour_id equal to the non-null argument, so in this
        // method the null branch is never taken and each Tour's hmsTourId equals hmsTourId.
        if (_cursor.isNull(_cursorIndexOfHmsTourId)) {
          _tmpHmsTourId = null;
        } else {
          _tmpHmsTourId = _cursor.getString(_cursorIndexOfHmsTourId);
        }
        _item.setHmsTourId(_tmpHmsTourId);
        final DownloadState _tmpTourStatus;
        _tmpTourStatus = DownloadStatusConverter.toDownloadStatus(_cursor.getInt(_cursorIndexOfTourStatus));
        _item.setTourStatus(_tmpTourStatus);
        final Date _tmpLastModifiedDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastModifiedDate);
        }
        _tmpLastModifiedDate = DateConverter.toDate(_tmp);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final boolean _tmpIsVoucherEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoucherEnabled);
        _tmpIsVoucherEnabled = _tmp_1 != 0;
        _item.setVoucherEnabled(_tmpIsVoucherEnabled);
        final String _tmpHtmlContent;
        if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
          _tmpHtmlContent = null;
        } else {
          _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
        }
        _item.setHtmlContent(_tmpHtmlContent);
        final String _tmpOutroHtmlContent;
        if (_cursor.isNull(_cursorIndexOfOutroHtmlContent)) {
          _tmpOutroHtmlContent = null;
        } else {
          _tmpOutroHtmlContent = _cursor.getString(_cursorIndexOfOutroHtmlContent);
        }
        _item.setOutroHtmlContent(_tmpOutroHtmlContent);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final String _tmpTrackPath;
        if (_cursor.isNull(_cursorIndexOfTrackPath)) {
          _tmpTrackPath = null;
        } else {
          _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
        }
        _item.setTrackPath(_tmpTrackPath);
        final String _tmpLanguage;
        // Likewise language equals lang for every row returned here, because the WHERE clause
        // compared it with that value.
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final double _tmpInitialCameraBearing;
        _tmpInitialCameraBearing = _cursor.getDouble(_cursorIndexOfInitialCameraBearing);
        _item.setInitialCameraBearing(_tmpInitialCameraBearing);
        final boolean _tmpUseGeoHunting;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUseGeoHunting);
        _tmpUseGeoHunting = _tmp_2 != 0;
        _item.setUseGeoHunting(_tmpUseGeoHunting);
        final String _tmpCompPassword;
        if (_cursor.isNull(_cursorIndexOfCompPassword)) {
          _tmpCompPassword = null;
        } else {
          _tmpCompPassword = _cursor.getString(_cursorIndexOfCompPassword);
        }
        _item.setCompPassword(_tmpCompPassword);
        final String _tmpRewardCollect;
        if (_cursor.isNull(_cursorIndexOfRewardCollect)) {
          _tmpRewardCollect = null;
        } else {
          _tmpRewardCollect = _cursor.getString(_cursorIndexOfRewardCollect);
        }
        _item.setRewardCollect(_tmpRewardCollect);
        final String _tmpGeoHuntingIcon;
        if (_cursor.isNull(_cursorIndexOfGeoHuntingIcon)) {
          _tmpGeoHuntingIcon = null;
        } else {
          _tmpGeoHuntingIcon = _cursor.getString(_cursorIndexOfGeoHuntingIcon);
        }
        _item.setGeoHuntingIcon(_tmpGeoHuntingIcon);
        final String _tmpMapiconContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconContentId)) {
          _tmpMapiconContentId = null;
        } else {
          _tmpMapiconContentId = _cursor.getString(_cursorIndexOfMapiconContentId);
        }
        _item.setMapiconContentId(_tmpMapiconContentId);
        final String _tmpMapiconColor;
        if (_cursor.isNull(_cursorIndexOfMapiconColor)) {
          _tmpMapiconColor = null;
        } else {
          _tmpMapiconColor = _cursor.getString(_cursorIndexOfMapiconColor);
        }
        _item.setMapiconColor(_tmpMapiconColor);
        final String _tmpMapiconNextContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
          _tmpMapiconNextContentId = null;
        } else {
          _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
        }
        _item.setMapiconNextContentId(_tmpMapiconNextContentId);
        final String _tmpMapiconNextColor;
        if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
          _tmpMapiconNextColor = null;
        } else {
          _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
        }
        _item.setMapiconNextColor(_tmpMapiconNextColor);
        final String _tmpMapiconVisitedContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
          _tmpMapiconVisitedContentId = null;
        } else {
          _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
        }
        _item.setMapiconVisitedContentId(_tmpMapiconVisitedContentId);
        final String _tmpMapiconVisitedColor;
        if (_cursor.isNull(_cursorIndexOfMapiconVisitedColor)) {
          _tmpMapiconVisitedColor = null;
        } else {
          _tmpMapiconVisitedColor = _cursor.getString(_cursorIndexOfMapiconVisitedColor);
        }
        _item.setMapiconVisitedColor(_tmpMapiconVisitedColor);
        final String _tmpMapiconActiveContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
          _tmpMapiconActiveContentId = null;
        } else {
          _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
        }
        _item.setMapiconActiveContentId(_tmpMapiconActiveContentId);
        final String _tmpMapiconActiveColor;
        if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
          _tmpMapiconActiveColor = null;
        } else {
          _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
        }
        _item.setMapiconActiveColor(_tmpMapiconActiveColor);
        final int _tmpMapZoomLevel;
        _tmpMapZoomLevel = _cursor.getInt(_cursorIndexOfMapZoomLevel);
        _item.setMapZoomLevel(_tmpMapZoomLevel);
        final String _tmpQuizStandingHtml;
        if (_cursor.isNull(_cursorIndexOfQuizStandingHtml)) {
          _tmpQuizStandingHtml = null;
        } else {
          _tmpQuizStandingHtml = _cursor.getString(_cursorIndexOfQuizStandingHtml);
        }
        _item.setQuizStandingHtml(_tmpQuizStandingHtml);
        final String _tmpQuizShareInstructions;
        if (_cursor.isNull(_cursorIndexOfQuizShareInstructions)) {
          _tmpQuizShareInstructions = null;
        } else {
          _tmpQuizShareInstructions = _cursor.getString(_cursorIndexOfQuizShareInstructions);
        }
        _item.setQuizShareInstructions(_tmpQuizShareInstructions);
        final int _tmpPopularity;
        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
        _item.setPopularity(_tmpPopularity);
        final String _tmpHmsCategoryId;
        if (_cursor.isNull(_cursorIndexOfHmsCategoryId)) {
          _tmpHmsCategoryId = null;
        } else {
          _tmpHmsCategoryId = _cursor.getString(_cursorIndexOfHmsCategoryId);
        }
        _item.setHmsCategoryId(_tmpHmsCategoryId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMapboxStyleUrl;
        if (_cursor.isNull(_cursorIndexOfMapboxStyleUrl)) {
          _tmpMapboxStyleUrl = null;
        } else {
          _tmpMapboxStyleUrl = _cursor.getString(_cursorIndexOfMapboxStyleUrl);
        }
        _item.setMapboxStyleUrl(_tmpMapboxStyleUrl);
        final boolean _tmpIsQrScannerEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsQrScannerEnabled);
        _tmpIsQrScannerEnabled = _tmp_3 != 0;
        _item.setQrScannerEnabled(_tmpIsQrScannerEnabled);
        final GpsStatus _tmpGpsStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfGpsStatus);
        _tmpGpsStatus = __GpsStatus_stringToEnum(_tmp_4);
        _item.setGpsStatus(_tmpGpsStatus);
        _result.add(_item);
      }
      // If the table holds several rows for the same pair, each appears as its own Tour; nothing
      // here merges them.
      return _result;
    } finally {
      _cursor.close();
      // Reached even when mapping throws, for example on an unknown gpsStatus text, so the pooled
      // statement goes back in every case.
      _statement.release();
    }
  }

  /**
   * Same mapping as findAll over a single-argument filter. Each call returns a new list, even for
   * the same name.
   */
  @Override
  public List<Tour> findByName(String name) {
    // Despite the method name, this matches hms_tour_id and can return several rows, for example
    // one per language. A null name returns an empty list.
    final String _sql = "SELECT * from tours where hms_tour_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
      final int _cursorIndexOfHmsTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "hms_tour_id");
      final int _cursorIndexOfTourStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_status");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
      final int _cursorIndexOfIsVoucherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_enabled");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
      final int _cursorIndexOfOutroHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "outroHtmlContent");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "track_path");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfInitialCameraBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_camera_bearing");
      final int _cursorIndexOfUseGeoHunting = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionenabled");
      final int _cursorIndexOfCompPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrievalpwd");
      final int _cursorIndexOfRewardCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrieval");
      final int _cursorIndexOfGeoHuntingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "compsymboliconfile");
      final int _cursorIndexOfMapiconContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconContentId");
      final int _cursorIndexOfMapiconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconColor");
      final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
      final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
      final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
      final int _cursorIndexOfMapiconVisitedColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedColor");
      final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
      final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
      final int _cursorIndexOfMapZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoomLevel");
      final int _cursorIndexOfQuizStandingHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStandingHtml");
      final int _cursorIndexOfQuizShareInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "quizShareInstructions");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfHmsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsCategoryId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMapboxStyleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapboxStyleUrl");
      final int _cursorIndexOfIsQrScannerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrScannerEnabled");
      final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
      final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tour _item;
        _item = new Tour();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSoundId;
        if (_cursor.isNull(_cursorIndexOfSoundId)) {
          _tmpSoundId = null;
        } else {
          _tmpSoundId = _cursor.getString(_cursorIndexOfSoundId);
        }
        _item.setSoundId(_tmpSoundId);
        final String _tmpHmsTourId;
        // The filter guarantees hms_tour_id equals name for every row returned, so each Tour in
        // the list carries the argument as its hmsTourId.
        if (_cursor.isNull(_cursorIndexOfHmsTourId)) {
          _tmpHmsTourId = null;
        } else {
          _tmpHmsTourId = _cursor.getString(_cursorIndexOfHmsTourId);
        }
        _item.setHmsTourId(_tmpHmsTourId);
        final DownloadState _tmpTourStatus;
        _tmpTourStatus = DownloadStatusConverter.toDownloadStatus(_cursor.getInt(_cursorIndexOfTourStatus));
        _item.setTourStatus(_tmpTourStatus);
        final Date _tmpLastModifiedDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastModifiedDate);
        }
        // DateConverter.toDate receives null for a NULL last_modified and a boxed Long otherwise;
        // whatever it returns, null included, is set on the Tour.
        _tmpLastModifiedDate = DateConverter.toDate(_tmp);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final boolean _tmpIsVoucherEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoucherEnabled);
        _tmpIsVoucherEnabled = _tmp_1 != 0;
        _item.setVoucherEnabled(_tmpIsVoucherEnabled);
        final String _tmpHtmlContent;
        if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
          _tmpHtmlContent = null;
        } else {
          _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
        }
        _item.setHtmlContent(_tmpHtmlContent);
        final String _tmpOutroHtmlContent;
        if (_cursor.isNull(_cursorIndexOfOutroHtmlContent)) {
          _tmpOutroHtmlContent = null;
        } else {
          _tmpOutroHtmlContent = _cursor.getString(_cursorIndexOfOutroHtmlContent);
        }
        _item.setOutroHtmlContent(_tmpOutroHtmlContent);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final String _tmpTrackPath;
        if (_cursor.isNull(_cursorIndexOfTrackPath)) {
          _tmpTrackPath = null;
        } else {
          _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
        }
        _item.setTrackPath(_tmpTrackPath);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        // language is read as stored, so one hms_tour_id held in two languages gives two items
        // that differ in this field.
        _item.setLanguage(_tmpLanguage);
        final double _tmpInitialCameraBearing;
        _tmpInitialCameraBearing = _cursor.getDouble(_cursorIndexOfInitialCameraBearing);
        _item.setInitialCameraBearing(_tmpInitialCameraBearing);
        final boolean _tmpUseGeoHunting;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUseGeoHunting);
        _tmpUseGeoHunting = _tmp_2 != 0;
        _item.setUseGeoHunting(_tmpUseGeoHunting);
        final String _tmpCompPassword;
        if (_cursor.isNull(_cursorIndexOfCompPassword)) {
          _tmpCompPassword = null;
        } else {
          _tmpCompPassword = _cursor.getString(_cursorIndexOfCompPassword);
        }
        _item.setCompPassword(_tmpCompPassword);
        final String _tmpRewardCollect;
        if (_cursor.isNull(_cursorIndexOfRewardCollect)) {
          _tmpRewardCollect = null;
        } else {
          _tmpRewardCollect = _cursor.getString(_cursorIndexOfRewardCollect);
        }
        _item.setRewardCollect(_tmpRewardCollect);
        final String _tmpGeoHuntingIcon;
        if (_cursor.isNull(_cursorIndexOfGeoHuntingIcon)) {
          _tmpGeoHuntingIcon = null;
        } else {
          _tmpGeoHuntingIcon = _cursor.getString(_cursorIndexOfGeoHuntingIcon);
        }
        _item.setGeoHuntingIcon(_tmpGeoHuntingIcon);
        final String _tmpMapiconContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconContentId)) {
          _tmpMapiconContentId = null;
        } else {
          _tmpMapiconContentId = _cursor.getString(_cursorIndexOfMapiconContentId);
        }
        _item.setMapiconContentId(_tmpMapiconContentId);
        final String _tmpMapiconColor;
        if (_cursor.isNull(_cursorIndexOfMapiconColor)) {
          _tmpMapiconColor = null;
        } else {
          _tmpMapiconColor = _cursor.getString(_cursorIndexOfMapiconColor);
        }
        _item.setMapiconColor(_tmpMapiconColor);
        final String _tmpMapiconNextContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
          _tmpMapiconNextContentId = null;
        } else {
          _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
        }
        _item.setMapiconNextContentId(_tmpMapiconNextContentId);
        final String _tmpMapiconNextColor;
        if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
          _tmpMapiconNextColor = null;
        } else {
          _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
        }
        _item.setMapiconNextColor(_tmpMapiconNextColor);
        final String _tmpMapiconVisitedContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
          _tmpMapiconVisitedContentId = null;
        } else {
          _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
        }
        _item.setMapiconVisitedContentId(_tmpMapiconVisitedContentId);
        final String _tmpMapiconVisitedColor;
        if (_cursor.isNull(_cursorIndexOfMapiconVisitedColor)) {
          _tmpMapiconVisitedColor = null;
        } else {
          _tmpMapiconVisitedColor = _cursor.getString(_cursorIndexOfMapiconVisitedColor);
        }
        _item.setMapiconVisitedColor(_tmpMapiconVisitedColor);
        final String _tmpMapiconActiveContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
          _tmpMapiconActiveContentId = null;
        } else {
          _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
        }
        _item.setMapiconActiveContentId(_tmpMapiconActiveContentId);
        final String _tmpMapiconActiveColor;
        if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
          _tmpMapiconActiveColor = null;
        } else {
          _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
        }
        _item.setMapiconActiveColor(_tmpMapiconActiveColor);
        final int _tmpMapZoomLevel;
        _tmpMapZoomLevel = _cursor.getInt(_cursorIndexOfMapZoomLevel);
        _item.setMapZoomLevel(_tmpMapZoomLevel);
        final String _tmpQuizStandingHtml;
        if (_cursor.isNull(_cursorIndexOfQuizStandingHtml)) {
          _tmpQuizStandingHtml = null;
        } else {
          _tmpQuizStandingHtml = _cursor.getString(_cursorIndexOfQuizStandingHtml);
        }
        _item.setQuizStandingHtml(_tmpQuizStandingHtml);
        final String _tmpQuizShareInstructions;
        if (_cursor.isNull(_cursorIndexOfQuizShareInstructions)) {
          _tmpQuizShareInstructions = null;
        } else {
          _tmpQuizShareInstructions = _cursor.getString(_cursorIndexOfQuizShareInstructions);
        }
        _item.setQuizShareInstructions(_tmpQuizShareInstructions);
        final int _tmpPopularity;
        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
        _item.setPopularity(_tmpPopularity);
        final String _tmpHmsCategoryId;
        if (_cursor.isNull(_cursorIndexOfHmsCategoryId)) {
          _tmpHmsCategoryId = null;
        } else {
          _tmpHmsCategoryId = _cursor.getString(_cursorIndexOfHmsCategoryId);
        }
        _item.setHmsCategoryId(_tmpHmsCategoryId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMapboxStyleUrl;
        if (_cursor.isNull(_cursorIndexOfMapboxStyleUrl)) {
          _tmpMapboxStyleUrl = null;
        } else {
          _tmpMapboxStyleUrl = _cursor.getString(_cursorIndexOfMapboxStyleUrl);
        }
        _item.setMapboxStyleUrl(_tmpMapboxStyleUrl);
        final boolean _tmpIsQrScannerEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsQrScannerEnabled);
        _tmpIsQrScannerEnabled = _tmp_3 != 0;
        _item.setQrScannerEnabled(_tmpIsQrScannerEnabled);
        final GpsStatus _tmpGpsStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfGpsStatus);
        _tmpGpsStatus = __GpsStatus_stringToEnum(_tmp_4);
        _item.setGpsStatus(_tmpGpsStatus);
        // Several rows can match one hms_tour_id, so every one is mapped and added before the
        // cursor closes.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a detached Tour: later changes to its row are not seen by it, and changes made to it
   * reach the database only through update.
   */
  @Override
  public Tour findById(long id) {
    // At most one row comes back. The result is null when no tour has this id.
    final String _sql = "SELECT * from tours where id = ? LIMIT 1";
    // One slot, filled by the long below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive long needs no null branch, and any value is bound as given, 0 included. Since
    // the insert stores id 0 as NULL, findById(0) finds nothing unless a row with key 0 exists.
    _statement.bindLong(_argIndex, id);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
      final int _cursorIndexOfHmsTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "hms_tour_id");
      final int _cursorIndexOfTourStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_status");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
      final int _cursorIndexOfIsVoucherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_enabled");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
      final int _cursorIndexOfOutroHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "outroHtmlContent");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "track_path");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfInitialCameraBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_camera_bearing");
      final int _cursorIndexOfUseGeoHunting = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionenabled");
      final int _cursorIndexOfCompPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrievalpwd");
      final int _cursorIndexOfRewardCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrieval");
      final int _cursorIndexOfGeoHuntingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "compsymboliconfile");
      final int _cursorIndexOfMapiconContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconContentId");
      final int _cursorIndexOfMapiconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconColor");
      final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
      final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
      final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
      final int _cursorIndexOfMapiconVisitedColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedColor");
      final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
      final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
      final int _cursorIndexOfMapZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoomLevel");
      final int _cursorIndexOfQuizStandingHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStandingHtml");
      final int _cursorIndexOfQuizShareInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "quizShareInstructions");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfHmsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsCategoryId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMapboxStyleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapboxStyleUrl");
      final int _cursorIndexOfIsQrScannerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrScannerEnabled");
      final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
      // Declared final and assigned in both branches, so the compiler checks that every path sets
      // it before the return.
      final Tour _result;
      // If there is no row, the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        // Built only when a row exists. The branch maps the same fields as the list readers, but
        // after moveToFirst instead of inside a loop.
        _result = new Tour();
        final long _tmpId;
        // Equals the argument, since the WHERE clause matched on id.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpSoundId;
        if (_cursor.isNull(_cursorIndexOfSoundId)) {
          _tmpSoundId = null;
        } else {
          _tmpSoundId = _cursor.getString(_cursorIndexOfSoundId);
        }
        _result.setSoundId(_tmpSoundId);
        final String _tmpHmsTourId;
        if (_cursor.isNull(_cursorIndexOfHmsTourId)) {
          _tmpHmsTourId = null;
        } else {
          _tmpHmsTourId = _cursor.getString(_cursorIndexOfHmsTourId);
        }
        _result.setHmsTourId(_tmpHmsTourId);
        final DownloadState _tmpTourStatus;
        _tmpTourStatus = DownloadStatusConverter.toDownloadStatus(_cursor.getInt(_cursorIndexOfTourStatus));
        _result.setTourStatus(_tmpTourStatus);
        final Date _tmpLastModifiedDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastModifiedDate);
        }
        _tmpLastModifiedDate = DateConverter.toDate(_tmp);
        _result.setLastModifiedDate(_tmpLastModifiedDate);
        final boolean _tmpIsVoucherEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoucherEnabled);
        _tmpIsVoucherEnabled = _tmp_1 != 0;
        _result.setVoucherEnabled(_tmpIsVoucherEnabled);
        final String _tmpHtmlContent;
        if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
          _tmpHtmlContent = null;
        } else {
          _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
        }
        _result.setHtmlContent(_tmpHtmlContent);
        final String _tmpOutroHtmlContent;
        if (_cursor.isNull(_cursorIndexOfOutroHtmlContent)) {
          _tmpOutroHtmlContent = null;
        } else {
          _tmpOutroHtmlContent = _cursor.getString(_cursorIndexOfOutroHtmlContent);
        }
        _result.setOutroHtmlContent(_tmpOutroHtmlContent);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _result.setSubtitle(_tmpSubtitle);
        final String _tmpTrackPath;
        if (_cursor.isNull(_cursorIndexOfTrackPath)) {
          _tmpTrackPath = null;
        } else {
          _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
        }
        _result.setTrackPath(_tmpTrackPath);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final double _tmpInitialCameraBearing;
        _tmpInitialCameraBearing = _cursor.getDouble(_cursorIndexOfInitialCameraBearing);
        _result.setInitialCameraBearing(_tmpInitialCameraBearing);
        final boolean _tmpUseGeoHunting;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUseGeoHunting);
        _tmpUseGeoHunting = _tmp_2 != 0;
        _result.setUseGeoHunting(_tmpUseGeoHunting);
        final String _tmpCompPassword;
        if (_cursor.isNull(_cursorIndexOfCompPassword)) {
          _tmpCompPassword = null;
        } else {
          _tmpCompPassword = _cursor.getString(_cursorIndexOfCompPassword);
        }
        _result.setCompPassword(_tmpCompPassword);
        final String _tmpRewardCollect;
        if (_cursor.isNull(_cursorIndexOfRewardCollect)) {
          _tmpRewardCollect = null;
        } else {
          _tmpRewardCollect = _cursor.getString(_cursorIndexOfRewardCollect);
        }
        _result.setRewardCollect(_tmpRewardCollect);
        final String _tmpGeoHuntingIcon;
        if (_cursor.isNull(_cursorIndexOfGeoHuntingIcon)) {
          _tmpGeoHuntingIcon = null;
        } else {
          _tmpGeoHuntingIcon = _cursor.getString(_cursorIndexOfGeoHuntingIcon);
        }
        _result.setGeoHuntingIcon(_tmpGeoHuntingIcon);
        final String _tmpMapiconContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconContentId)) {
          _tmpMapiconContentId = null;
        } else {
          _tmpMapiconContentId = _cursor.getString(_cursorIndexOfMapiconContentId);
        }
        _result.setMapiconContentId(_tmpMapiconContentId);
        final String _tmpMapiconColor;
        if (_cursor.isNull(_cursorIndexOfMapiconColor)) {
          _tmpMapiconColor = null;
        } else {
          _tmpMapiconColor = _cursor.getString(_cursorIndexOfMapiconColor);
        }
        _result.setMapiconColor(_tmpMapiconColor);
        final String _tmpMapiconNextContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
          _tmpMapiconNextContentId = null;
        } else {
          _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
        }
        _result.setMapiconNextContentId(_tmpMapiconNextContentId);
        final String _tmpMapiconNextColor;
        if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
          _tmpMapiconNextColor = null;
        } else {
          _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
        }
        _result.setMapiconNextColor(_tmpMapiconNextColor);
        final String _tmpMapiconVisitedContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
          _tmpMapiconVisitedContentId = null;
        } else {
          _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
        }
        _result.setMapiconVisitedContentId(_tmpMapiconVisitedContentId);
        final String _tmpMapiconVisitedColor;
        if (_cursor.isNull(_cursorIndexOfMapiconVisitedColor)) {
          _tmpMapiconVisitedColor = null;
        } else {
          _tmpMapiconVisitedColor = _cursor.getString(_cursorIndexOfMapiconVisitedColor);
        }
        _result.setMapiconVisitedColor(_tmpMapiconVisitedColor);
        final String _tmpMapiconActiveContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
          _tmpMapiconActiveContentId = null;
        } else {
          _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
        }
        _result.setMapiconActiveContentId(_tmpMapiconActiveContentId);
        final String _tmpMapiconActiveColor;
        if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
          _tmpMapiconActiveColor = null;
        } else {
          _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
        }
        _result.setMapiconActiveColor(_tmpMapiconActiveColor);
        final int _tmpMapZoomLevel;
        _tmpMapZoomLevel = _cursor.getInt(_cursorIndexOfMapZoomLevel);
        _result.setMapZoomLevel(_tmpMapZoomLevel);
        final String _tmpQuizStandingHtml;
        if (_cursor.isNull(_cursorIndexOfQuizStandingHtml)) {
          _tmpQuizStandingHtml = null;
        } else {
          _tmpQuizStandingHtml = _cursor.getString(_cursorIndexOfQuizStandingHtml);
        }
        _result.setQuizStandingHtml(_tmpQuizStandingHtml);
        final String _tmpQuizShareInstructions;
        if (_cursor.isNull(_cursorIndexOfQuizShareInstructions)) {
          _tmpQuizShareInstructions = null;
        } else {
          _tmpQuizShareInstructions = _cursor.getString(_cursorIndexOfQuizShareInstructions);
        }
        _result.setQuizShareInstructions(_tmpQuizShareInstructions);
        final int _tmpPopularity;
        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
        _result.setPopularity(_tmpPopularity);
        final String _tmpHmsCategoryId;
        if (_cursor.isNull(_cursorIndexOfHmsCategoryId)) {
          _tmpHmsCategoryId = null;
        } else {
          _tmpHmsCategoryId = _cursor.getString(_cursorIndexOfHmsCategoryId);
        }
        _result.setHmsCategoryId(_tmpHmsCategoryId);
        final double _tmpLatitude;
        // Read with getDouble and no isNull check, so a row with no stored position comes back at
        // latitude 0.0 and longitude 0.0, which looks like a real coordinate.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpMapboxStyleUrl;
        if (_cursor.isNull(_cursorIndexOfMapboxStyleUrl)) {
          _tmpMapboxStyleUrl = null;
        } else {
          _tmpMapboxStyleUrl = _cursor.getString(_cursorIndexOfMapboxStyleUrl);
        }
        _result.setMapboxStyleUrl(_tmpMapboxStyleUrl);
        final boolean _tmpIsQrScannerEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsQrScannerEnabled);
        _tmpIsQrScannerEnabled = _tmp_3 != 0;
        _result.setQrScannerEnabled(_tmpIsQrScannerEnabled);
        final GpsStatus _tmpGpsStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfGpsStatus);
        _tmpGpsStatus = __GpsStatus_stringToEnum(_tmp_4);
        // The last field set before the Tour is returned. An unknown gpsStatus text throws here,
        // so findById then fails rather than returning null or a partly filled Tour.
        _result.setGpsStatus(_tmpGpsStatus);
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
   * Returns every tour in one hmsCategoryId. The query has no ORDER BY, so the list order is not
   * fixed.
   */
  @Override
  public List<Tour> findByCode(String code) {
    // Matches on hmsCategoryId. A null code returns an empty list, because "= NULL" never matches.
    final String _sql = "SELECT * from tours where hmsCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
      final int _cursorIndexOfHmsTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "hms_tour_id");
      final int _cursorIndexOfTourStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_status");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
      final int _cursorIndexOfIsVoucherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_enabled");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
      final int _cursorIndexOfOutroHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "outroHtmlContent");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "track_path");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfInitialCameraBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_camera_bearing");
      final int _cursorIndexOfUseGeoHunting = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionenabled");
      final int _cursorIndexOfCompPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrievalpwd");
      final int _cursorIndexOfRewardCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrieval");
      final int _cursorIndexOfGeoHuntingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "compsymboliconfile");
      final int _cursorIndexOfMapiconContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconContentId");
      final int _cursorIndexOfMapiconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconColor");
      final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
      final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
      final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
      final int _cursorIndexOfMapiconVisitedColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedColor");
      final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
      final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
      final int _cursorIndexOfMapZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoomLevel");
      final int _cursorIndexOfQuizStandingHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStandingHtml");
      final int _cursorIndexOfQuizShareInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "quizShareInstructions");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfHmsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsCategoryId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMapboxStyleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapboxStyleUrl");
      final int _cursorIndexOfIsQrScannerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrScannerEnabled");
      final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
      final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tour _item;
        _item = new Tour();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSoundId;
        if (_cursor.isNull(_cursorIndexOfSoundId)) {
          _tmpSoundId = null;
        } else {
          _tmpSoundId = _cursor.getString(_cursorIndexOfSoundId);
        }
        _item.setSoundId(_tmpSoundId);
        final String _tmpHmsTourId;
        if (_cursor.isNull(_cursorIndexOfHmsTourId)) {
          _tmpHmsTourId = null;
        } else {
          _tmpHmsTourId = _cursor.getString(_cursorIndexOfHmsTourId);
        }
        _item.setHmsTourId(_tmpHmsTourId);
        final DownloadState _tmpTourStatus;
        _tmpTourStatus = DownloadStatusConverter.toDownloadStatus(_cursor.getInt(_cursorIndexOfTourStatus));
        _item.setTourStatus(_tmpTourStatus);
        final Date _tmpLastModifiedDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastModifiedDate);
        }
        _tmpLastModifiedDate = DateConverter.toDate(_tmp);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final boolean _tmpIsVoucherEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoucherEnabled);
        _tmpIsVoucherEnabled = _tmp_1 != 0;
        _item.setVoucherEnabled(_tmpIsVoucherEnabled);
        final String _tmpHtmlContent;
        if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
          _tmpHtmlContent = null;
        } else {
          _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
        }
        _item.setHtmlContent(_tmpHtmlContent);
        final String _tmpOutroHtmlContent;
        if (_cursor.isNull(_cursorIndexOfOutroHtmlContent)) {
          _tmpOutroHtmlContent = null;
        } else {
          _tmpOutroHtmlContent = _cursor.getString(_cursorIndexOfOutroHtmlContent);
        }
        _item.setOutroHtmlContent(_tmpOutroHtmlContent);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final String _tmpTrackPath;
        if (_cursor.isNull(_cursorIndexOfTrackPath)) {
          _tmpTrackPath = null;
        } else {
          _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
        }
        _item.setTrackPath(_tmpTrackPath);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final double _tmpInitialCameraBearing;
        _tmpInitialCameraBearing = _cursor.getDouble(_cursorIndexOfInitialCameraBearing);
        _item.setInitialCameraBearing(_tmpInitialCameraBearing);
        final boolean _tmpUseGeoHunting;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUseGeoHunting);
        _tmpUseGeoHunting = _tmp_2 != 0;
        _item.setUseGeoHunting(_tmpUseGeoHunting);
        final String _tmpCompPassword;
        if (_cursor.isNull(_cursorIndexOfCompPassword)) {
          _tmpCompPassword = null;
        } else {
          _tmpCompPassword = _cursor.getString(_cursorIndexOfCompPassword);
        }
        _item.setCompPassword(_tmpCompPassword);
        final String _tmpRewardCollect;
        if (_cursor.isNull(_cursorIndexOfRewardCollect)) {
          _tmpRewardCollect = null;
        } else {
          _tmpRewardCollect = _cursor.getString(_cursorIndexOfRewardCollect);
        }
        _item.setRewardCollect(_tmpRewardCollect);
        final String _tmpGeoHuntingIcon;
        if (_cursor.isNull(_cursorIndexOfGeoHuntingIcon)) {
          _tmpGeoHuntingIcon = null;
        } else {
          _tmpGeoHuntingIcon = _cursor.getString(_cursorIndexOfGeoHuntingIcon);
        }
        _item.setGeoHuntingIcon(_tmpGeoHuntingIcon);
        final String _tmpMapiconContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconContentId)) {
          _tmpMapiconContentId = null;
        } else {
          _tmpMapiconContentId = _cursor.getString(_cursorIndexOfMapiconContentId);
        }
        _item.setMapiconContentId(_tmpMapiconContentId);
        final String _tmpMapiconColor;
        if (_cursor.isNull(_cursorIndexOfMapiconColor)) {
          _tmpMapiconColor = null;
        } else {
          _tmpMapiconColor = _cursor.getString(_cursorIndexOfMapiconColor);
        }
        _item.setMapiconColor(_tmpMapiconColor);
        final String _tmpMapiconNextContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
          _tmpMapiconNextContentId = null;
        } else {
          _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
        }
        _item.setMapiconNextContentId(_tmpMapiconNextContentId);
        final String _tmpMapiconNextColor;
        if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
          _tmpMapiconNextColor = null;
        } else {
          _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
        }
        _item.setMapiconNextColor(_tmpMapiconNextColor);
        final String _tmpMapiconVisitedContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
          _tmpMapiconVisitedContentId = null;
        } else {
          _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
        }
        _item.setMapiconVisitedContentId(_tmpMapiconVisitedContentId);
        final String _tmpMapiconVisitedColor;
        if (_cursor.isNull(_cursorIndexOfMapiconVisitedColor)) {
          _tmpMapiconVisitedColor = null;
        } else {
          _tmpMapiconVisitedColor = _cursor.getString(_cursorIndexOfMapiconVisitedColor);
        }
        _item.setMapiconVisitedColor(_tmpMapiconVisitedColor);
        final String _tmpMapiconActiveContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
          _tmpMapiconActiveContentId = null;
        } else {
          _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
        }
        _item.setMapiconActiveContentId(_tmpMapiconActiveContentId);
        final String _tmpMapiconActiveColor;
        if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
          _tmpMapiconActiveColor = null;
        } else {
          _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
        }
        _item.setMapiconActiveColor(_tmpMapiconActiveColor);
        final int _tmpMapZoomLevel;
        _tmpMapZoomLevel = _cursor.getInt(_cursorIndexOfMapZoomLevel);
        _item.setMapZoomLevel(_tmpMapZoomLevel);
        final String _tmpQuizStandingHtml;
        if (_cursor.isNull(_cursorIndexOfQuizStandingHtml)) {
          _tmpQuizStandingHtml = null;
        } else {
          _tmpQuizStandingHtml = _cursor.getString(_cursorIndexOfQuizStandingHtml);
        }
        _item.setQuizStandingHtml(_tmpQuizStandingHtml);
        final String _tmpQuizShareInstructions;
        if (_cursor.isNull(_cursorIndexOfQuizShareInstructions)) {
          _tmpQuizShareInstructions = null;
        } else {
          _tmpQuizShareInstructions = _cursor.getString(_cursorIndexOfQuizShareInstructions);
        }
        _item.setQuizShareInstructions(_tmpQuizShareInstructions);
        final int _tmpPopularity;
        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
        _item.setPopularity(_tmpPopularity);
        final String _tmpHmsCategoryId;
        // Every row returned here has hmsCategoryId equal to code, so the null branch does not
        // occur in this method.
        if (_cursor.isNull(_cursorIndexOfHmsCategoryId)) {
          _tmpHmsCategoryId = null;
        } else {
          _tmpHmsCategoryId = _cursor.getString(_cursorIndexOfHmsCategoryId);
        }
        _item.setHmsCategoryId(_tmpHmsCategoryId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMapboxStyleUrl;
        if (_cursor.isNull(_cursorIndexOfMapboxStyleUrl)) {
          _tmpMapboxStyleUrl = null;
        } else {
          _tmpMapboxStyleUrl = _cursor.getString(_cursorIndexOfMapboxStyleUrl);
        }
        _item.setMapboxStyleUrl(_tmpMapboxStyleUrl);
        final boolean _tmpIsQrScannerEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsQrScannerEnabled);
        _tmpIsQrScannerEnabled = _tmp_3 != 0;
        _item.setQrScannerEnabled(_tmpIsQrScannerEnabled);
        final GpsStatus _tmpGpsStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfGpsStatus);
        _tmpGpsStatus = __GpsStatus_stringToEnum(_tmp_4);
        _item.setGpsStatus(_tmpGpsStatus);
        _result.add(_item);
      }
      // Tours with no category never appear in this list, because their NULL hmsCategoryId fails
      // the equality whatever code is given.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Titles compare as stored text under the column's collation. Under SQLite's default binary
   * collation, for example, Zebra sorts before apple, because uppercase letters come first in that
   * ordering.
   */
  @Override
  public List<Tour> findAllIds() {
    // Returns full rows, sorted by title. SQLite sorts NULL titles first in ascending order.
    final String _sql = "SELECT * FROM tours ORDER BY title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
      final int _cursorIndexOfHmsTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "hms_tour_id");
      final int _cursorIndexOfTourStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_status");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
      final int _cursorIndexOfIsVoucherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_enabled");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
      final int _cursorIndexOfOutroHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "outroHtmlContent");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "track_path");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfInitialCameraBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_camera_bearing");
      final int _cursorIndexOfUseGeoHunting = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionenabled");
      final int _cursorIndexOfCompPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrievalpwd");
      final int _cursorIndexOfRewardCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrieval");
      final int _cursorIndexOfGeoHuntingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "compsymboliconfile");
      final int _cursorIndexOfMapiconContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconContentId");
      final int _cursorIndexOfMapiconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconColor");
      final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
      final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
      final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
      final int _cursorIndexOfMapiconVisitedColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedColor");
      final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
      final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
      final int _cursorIndexOfMapZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoomLevel");
      final int _cursorIndexOfQuizStandingHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStandingHtml");
      final int _cursorIndexOfQuizShareInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "quizShareInstructions");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfHmsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsCategoryId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMapboxStyleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapboxStyleUrl");
      final int _cursorIndexOfIsQrScannerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrScannerEnabled");
      final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
      final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
      // The loop keeps the ORDER BY, so _result is sorted as the query returned it.
      while(_cursor.moveToNext()) {
        final Tour _item;
        _item = new Tour();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSoundId;
        if (_cursor.isNull(_cursorIndexOfSoundId)) {
          _tmpSoundId = null;
        } else {
          _tmpSoundId = _cursor.getString(_cursorIndexOfSoundId);
        }
        _item.setSoundId(_tmpSoundId);
        final String _tmpHmsTourId;
        if (_cursor.isNull(_cursorIndexOfHmsTourId)) {
          _tmpHmsTourId = null;
        } else {
          _tmpHmsTourId = _cursor.getString(_cursorIndexOfHmsTourId);
        }
        _item.setHmsTourId(_tmpHmsTourId);
        final DownloadState _tmpTourStatus;
        _tmpTourStatus = DownloadStatusConverter.toDownloadStatus(_cursor.getInt(_cursorIndexOfTourStatus));
        _item.setTourStatus(_tmpTourStatus);
        final Date _tmpLastModifiedDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastModifiedDate);
        }
        _tmpLastModifiedDate = DateConverter.toDate(_tmp);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final boolean _tmpIsVoucherEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoucherEnabled);
        _tmpIsVoucherEnabled = _tmp_1 != 0;
        _item.setVoucherEnabled(_tmpIsVoucherEnabled);
        final String _tmpHtmlContent;
        if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
          _tmpHtmlContent = null;
        } else {
          _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
        }
        _item.setHtmlContent(_tmpHtmlContent);
        final String _tmpOutroHtmlContent;
        if (_cursor.isNull(_cursorIndexOfOutroHtmlContent)) {
          _tmpOutroHtmlContent = null;
        } else {
          _tmpOutroHtmlContent = _cursor.getString(_cursorIndexOfOutroHtmlContent);
        }
        _item.setOutroHtmlContent(_tmpOutroHtmlContent);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final String _tmpTrackPath;
        if (_cursor.isNull(_cursorIndexOfTrackPath)) {
          _tmpTrackPath = null;
        } else {
          _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
        }
        _item.setTrackPath(_tmpTrackPath);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final double _tmpInitialCameraBearing;
        _tmpInitialCameraBearing = _cursor.getDouble(_cursorIndexOfInitialCameraBearing);
        _item.setInitialCameraBearing(_tmpInitialCameraBearing);
        final boolean _tmpUseGeoHunting;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUseGeoHunting);
        _tmpUseGeoHunting = _tmp_2 != 0;
        _item.setUseGeoHunting(_tmpUseGeoHunting);
        final String _tmpCompPassword;
        if (_cursor.isNull(_cursorIndexOfCompPassword)) {
          _tmpCompPassword = null;
        } else {
          _tmpCompPassword = _cursor.getString(_cursorIndexOfCompPassword);
        }
        _item.setCompPassword(_tmpCompPassword);
        final String _tmpRewardCollect;
        if (_cursor.isNull(_cursorIndexOfRewardCollect)) {
          _tmpRewardCollect = null;
        } else {
          _tmpRewardCollect = _cursor.getString(_cursorIndexOfRewardCollect);
        }
        _item.setRewardCollect(_tmpRewardCollect);
        final String _tmpGeoHuntingIcon;
        if (_cursor.isNull(_cursorIndexOfGeoHuntingIcon)) {
          _tmpGeoHuntingIcon = null;
        } else {
          _tmpGeoHuntingIcon = _cursor.getString(_cursorIndexOfGeoHuntingIcon);
        }
        _item.setGeoHuntingIcon(_tmpGeoHuntingIcon);
        final String _tmpMapiconContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconContentId)) {
          _tmpMapiconContentId = null;
        } else {
          _tmpMapiconContentId = _cursor.getString(_cursorIndexOfMapiconContentId);
        }
        _item.setMapiconContentId(_tmpMapiconContentId);
        final String _tmpMapiconColor;
        if (_cursor.isNull(_cursorIndexOfMapiconColor)) {
          _tmpMapiconColor = null;
        } else {
          _tmpMapiconColor = _cursor.getString(_cursorIndexOfMapiconColor);
        }
        _item.setMapiconColor(_tmpMapiconColor);
        final String _tmpMapiconNextContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
          _tmpMapiconNextContentId = null;
        } else {
          _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
        }
        _item.setMapiconNextContentId(_tmpMapiconNextContentId);
        final String _tmpMapiconNextColor;
        if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
          _tmpMapiconNextColor = null;
        } else {
          _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
        }
        _item.setMapiconNextColor(_tmpMapiconNextColor);
        final String _tmpMapiconVisitedContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
          _tmpMapiconVisitedContentId = null;
        } else {
          _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
        }
        _item.setMapiconVisitedContentId(_tmpMapiconVisitedContentId);
        final String _tmpMapiconVisitedColor;
        if (_cursor.isNull(_cursorIndexOfMapiconVisitedColor)) {
          _tmpMapiconVisitedColor = null;
        } else {
          _tmpMapiconVisitedColor = _cursor.getString(_cursorIndexOfMapiconVisitedColor);
        }
        _item.setMapiconVisitedColor(_tmpMapiconVisitedColor);
        final String _tmpMapiconActiveContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
          _tmpMapiconActiveContentId = null;
        } else {
          _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
        }
        _item.setMapiconActiveContentId(_tmpMapiconActiveContentId);
        final String _tmpMapiconActiveColor;
        if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
          _tmpMapiconActiveColor = null;
        } else {
          _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
        }
        _item.setMapiconActiveColor(_tmpMapiconActiveColor);
        final int _tmpMapZoomLevel;
        _tmpMapZoomLevel = _cursor.getInt(_cursorIndexOfMapZoomLevel);
        _item.setMapZoomLevel(_tmpMapZoomLevel);
        final String _tmpQuizStandingHtml;
        if (_cursor.isNull(_cursorIndexOfQuizStandingHtml)) {
          _tmpQuizStandingHtml = null;
        } else {
          _tmpQuizStandingHtml = _cursor.getString(_cursorIndexOfQuizStandingHtml);
        }
        _item.setQuizStandingHtml(_tmpQuizStandingHtml);
        final String _tmpQuizShareInstructions;
        if (_cursor.isNull(_cursorIndexOfQuizShareInstructions)) {
          _tmpQuizShareInstructions = null;
        } else {
          _tmpQuizShareInstructions = _cursor.getString(_cursorIndexOfQuizShareInstructions);
        }
        _item.setQuizShareInstructions(_tmpQuizShareInstructions);
        final int _tmpPopularity;
        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
        _item.setPopularity(_tmpPopularity);
        final String _tmpHmsCategoryId;
        if (_cursor.isNull(_cursorIndexOfHmsCategoryId)) {
          _tmpHmsCategoryId = null;
        } else {
          _tmpHmsCategoryId = _cursor.getString(_cursorIndexOfHmsCategoryId);
        }
        _item.setHmsCategoryId(_tmpHmsCategoryId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMapboxStyleUrl;
        if (_cursor.isNull(_cursorIndexOfMapboxStyleUrl)) {
          _tmpMapboxStyleUrl = null;
        } else {
          _tmpMapboxStyleUrl = _cursor.getString(_cursorIndexOfMapboxStyleUrl);
        }
        _item.setMapboxStyleUrl(_tmpMapboxStyleUrl);
        final boolean _tmpIsQrScannerEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsQrScannerEnabled);
        _tmpIsQrScannerEnabled = _tmp_3 != 0;
        _item.setQrScannerEnabled(_tmpIsQrScannerEnabled);
        final GpsStatus _tmpGpsStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfGpsStatus);
        _tmpGpsStatus = __GpsStatus_stringToEnum(_tmp_4);
        _item.setGpsStatus(_tmpGpsStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Nothing is queried when this method is called; the first run happens once the LiveData becomes
   * active, and later runs follow writes to tours.
   */
  @Override
  public LiveData<List<Tour>> observeAllTours() {
    // Same SQL as findAll; the difference is that this text runs again after every invalidation of
    // tours.
    final String _sql = "SELECT * FROM tours";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query re-runs whenever the tours table is invalidated and the LiveData is active. It
    // runs on Room's query executor, which is why no main-thread assertion is made here. The false
    // flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tours"}, false, new Callable<java.util.List<Tour>>() {
      // call() declares throws Exception, so a failure while mapping, such as an unknown gpsStatus
      // name, leaves this method and is handled by Room's LiveData code; no value is posted for
      // that run.
      @Override
      public List<Tour> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The try covers every column lookup and the row loop, so the cursor is closed even when a
        // lookup throws because a column is absent.
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfHmsTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "hms_tour_id");
          final int _cursorIndexOfTourStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_status");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
          final int _cursorIndexOfIsVoucherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_enabled");
          final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
          final int _cursorIndexOfOutroHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "outroHtmlContent");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "track_path");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfInitialCameraBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_camera_bearing");
          final int _cursorIndexOfUseGeoHunting = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionenabled");
          final int _cursorIndexOfCompPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrievalpwd");
          final int _cursorIndexOfRewardCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrieval");
          final int _cursorIndexOfGeoHuntingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "compsymboliconfile");
          final int _cursorIndexOfMapiconContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconContentId");
          final int _cursorIndexOfMapiconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconColor");
          final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
          final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
          final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
          final int _cursorIndexOfMapiconVisitedColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedColor");
          final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
          final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
          final int _cursorIndexOfMapZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoomLevel");
          final int _cursorIndexOfQuizStandingHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStandingHtml");
          final int _cursorIndexOfQuizShareInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "quizShareInstructions");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfHmsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsCategoryId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMapboxStyleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapboxStyleUrl");
          final int _cursorIndexOfIsQrScannerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrScannerEnabled");
          final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
          // Sized from the row count at this run. The list is new each time, so an observer
          // receives a different object after every re-query, even when the rows are unchanged.
          final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tour _item;
            _item = new Tour();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSoundId;
            if (_cursor.isNull(_cursorIndexOfSoundId)) {
              _tmpSoundId = null;
            } else {
              _tmpSoundId = _cursor.getString(_cursorIndexOfSoundId);
            }
            _item.setSoundId(_tmpSoundId);
            final String _tmpHmsTourId;
            if (_cursor.isNull(_cursorIndexOfHmsTourId)) {
              _tmpHmsTourId = null;
            } else {
              _tmpHmsTourId = _cursor.getString(_cursorIndexOfHmsTourId);
            }
            _item.setHmsTourId(_tmpHmsTourId);
            final DownloadState _tmpTourStatus;
            _tmpTourStatus = DownloadStatusConverter.toDownloadStatus(_cursor.getInt(_cursorIndexOfTourStatus));
            _item.setTourStatus(_tmpTourStatus);
            final Date _tmpLastModifiedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastModifiedDate);
            }
            _tmpLastModifiedDate = DateConverter.toDate(_tmp);
            _item.setLastModifiedDate(_tmpLastModifiedDate);
            final boolean _tmpIsVoucherEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoucherEnabled);
            _tmpIsVoucherEnabled = _tmp_1 != 0;
            _item.setVoucherEnabled(_tmpIsVoucherEnabled);
            final String _tmpHtmlContent;
            if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
              _tmpHtmlContent = null;
            } else {
              _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
            }
            _item.setHtmlContent(_tmpHtmlContent);
            final String _tmpOutroHtmlContent;
            if (_cursor.isNull(_cursorIndexOfOutroHtmlContent)) {
              _tmpOutroHtmlContent = null;
            } else {
              _tmpOutroHtmlContent = _cursor.getString(_cursorIndexOfOutroHtmlContent);
            }
            _item.setOutroHtmlContent(_tmpOutroHtmlContent);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            _item.setSubtitle(_tmpSubtitle);
            final String _tmpTrackPath;
            if (_cursor.isNull(_cursorIndexOfTrackPath)) {
              _tmpTrackPath = null;
            } else {
              _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
            }
            _item.setTrackPath(_tmpTrackPath);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            final double _tmpInitialCameraBearing;
            _tmpInitialCameraBearing = _cursor.getDouble(_cursorIndexOfInitialCameraBearing);
            _item.setInitialCameraBearing(_tmpInitialCameraBearing);
            final boolean _tmpUseGeoHunting;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUseGeoHunting);
            _tmpUseGeoHunting = _tmp_2 != 0;
            _item.setUseGeoHunting(_tmpUseGeoHunting);
            final String _tmpCompPassword;
            if (_cursor.isNull(_cursorIndexOfCompPassword)) {
              _tmpCompPassword = null;
            } else {
              _tmpCompPassword = _cursor.getString(_cursorIndexOfCompPassword);
            }
            _item.setCompPassword(_tmpCompPassword);
            final String _tmpRewardCollect;
            if (_cursor.isNull(_cursorIndexOfRewardCollect)) {
              _tmpRewardCollect = null;
            } else {
              _tmpRewardCollect = _cursor.getString(_cursorIndexOfRewardCollect);
            }
            _item.setRewardCollect(_tmpRewardCollect);
            final String _tmpGeoHuntingIcon;
            if (_cursor.isNull(_cursorIndexOfGeoHuntingIcon)) {
              _tmpGeoHuntingIcon = null;
            } else {
              _tmpGeoHuntingIcon = _cursor.getString(_cursorIndexOfGeoHuntingIcon);
            }
            _item.setGeoHuntingIcon(_tmpGeoHuntingIcon);
            final String _tmpMapiconContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconContentId)) {
              _tmpMapiconContentId = null;
            } else {
              _tmpMapiconContentId = _cursor.getString(_cursorIndexOfMapiconContentId);
            }
            _item.setMapiconContentId(_tmpMapiconContentId);
            final String _tmpMapiconColor;
            if (_cursor.isNull(_cursorIndexOfMapiconColor)) {
              _tmpMapiconColor = null;
            } else {
              _tmpMapiconColor = _cursor.getString(_cursorIndexOfMapiconColor);
            }
            _item.setMapiconColor(_tmpMapiconColor);
            final String _tmpMapiconNextContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
              _tmpMapiconNextContentId = null;
            } else {
              _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
            }
            _item.setMapiconNextContentId(_tmpMapiconNextContentId);
            final String _tmpMapiconNextColor;
            if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
              _tmpMapiconNextColor = null;
            } else {
              _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
            }
            _item.setMapiconNextColor(_tmpMapiconNextColor);
            final String _tmpMapiconVisitedContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
              _tmpMapiconVisitedContentId = null;
            } else {
              _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
            }
            _item.setMapiconVisitedContentId(_tmpMapiconVisitedContentId);
            final String _tmpMapiconVisitedColor;
            if (_cursor.isNull(_cursorIndexOfMapiconVisitedColor)) {
              _tmpMapiconVisitedColor = null;
            } else {
              _tmpMapiconVisitedColor = _cursor.getString(_cursorIndexOfMapiconVisitedColor);
            }
            _item.setMapiconVisitedColor(_tmpMapiconVisitedColor);
            final String _tmpMapiconActiveContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
              _tmpMapiconActiveContentId = null;
            } else {
              _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
            }
            _item.setMapiconActiveContentId(_tmpMapiconActiveContentId);
            final String _tmpMapiconActiveColor;
            if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
              _tmpMapiconActiveColor = null;
            } else {
              _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
            }
            _item.setMapiconActiveColor(_tmpMapiconActiveColor);
            final int _tmpMapZoomLevel;
            _tmpMapZoomLevel = _cursor.getInt(_cursorIndexOfMapZoomLevel);
            _item.setMapZoomLevel(_tmpMapZoomLevel);
            final String _tmpQuizStandingHtml;
            if (_cursor.isNull(_cursorIndexOfQuizStandingHtml)) {
              _tmpQuizStandingHtml = null;
            } else {
              _tmpQuizStandingHtml = _cursor.getString(_cursorIndexOfQuizStandingHtml);
            }
            _item.setQuizStandingHtml(_tmpQuizStandingHtml);
            final String _tmpQuizShareInstructions;
            if (_cursor.isNull(_cursorIndexOfQuizShareInstructions)) {
              _tmpQuizShareInstructions = null;
            } else {
              _tmpQuizShareInstructions = _cursor.getString(_cursorIndexOfQuizShareInstructions);
            }
            _item.setQuizShareInstructions(_tmpQuizShareInstructions);
            final int _tmpPopularity;
            _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
            _item.setPopularity(_tmpPopularity);
            final String _tmpHmsCategoryId;
            if (_cursor.isNull(_cursorIndexOfHmsCategoryId)) {
              _tmpHmsCategoryId = null;
            } else {
              _tmpHmsCategoryId = _cursor.getString(_cursorIndexOfHmsCategoryId);
            }
            _item.setHmsCategoryId(_tmpHmsCategoryId);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpMapboxStyleUrl;
            if (_cursor.isNull(_cursorIndexOfMapboxStyleUrl)) {
              _tmpMapboxStyleUrl = null;
            } else {
              _tmpMapboxStyleUrl = _cursor.getString(_cursorIndexOfMapboxStyleUrl);
            }
            _item.setMapboxStyleUrl(_tmpMapboxStyleUrl);
            final boolean _tmpIsQrScannerEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsQrScannerEnabled);
            _tmpIsQrScannerEnabled = _tmp_3 != 0;
            _item.setQrScannerEnabled(_tmpIsQrScannerEnabled);
            final GpsStatus _tmpGpsStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfGpsStatus);
            _tmpGpsStatus = __GpsStatus_stringToEnum(_tmp_4);
            _item.setGpsStatus(_tmpGpsStatus);
            _result.add(_item);
          }
          // This list becomes the LiveData's value for this run and replaces the one posted
          // before.
          return _result;
        } finally {
          // Only the cursor is closed here. Unlike the blocking reads, the statement stays
          // acquired, because the next run of call() executes it again.
          _cursor.close();
        }
      }

      // The one pooled statement is shared by every re-run of call(). It is released only when
      // this Callable is finalized, so it stays bound to the arguments given at creation for as
      // long as the LiveData is reachable.
      @Override
      protected void finalize() {
        // Runs when the Callable is garbage-collected, which happens only once nothing, the
        // LiveData included, still references it, so no later call() can use the released
        // statement.
        _statement.release();
      }
    });
  }

  /**
   * Each call makes an independent LiveData with its own pooled statement; two observers of the
   * same state through two calls run two queries.
   */
  @Override
  public LiveData<List<Tour>> observeTours(DownloadState state) {
    final String _sql = "SELECT * FROM tours WHERE tour_status = ?";
    // Bound before the LiveData is created. call() never binds, so every run reuses the value left
    // in this slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, DownloadStatusConverter.toInt(state));
    // The state is converted to its int form once, before the LiveData exists. Only rows whose
    // tour_status equals that int are emitted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tours"}, false, new Callable<java.util.List<Tour>>() {
      @Override
      public List<Tour> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfHmsTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "hms_tour_id");
          final int _cursorIndexOfTourStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_status");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
          final int _cursorIndexOfIsVoucherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_enabled");
          final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
          final int _cursorIndexOfOutroHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "outroHtmlContent");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "track_path");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfInitialCameraBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_camera_bearing");
          final int _cursorIndexOfUseGeoHunting = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionenabled");
          final int _cursorIndexOfCompPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrievalpwd");
          final int _cursorIndexOfRewardCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrieval");
          final int _cursorIndexOfGeoHuntingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "compsymboliconfile");
          final int _cursorIndexOfMapiconContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconContentId");
          final int _cursorIndexOfMapiconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconColor");
          final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
          final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
          final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
          final int _cursorIndexOfMapiconVisitedColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedColor");
          final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
          final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
          final int _cursorIndexOfMapZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoomLevel");
          final int _cursorIndexOfQuizStandingHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStandingHtml");
          final int _cursorIndexOfQuizShareInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "quizShareInstructions");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfHmsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsCategoryId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMapboxStyleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapboxStyleUrl");
          final int _cursorIndexOfIsQrScannerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrScannerEnabled");
          final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
          // Only rows in the one bound state are counted. After an update changes a tour's status,
          // the tour leaves this list on the next run and appears in the LiveData observing its
          // new state.
          final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tour _item;
            _item = new Tour();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSoundId;
            if (_cursor.isNull(_cursorIndexOfSoundId)) {
              _tmpSoundId = null;
            } else {
              _tmpSoundId = _cursor.getString(_cursorIndexOfSoundId);
            }
            _item.setSoundId(_tmpSoundId);
            final String _tmpHmsTourId;
            if (_cursor.isNull(_cursorIndexOfHmsTourId)) {
              _tmpHmsTourId = null;
            } else {
              _tmpHmsTourId = _cursor.getString(_cursorIndexOfHmsTourId);
            }
            _item.setHmsTourId(_tmpHmsTourId);
            final DownloadState _tmpTourStatus;
            // Every row emitted has tour_status equal to the bound int, so this converts that same
            // int back for each item.
            _tmpTourStatus = DownloadStatusConverter.toDownloadStatus(_cursor.getInt(_cursorIndexOfTourStatus));
            _item.setTourStatus(_tmpTourStatus);
            final Date _tmpLastModifiedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastModifiedDate);
            }
            _tmpLastModifiedDate = DateConverter.toDate(_tmp);
            _item.setLastModifiedDate(_tmpLastModifiedDate);
            final boolean _tmpIsVoucherEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoucherEnabled);
            _tmpIsVoucherEnabled = _tmp_1 != 0;
            _item.setVoucherEnabled(_tmpIsVoucherEnabled);
            final String _tmpHtmlContent;
            if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
              _tmpHtmlContent = null;
            } else {
              _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
            }
            _item.setHtmlContent(_tmpHtmlContent);
            final String _tmpOutroHtmlContent;
            if (_cursor.isNull(_cursorIndexOfOutroHtmlContent)) {
              _tmpOutroHtmlContent = null;
            } else {
              _tmpOutroHtmlContent = _cursor.getString(_cursorIndexOfOutroHtmlContent);
            }
            _item.setOutroHtmlContent(_tmpOutroHtmlContent);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            _item.setSubtitle(_tmpSubtitle);
            final String _tmpTrackPath;
            if (_cursor.isNull(_cursorIndexOfTrackPath)) {
              _tmpTrackPath = null;
            } else {
              _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
            }
            _item.setTrackPath(_tmpTrackPath);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            final double _tmpInitialCameraBearing;
            _tmpInitialCameraBearing = _cursor.getDouble(_cursorIndexOfInitialCameraBearing);
            _item.setInitialCameraBearing(_tmpInitialCameraBearing);
            final boolean _tmpUseGeoHunting;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUseGeoHunting);
            _tmpUseGeoHunting = _tmp_2 != 0;
            _item.setUseGeoHunting(_tmpUseGeoHunting);
            final String _tmpCompPassword;
            if (_cursor.isNull(_cursorIndexOfCompPassword)) {
              _tmpCompPassword = null;
            } else {
              _tmpCompPassword = _cursor.getString(_cursorIndexOfCompPassword);
            }
            _item.setCompPassword(_tmpCompPassword);
            final String _tmpRewardCollect;
            if (_cursor.isNull(_cursorIndexOfRewardCollect)) {
              _tmpRewardCollect = null;
            } else {
              _tmpRewardCollect = _cursor.getString(_cursorIndexOfRewardCollect);
            }
            _item.setRewardCollect(_tmpRewardCollect);
            final String _tmpGeoHuntingIcon;
            if (_cursor.isNull(_cursorIndexOfGeoHuntingIcon)) {
              _tmpGeoHuntingIcon = null;
            } else {
              _tmpGeoHuntingIcon = _cursor.getString(_cursorIndexOfGeoHuntingIcon);
            }
            _item.setGeoHuntingIcon(_tmpGeoHuntingIcon);
            final String _tmpMapiconContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconContentId)) {
              _tmpMapiconContentId = null;
            } else {
              _tmpMapiconContentId = _cursor.getString(_cursorIndexOfMapiconContentId);
            }
            _item.setMapiconContentId(_tmpMapiconContentId);
            final String _tmpMapiconColor;
            if (_cursor.isNull(_cursorIndexOfMapiconColor)) {
              _tmpMapiconColor = null;
            } else {
              _tmpMapiconColor = _cursor.getString(_cursorIndexOfMapiconColor);
            }
            _item.setMapiconColor(_tmpMapiconColor);
            final String _tmpMapiconNextContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
              _tmpMapiconNextContentId = null;
            } else {
              _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
            }
            _item.setMapiconNextContentId(_tmpMapiconNextContentId);
            final String _tmpMapiconNextColor;
            if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
              _tmpMapiconNextColor = null;
            } else {
              _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
            }
            _item.setMapiconNextColor(_tmpMapiconNextColor);
            final String _tmpMapiconVisitedContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
              _tmpMapiconVisitedContentId = null;
            } else {
              _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
            }
            _item.setMapiconVisitedContentId(_tmpMapiconVisitedContentId);
            final String _tmpMapiconVisitedColor;
            if (_cursor.isNull(_cursorIndexOfMapiconVisitedColor)) {
              _tmpMapiconVisitedColor = null;
            } else {
              _tmpMapiconVisitedColor = _cursor.getString(_cursorIndexOfMapiconVisitedColor);
            }
            _item.setMapiconVisitedColor(_tmpMapiconVisitedColor);
            final String _tmpMapiconActiveContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
              _tmpMapiconActiveContentId = null;
            } else {
              _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
            }
            _item.setMapiconActiveContentId(_tmpMapiconActiveContentId);
            final String _tmpMapiconActiveColor;
            if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
              _tmpMapiconActiveColor = null;
            } else {
              _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
            }
            _item.setMapiconActiveColor(_tmpMapiconActiveColor);
            final int _tmpMapZoomLevel;
            _tmpMapZoomLevel = _cursor.getInt(_cursorIndexOfMapZoomLevel);
            _item.setMapZoomLevel(_tmpMapZoomLevel);
            final String _tmpQuizStandingHtml;
            if (_cursor.isNull(_cursorIndexOfQuizStandingHtml)) {
              _tmpQuizStandingHtml = null;
            } else {
              _tmpQuizStandingHtml = _cursor.getString(_cursorIndexOfQuizStandingHtml);
            }
            _item.setQuizStandingHtml(_tmpQuizStandingHtml);
            final String _tmpQuizShareInstructions;
            if (_cursor.isNull(_cursorIndexOfQuizShareInstructions)) {
              _tmpQuizShareInstructions = null;
            } else {
              _tmpQuizShareInstructions = _cursor.getString(_cursorIndexOfQuizShareInstructions);
            }
            _item.setQuizShareInstructions(_tmpQuizShareInstructions);
            final int _tmpPopularity;
            _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
            _item.setPopularity(_tmpPopularity);
            final String _tmpHmsCategoryId;
            if (_cursor.isNull(_cursorIndexOfHmsCategoryId)) {
              _tmpHmsCategoryId = null;
            } else {
              _tmpHmsCategoryId = _cursor.getString(_cursorIndexOfHmsCategoryId);
            }
            _item.setHmsCategoryId(_tmpHmsCategoryId);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpMapboxStyleUrl;
            if (_cursor.isNull(_cursorIndexOfMapboxStyleUrl)) {
              _tmpMapboxStyleUrl = null;
            } else {
              _tmpMapboxStyleUrl = _cursor.getString(_cursorIndexOfMapboxStyleUrl);
            }
            _item.setMapboxStyleUrl(_tmpMapboxStyleUrl);
            final boolean _tmpIsQrScannerEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsQrScannerEnabled);
            _tmpIsQrScannerEnabled = _tmp_3 != 0;
            _item.setQrScannerEnabled(_tmpIsQrScannerEnabled);
            final GpsStatus _tmpGpsStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfGpsStatus);
            _tmpGpsStatus = __GpsStatus_stringToEnum(_tmp_4);
            _item.setGpsStatus(_tmpGpsStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement keeps the state bound at creation for its whole life. Observing a different
      // DownloadState needs a new LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits only tours whose popularity is greater than 0 and less than 11, not every row of the
   * table.
   */
  @Override
  public LiveData<List<Tour>> observeAll() {
    // Popularity values written by this DAO are integers, so this keeps 1 through 10: a tour at 10
    // is included, one at 0 or 11 is left out. A NULL popularity fails both comparisons, so that
    // row is skipped. The trailing space in the text does not change the SQL.
    final String _sql = "SELECT * FROM tours WHERE popularity > 0 AND popularity < 11 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queried after every write to tours. Each run builds a fresh list rather than updating the
    // previous one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tours"}, false, new Callable<java.util.List<Tour>>() {
      @Override
      public List<Tour> call() throws Exception {
        // No argument is bound, because the bounds 0 and 11 are written into the SQL text; every
        // run applies the same fixed filter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfHmsTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "hms_tour_id");
          final int _cursorIndexOfTourStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_status");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
          final int _cursorIndexOfIsVoucherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_enabled");
          final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
          final int _cursorIndexOfOutroHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "outroHtmlContent");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "track_path");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfInitialCameraBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_camera_bearing");
          final int _cursorIndexOfUseGeoHunting = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionenabled");
          final int _cursorIndexOfCompPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrievalpwd");
          final int _cursorIndexOfRewardCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrieval");
          final int _cursorIndexOfGeoHuntingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "compsymboliconfile");
          final int _cursorIndexOfMapiconContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconContentId");
          final int _cursorIndexOfMapiconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconColor");
          final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
          final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
          final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
          final int _cursorIndexOfMapiconVisitedColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedColor");
          final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
          final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
          final int _cursorIndexOfMapZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoomLevel");
          final int _cursorIndexOfQuizStandingHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStandingHtml");
          final int _cursorIndexOfQuizShareInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "quizShareInstructions");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfHmsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsCategoryId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMapboxStyleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapboxStyleUrl");
          final int _cursorIndexOfIsQrScannerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrScannerEnabled");
          final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
          final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tour _item;
            _item = new Tour();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSoundId;
            if (_cursor.isNull(_cursorIndexOfSoundId)) {
              _tmpSoundId = null;
            } else {
              _tmpSoundId = _cursor.getString(_cursorIndexOfSoundId);
            }
            _item.setSoundId(_tmpSoundId);
            final String _tmpHmsTourId;
            if (_cursor.isNull(_cursorIndexOfHmsTourId)) {
              _tmpHmsTourId = null;
            } else {
              _tmpHmsTourId = _cursor.getString(_cursorIndexOfHmsTourId);
            }
            _item.setHmsTourId(_tmpHmsTourId);
            final DownloadState _tmpTourStatus;
            _tmpTourStatus = DownloadStatusConverter.toDownloadStatus(_cursor.getInt(_cursorIndexOfTourStatus));
            _item.setTourStatus(_tmpTourStatus);
            final Date _tmpLastModifiedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastModifiedDate);
            }
            _tmpLastModifiedDate = DateConverter.toDate(_tmp);
            _item.setLastModifiedDate(_tmpLastModifiedDate);
            final boolean _tmpIsVoucherEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoucherEnabled);
            _tmpIsVoucherEnabled = _tmp_1 != 0;
            _item.setVoucherEnabled(_tmpIsVoucherEnabled);
            final String _tmpHtmlContent;
            if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
              _tmpHtmlContent = null;
            } else {
              _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
            }
            _item.setHtmlContent(_tmpHtmlContent);
            final String _tmpOutroHtmlContent;
            if (_cursor.isNull(_cursorIndexOfOutroHtmlContent)) {
              _tmpOutroHtmlContent = null;
            } else {
              _tmpOutroHtmlContent = _cursor.getString(_cursorIndexOfOutroHtmlContent);
            }
            _item.setOutroHtmlContent(_tmpOutroHtmlContent);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            _item.setSubtitle(_tmpSubtitle);
            final String _tmpTrackPath;
            if (_cursor.isNull(_cursorIndexOfTrackPath)) {
              _tmpTrackPath = null;
            } else {
              _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
            }
            _item.setTrackPath(_tmpTrackPath);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _item.setLanguage(_tmpLanguage);
            final double _tmpInitialCameraBearing;
            _tmpInitialCameraBearing = _cursor.getDouble(_cursorIndexOfInitialCameraBearing);
            _item.setInitialCameraBearing(_tmpInitialCameraBearing);
            final boolean _tmpUseGeoHunting;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUseGeoHunting);
            _tmpUseGeoHunting = _tmp_2 != 0;
            _item.setUseGeoHunting(_tmpUseGeoHunting);
            final String _tmpCompPassword;
            if (_cursor.isNull(_cursorIndexOfCompPassword)) {
              _tmpCompPassword = null;
            } else {
              _tmpCompPassword = _cursor.getString(_cursorIndexOfCompPassword);
            }
            _item.setCompPassword(_tmpCompPassword);
            final String _tmpRewardCollect;
            if (_cursor.isNull(_cursorIndexOfRewardCollect)) {
              _tmpRewardCollect = null;
            } else {
              _tmpRewardCollect = _cursor.getString(_cursorIndexOfRewardCollect);
            }
            _item.setRewardCollect(_tmpRewardCollect);
            final String _tmpGeoHuntingIcon;
            if (_cursor.isNull(_cursorIndexOfGeoHuntingIcon)) {
              _tmpGeoHuntingIcon = null;
            } else {
              _tmpGeoHuntingIcon = _cursor.getString(_cursorIndexOfGeoHuntingIcon);
            }
            _item.setGeoHuntingIcon(_tmpGeoHuntingIcon);
            final String _tmpMapiconContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconContentId)) {
              _tmpMapiconContentId = null;
            } else {
              _tmpMapiconContentId = _cursor.getString(_cursorIndexOfMapiconContentId);
            }
            _item.setMapiconContentId(_tmpMapiconContentId);
            final String _tmpMapiconColor;
            if (_cursor.isNull(_cursorIndexOfMapiconColor)) {
              _tmpMapiconColor = null;
            } else {
              _tmpMapiconColor = _cursor.getString(_cursorIndexOfMapiconColor);
            }
            _item.setMapiconColor(_tmpMapiconColor);
            final String _tmpMapiconNextContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
              _tmpMapiconNextContentId = null;
            } else {
              _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
            }
            _item.setMapiconNextContentId(_tmpMapiconNextContentId);
            final String _tmpMapiconNextColor;
            if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
              _tmpMapiconNextColor = null;
            } else {
              _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
            }
            _item.setMapiconNextColor(_tmpMapiconNextColor);
            final String _tmpMapiconVisitedContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
              _tmpMapiconVisitedContentId = null;
            } else {
              _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
            }
            _item.setMapiconVisitedContentId(_tmpMapiconVisitedContentId);
            final String _tmpMapiconVisitedColor;
            if (_cursor.isNull(_cursorIndexOfMapiconVisitedColor)) {
              _tmpMapiconVisitedColor = null;
            } else {
              _tmpMapiconVisitedColor = _cursor.getString(_cursorIndexOfMapiconVisitedColor);
            }
            _item.setMapiconVisitedColor(_tmpMapiconVisitedColor);
            final String _tmpMapiconActiveContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
              _tmpMapiconActiveContentId = null;
            } else {
              _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
            }
            _item.setMapiconActiveContentId(_tmpMapiconActiveContentId);
            final String _tmpMapiconActiveColor;
            if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
              _tmpMapiconActiveColor = null;
            } else {
              _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
            }
            _item.setMapiconActiveColor(_tmpMapiconActiveColor);
            final int _tmpMapZoomLevel;
            _tmpMapZoomLevel = _cursor.getInt(_cursorIndexOfMapZoomLevel);
            _item.setMapZoomLevel(_tmpMapZoomLevel);
            final String _tmpQuizStandingHtml;
            if (_cursor.isNull(_cursorIndexOfQuizStandingHtml)) {
              _tmpQuizStandingHtml = null;
            } else {
              _tmpQuizStandingHtml = _cursor.getString(_cursorIndexOfQuizStandingHtml);
            }
            _item.setQuizStandingHtml(_tmpQuizStandingHtml);
            final String _tmpQuizShareInstructions;
            if (_cursor.isNull(_cursorIndexOfQuizShareInstructions)) {
              _tmpQuizShareInstructions = null;
            } else {
              _tmpQuizShareInstructions = _cursor.getString(_cursorIndexOfQuizShareInstructions);
            }
            _item.setQuizShareInstructions(_tmpQuizShareInstructions);
            final int _tmpPopularity;
            // For values written by this DAO, every item here has a popularity from 1 to 10, since
            // the WHERE clause filtered on the same stored number this line reads.
            _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
            _item.setPopularity(_tmpPopularity);
            final String _tmpHmsCategoryId;
            if (_cursor.isNull(_cursorIndexOfHmsCategoryId)) {
              _tmpHmsCategoryId = null;
            } else {
              _tmpHmsCategoryId = _cursor.getString(_cursorIndexOfHmsCategoryId);
            }
            _item.setHmsCategoryId(_tmpHmsCategoryId);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpMapboxStyleUrl;
            if (_cursor.isNull(_cursorIndexOfMapboxStyleUrl)) {
              _tmpMapboxStyleUrl = null;
            } else {
              _tmpMapboxStyleUrl = _cursor.getString(_cursorIndexOfMapboxStyleUrl);
            }
            _item.setMapboxStyleUrl(_tmpMapboxStyleUrl);
            final boolean _tmpIsQrScannerEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsQrScannerEnabled);
            _tmpIsQrScannerEnabled = _tmp_3 != 0;
            _item.setQrScannerEnabled(_tmpIsQrScannerEnabled);
            final GpsStatus _tmpGpsStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfGpsStatus);
            _tmpGpsStatus = __GpsStatus_stringToEnum(_tmp_4);
            _item.setGpsStatus(_tmpGpsStatus);
            _result.add(_item);
          }
          // The list can be empty, for instance when every tour has popularity 0; an empty list is
          // posted, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when this Callable is garbage-collected, since every invalidation re-runs
      // the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Single-row LiveData form of findByHmsTourAndLanguage, tied to its two arguments for its whole
   * life.
   */
  @Override
  public LiveData<Tour> observeToursByNames(String tourHmsId, String lang) {
    // LIMIT 1 without ORDER BY: if several rows share hms_tour_id and language, which one is
    // emitted is not specified.
    final String _sql = "SELECT * from tours where hms_tour_id = ? AND language = ? LIMIT 1";
    // Two slots, bound once below and reused by every later run of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null tourHmsId or lang never matches, so the LiveData emits null.
    if (tourHmsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tourHmsId);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // Emits a single Tour or null. It re-runs on any change to tours, not only on changes to the
    // matching row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tours"}, false, new Callable<Tour>() {
      @Override
      public Tour call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
          final int _cursorIndexOfHmsTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "hms_tour_id");
          final int _cursorIndexOfTourStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_status");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
          final int _cursorIndexOfIsVoucherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_enabled");
          final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
          final int _cursorIndexOfOutroHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "outroHtmlContent");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "track_path");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfInitialCameraBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_camera_bearing");
          final int _cursorIndexOfUseGeoHunting = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionenabled");
          final int _cursorIndexOfCompPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrievalpwd");
          final int _cursorIndexOfRewardCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrieval");
          final int _cursorIndexOfGeoHuntingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "compsymboliconfile");
          final int _cursorIndexOfMapiconContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconContentId");
          final int _cursorIndexOfMapiconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconColor");
          final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
          final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
          final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
          final int _cursorIndexOfMapiconVisitedColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedColor");
          final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
          final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
          final int _cursorIndexOfMapZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoomLevel");
          final int _cursorIndexOfQuizStandingHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStandingHtml");
          final int _cursorIndexOfQuizShareInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "quizShareInstructions");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfHmsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsCategoryId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMapboxStyleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapboxStyleUrl");
          final int _cursorIndexOfIsQrScannerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrScannerEnabled");
          final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
          // Either the mapped first row or null; final with an assignment in both branches, as in
          // findById.
          final Tour _result;
          // An empty result is emitted as null, so observers must handle a null Tour.
          if(_cursor.moveToFirst()) {
            _result = new Tour();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpSoundId;
            if (_cursor.isNull(_cursorIndexOfSoundId)) {
              _tmpSoundId = null;
            } else {
              _tmpSoundId = _cursor.getString(_cursorIndexOfSoundId);
            }
            _result.setSoundId(_tmpSoundId);
            final String _tmpHmsTourId;
            if (_cursor.isNull(_cursorIndexOfHmsTourId)) {
              _tmpHmsTourId = null;
            } else {
              _tmpHmsTourId = _cursor.getString(_cursorIndexOfHmsTourId);
            }
            _result.setHmsTourId(_tmpHmsTourId);
            final DownloadState _tmpTourStatus;
            _tmpTourStatus = DownloadStatusConverter.toDownloadStatus(_cursor.getInt(_cursorIndexOfTourStatus));
            _result.setTourStatus(_tmpTourStatus);
            final Date _tmpLastModifiedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastModifiedDate);
            }
            _tmpLastModifiedDate = DateConverter.toDate(_tmp);
            _result.setLastModifiedDate(_tmpLastModifiedDate);
            final boolean _tmpIsVoucherEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoucherEnabled);
            _tmpIsVoucherEnabled = _tmp_1 != 0;
            _result.setVoucherEnabled(_tmpIsVoucherEnabled);
            final String _tmpHtmlContent;
            if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
              _tmpHtmlContent = null;
            } else {
              _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
            }
            _result.setHtmlContent(_tmpHtmlContent);
            final String _tmpOutroHtmlContent;
            if (_cursor.isNull(_cursorIndexOfOutroHtmlContent)) {
              _tmpOutroHtmlContent = null;
            } else {
              _tmpOutroHtmlContent = _cursor.getString(_cursorIndexOfOutroHtmlContent);
            }
            _result.setOutroHtmlContent(_tmpOutroHtmlContent);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            _result.setSubtitle(_tmpSubtitle);
            final String _tmpTrackPath;
            if (_cursor.isNull(_cursorIndexOfTrackPath)) {
              _tmpTrackPath = null;
            } else {
              _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
            }
            _result.setTrackPath(_tmpTrackPath);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.setLanguage(_tmpLanguage);
            final double _tmpInitialCameraBearing;
            _tmpInitialCameraBearing = _cursor.getDouble(_cursorIndexOfInitialCameraBearing);
            _result.setInitialCameraBearing(_tmpInitialCameraBearing);
            final boolean _tmpUseGeoHunting;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUseGeoHunting);
            _tmpUseGeoHunting = _tmp_2 != 0;
            _result.setUseGeoHunting(_tmpUseGeoHunting);
            final String _tmpCompPassword;
            if (_cursor.isNull(_cursorIndexOfCompPassword)) {
              _tmpCompPassword = null;
            } else {
              _tmpCompPassword = _cursor.getString(_cursorIndexOfCompPassword);
            }
            _result.setCompPassword(_tmpCompPassword);
            final String _tmpRewardCollect;
            if (_cursor.isNull(_cursorIndexOfRewardCollect)) {
              _tmpRewardCollect = null;
            } else {
              _tmpRewardCollect = _cursor.getString(_cursorIndexOfRewardCollect);
            }
            _result.setRewardCollect(_tmpRewardCollect);
            final String _tmpGeoHuntingIcon;
            if (_cursor.isNull(_cursorIndexOfGeoHuntingIcon)) {
              _tmpGeoHuntingIcon = null;
            } else {
              _tmpGeoHuntingIcon = _cursor.getString(_cursorIndexOfGeoHuntingIcon);
            }
            _result.setGeoHuntingIcon(_tmpGeoHuntingIcon);
            final String _tmpMapiconContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconContentId)) {
              _tmpMapiconContentId = null;
            } else {
              _tmpMapiconContentId = _cursor.getString(_cursorIndexOfMapiconContentId);
            }
            _result.setMapiconContentId(_tmpMapiconContentId);
            final String _tmpMapiconColor;
            if (_cursor.isNull(_cursorIndexOfMapiconColor)) {
              _tmpMapiconColor = null;
            } else {
              _tmpMapiconColor = _cursor.getString(_cursorIndexOfMapiconColor);
            }
            _result.setMapiconColor(_tmpMapiconColor);
            final String _tmpMapiconNextContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
              _tmpMapiconNextContentId = null;
            } else {
              _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
            }
            _result.setMapiconNextContentId(_tmpMapiconNextContentId);
            final String _tmpMapiconNextColor;
            if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
              _tmpMapiconNextColor = null;
            } else {
              _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
            }
            _result.setMapiconNextColor(_tmpMapiconNextColor);
            final String _tmpMapiconVisitedContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
              _tmpMapiconVisitedContentId = null;
            } else {
              _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
            }
            _result.setMapiconVisitedContentId(_tmpMapiconVisitedContentId);
            final String _tmpMapiconVisitedColor;
            if (_cursor.isNull(_cursorIndexOfMapiconVisitedColor)) {
              _tmpMapiconVisitedColor = null;
            } else {
              _tmpMapiconVisitedColor = _cursor.getString(_cursorIndexOfMapiconVisitedColor);
            }
            _result.setMapiconVisitedColor(_tmpMapiconVisitedColor);
            final String _tmpMapiconActiveContentId;
            if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
              _tmpMapiconActiveContentId = null;
            } else {
              _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
            }
            _result.setMapiconActiveContentId(_tmpMapiconActiveContentId);
            final String _tmpMapiconActiveColor;
            if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
              _tmpMapiconActiveColor = null;
            } else {
              _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
            }
            _result.setMapiconActiveColor(_tmpMapiconActiveColor);
            final int _tmpMapZoomLevel;
            _tmpMapZoomLevel = _cursor.getInt(_cursorIndexOfMapZoomLevel);
            _result.setMapZoomLevel(_tmpMapZoomLevel);
            final String _tmpQuizStandingHtml;
            if (_cursor.isNull(_cursorIndexOfQuizStandingHtml)) {
              _tmpQuizStandingHtml = null;
            } else {
              _tmpQuizStandingHtml = _cursor.getString(_cursorIndexOfQuizStandingHtml);
            }
            _result.setQuizStandingHtml(_tmpQuizStandingHtml);
            final String _tmpQuizShareInstructions;
            if (_cursor.isNull(_cursorIndexOfQuizShareInstructions)) {
              _tmpQuizShareInstructions = null;
            } else {
              _tmpQuizShareInstructions = _cursor.getString(_cursorIndexOfQuizShareInstructions);
            }
            _result.setQuizShareInstructions(_tmpQuizShareInstructions);
            final int _tmpPopularity;
            _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
            _result.setPopularity(_tmpPopularity);
            final String _tmpHmsCategoryId;
            if (_cursor.isNull(_cursorIndexOfHmsCategoryId)) {
              _tmpHmsCategoryId = null;
            } else {
              _tmpHmsCategoryId = _cursor.getString(_cursorIndexOfHmsCategoryId);
            }
            _result.setHmsCategoryId(_tmpHmsCategoryId);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
            final String _tmpMapboxStyleUrl;
            if (_cursor.isNull(_cursorIndexOfMapboxStyleUrl)) {
              _tmpMapboxStyleUrl = null;
            } else {
              _tmpMapboxStyleUrl = _cursor.getString(_cursorIndexOfMapboxStyleUrl);
            }
            _result.setMapboxStyleUrl(_tmpMapboxStyleUrl);
            final boolean _tmpIsQrScannerEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsQrScannerEnabled);
            _tmpIsQrScannerEnabled = _tmp_3 != 0;
            _result.setQrScannerEnabled(_tmpIsQrScannerEnabled);
            final GpsStatus _tmpGpsStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfGpsStatus);
            _tmpGpsStatus = __GpsStatus_stringToEnum(_tmp_4);
            _result.setGpsStatus(_tmpGpsStatus);
          } else {
            _result = null;
          }
          // Null is posted like any value: an observer first sees null while no match exists, then
          // a Tour once a write to tours adds a matching row and triggers a re-run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The hms_tour_id and language bound at creation stay in force for every re-run. Changing
      // them needs a new LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every tour whose id is not in the list, building the SQL at call time with one bound
   * placeholder per id, so no id is pasted into the SQL text.
   */
  @Override
  public List<Tour> findAllExcept(final List<Long> ids) {
    // One placeholder per id in the NOT IN clause.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tours WHERE id NOT IN (");
    // A null list throws NullPointerException here, before any statement is acquired. A list
    // longer than SQLite's host-parameter limit makes the query fail when it is prepared.
    final int _inputSize = ids.size();
    // With an empty list no placeholders are written. SQLite accepts the empty NOT IN (), which
    // excludes nothing and returns every row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // For ids [3, 7] the finished text is SELECT * FROM tours WHERE id NOT IN (?,?), and the loop
    // below binds 3 at position 1 and 7 at position 2.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is the list size, the same _inputSize that decided how many placeholders
    // were appended, so every position the loop binds has a slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // A null element binds NULL into the NOT IN list. Under SQL three-valued logic, the test is
    // then never true for ids outside the list, so the query returns no rows at all.
    for (Long _id : ids) {
      if (_id == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _id);
      }
      // Advanced for every element, null or not, so each value lands on the placeholder in the
      // same list position.
      _argIndex++;
    }
    __db.assertNotMainThread();
    // All placeholders are bound before the query runs and the list is not read again, so changing
    // the list after this point has no effect on the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
      final int _cursorIndexOfHmsTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "hms_tour_id");
      final int _cursorIndexOfTourStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_status");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
      final int _cursorIndexOfIsVoucherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_enabled");
      final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "html_content");
      final int _cursorIndexOfOutroHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "outroHtmlContent");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "track_path");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfInitialCameraBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_camera_bearing");
      final int _cursorIndexOfUseGeoHunting = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionenabled");
      final int _cursorIndexOfCompPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrievalpwd");
      final int _cursorIndexOfRewardCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "compawardretrieval");
      final int _cursorIndexOfGeoHuntingIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "compsymboliconfile");
      final int _cursorIndexOfMapiconContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconContentId");
      final int _cursorIndexOfMapiconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconColor");
      final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
      final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
      final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
      final int _cursorIndexOfMapiconVisitedColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedColor");
      final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
      final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
      final int _cursorIndexOfMapZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mapZoomLevel");
      final int _cursorIndexOfQuizStandingHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStandingHtml");
      final int _cursorIndexOfQuizShareInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "quizShareInstructions");
      final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
      final int _cursorIndexOfHmsCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsCategoryId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMapboxStyleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mapboxStyleUrl");
      final int _cursorIndexOfIsQrScannerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrScannerEnabled");
      final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
      final List<Tour> _result = new ArrayList<Tour>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tour _item;
        _item = new Tour();
        final long _tmpId;
        // The id read here never equals a non-null value from the list, since NOT IN filtered on
        // it.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSoundId;
        if (_cursor.isNull(_cursorIndexOfSoundId)) {
          _tmpSoundId = null;
        } else {
          _tmpSoundId = _cursor.getString(_cursorIndexOfSoundId);
        }
        _item.setSoundId(_tmpSoundId);
        final String _tmpHmsTourId;
        if (_cursor.isNull(_cursorIndexOfHmsTourId)) {
          _tmpHmsTourId = null;
        } else {
          _tmpHmsTourId = _cursor.getString(_cursorIndexOfHmsTourId);
        }
        _item.setHmsTourId(_tmpHmsTourId);
        final DownloadState _tmpTourStatus;
        _tmpTourStatus = DownloadStatusConverter.toDownloadStatus(_cursor.getInt(_cursorIndexOfTourStatus));
        _item.setTourStatus(_tmpTourStatus);
        final Date _tmpLastModifiedDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastModifiedDate);
        }
        _tmpLastModifiedDate = DateConverter.toDate(_tmp);
        _item.setLastModifiedDate(_tmpLastModifiedDate);
        final boolean _tmpIsVoucherEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVoucherEnabled);
        _tmpIsVoucherEnabled = _tmp_1 != 0;
        _item.setVoucherEnabled(_tmpIsVoucherEnabled);
        final String _tmpHtmlContent;
        if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
          _tmpHtmlContent = null;
        } else {
          _tmpHtmlContent = _cursor.getString(_cursorIndexOfHtmlContent);
        }
        _item.setHtmlContent(_tmpHtmlContent);
        final String _tmpOutroHtmlContent;
        if (_cursor.isNull(_cursorIndexOfOutroHtmlContent)) {
          _tmpOutroHtmlContent = null;
        } else {
          _tmpOutroHtmlContent = _cursor.getString(_cursorIndexOfOutroHtmlContent);
        }
        _item.setOutroHtmlContent(_tmpOutroHtmlContent);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final String _tmpTrackPath;
        if (_cursor.isNull(_cursorIndexOfTrackPath)) {
          _tmpTrackPath = null;
        } else {
          _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
        }
        _item.setTrackPath(_tmpTrackPath);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final double _tmpInitialCameraBearing;
        _tmpInitialCameraBearing = _cursor.getDouble(_cursorIndexOfInitialCameraBearing);
        _item.setInitialCameraBearing(_tmpInitialCameraBearing);
        final boolean _tmpUseGeoHunting;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUseGeoHunting);
        _tmpUseGeoHunting = _tmp_2 != 0;
        _item.setUseGeoHunting(_tmpUseGeoHunting);
        final String _tmpCompPassword;
        if (_cursor.isNull(_cursorIndexOfCompPassword)) {
          _tmpCompPassword = null;
        } else {
          _tmpCompPassword = _cursor.getString(_cursorIndexOfCompPassword);
        }
        _item.setCompPassword(_tmpCompPassword);
        final String _tmpRewardCollect;
        if (_cursor.isNull(_cursorIndexOfRewardCollect)) {
          _tmpRewardCollect = null;
        } else {
          _tmpRewardCollect = _cursor.getString(_cursorIndexOfRewardCollect);
        }
        _item.setRewardCollect(_tmpRewardCollect);
        final String _tmpGeoHuntingIcon;
        if (_cursor.isNull(_cursorIndexOfGeoHuntingIcon)) {
          _tmpGeoHuntingIcon = null;
        } else {
          _tmpGeoHuntingIcon = _cursor.getString(_cursorIndexOfGeoHuntingIcon);
        }
        _item.setGeoHuntingIcon(_tmpGeoHuntingIcon);
        final String _tmpMapiconContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconContentId)) {
          _tmpMapiconContentId = null;
        } else {
          _tmpMapiconContentId = _cursor.getString(_cursorIndexOfMapiconContentId);
        }
        _item.setMapiconContentId(_tmpMapiconContentId);
        final String _tmpMapiconColor;
        if (_cursor.isNull(_cursorIndexOfMapiconColor)) {
          _tmpMapiconColor = null;
        } else {
          _tmpMapiconColor = _cursor.getString(_cursorIndexOfMapiconColor);
        }
        _item.setMapiconColor(_tmpMapiconColor);
        final String _tmpMapiconNextContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
          _tmpMapiconNextContentId = null;
        } else {
          _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
        }
        _item.setMapiconNextContentId(_tmpMapiconNextContentId);
        final String _tmpMapiconNextColor;
        if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
          _tmpMapiconNextColor = null;
        } else {
          _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
        }
        _item.setMapiconNextColor(_tmpMapiconNextColor);
        final String _tmpMapiconVisitedContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
          _tmpMapiconVisitedContentId = null;
        } else {
          _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
        }
        _item.setMapiconVisitedContentId(_tmpMapiconVisitedContentId);
        final String _tmpMapiconVisitedColor;
        if (_cursor.isNull(_cursorIndexOfMapiconVisitedColor)) {
          _tmpMapiconVisitedColor = null;
        } else {
          _tmpMapiconVisitedColor = _cursor.getString(_cursorIndexOfMapiconVisitedColor);
        }
        _item.setMapiconVisitedColor(_tmpMapiconVisitedColor);
        final String _tmpMapiconActiveContentId;
        if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
          _tmpMapiconActiveContentId = null;
        } else {
          _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
        }
        _item.setMapiconActiveContentId(_tmpMapiconActiveContentId);
        final String _tmpMapiconActiveColor;
        if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
          _tmpMapiconActiveColor = null;
        } else {
          _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
        }
        _item.setMapiconActiveColor(_tmpMapiconActiveColor);
        final int _tmpMapZoomLevel;
        _tmpMapZoomLevel = _cursor.getInt(_cursorIndexOfMapZoomLevel);
        _item.setMapZoomLevel(_tmpMapZoomLevel);
        final String _tmpQuizStandingHtml;
        if (_cursor.isNull(_cursorIndexOfQuizStandingHtml)) {
          _tmpQuizStandingHtml = null;
        } else {
          _tmpQuizStandingHtml = _cursor.getString(_cursorIndexOfQuizStandingHtml);
        }
        _item.setQuizStandingHtml(_tmpQuizStandingHtml);
        final String _tmpQuizShareInstructions;
        if (_cursor.isNull(_cursorIndexOfQuizShareInstructions)) {
          _tmpQuizShareInstructions = null;
        } else {
          _tmpQuizShareInstructions = _cursor.getString(_cursorIndexOfQuizShareInstructions);
        }
        _item.setQuizShareInstructions(_tmpQuizShareInstructions);
        final int _tmpPopularity;
        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
        _item.setPopularity(_tmpPopularity);
        final String _tmpHmsCategoryId;
        if (_cursor.isNull(_cursorIndexOfHmsCategoryId)) {
          _tmpHmsCategoryId = null;
        } else {
          _tmpHmsCategoryId = _cursor.getString(_cursorIndexOfHmsCategoryId);
        }
        _item.setHmsCategoryId(_tmpHmsCategoryId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMapboxStyleUrl;
        if (_cursor.isNull(_cursorIndexOfMapboxStyleUrl)) {
          _tmpMapboxStyleUrl = null;
        } else {
          _tmpMapboxStyleUrl = _cursor.getString(_cursorIndexOfMapboxStyleUrl);
        }
        _item.setMapboxStyleUrl(_tmpMapboxStyleUrl);
        final boolean _tmpIsQrScannerEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsQrScannerEnabled);
        _tmpIsQrScannerEnabled = _tmp_3 != 0;
        _item.setQrScannerEnabled(_tmpIsQrScannerEnabled);
        final GpsStatus _tmpGpsStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfGpsStatus);
        _tmpGpsStatus = __GpsStatus_stringToEnum(_tmp_4);
        _item.setGpsStatus(_tmpGpsStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, as in the other blocking reads, whether or not
      // mapping threw.
      _statement.release();
    }
  }

  /**
   * Empty: every converter this DAO uses is called as a static method, so none needs an instance
   * registered with the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns an immutable list, so any attempt to add to the returned value
    // throws UnsupportedOperationException.
    return Collections.emptyList();
  }
}
