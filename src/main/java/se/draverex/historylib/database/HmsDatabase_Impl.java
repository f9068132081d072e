/*
 * Defines the SQLite schema behind HmsDatabase and supplies what the Room runtime needs to open
 * it: an open helper whose delegate creates, drops, validates and opens seven tables, an
 * invalidation tracker that watches those same seven tables, and one lazily built DAO for each
 * table group. Room's builder calls createOpenHelper and createInvalidationTracker. The delegate's
 * callbacks then run as SQLite opens the file (create or migrate, then validate, then open), and
 * onOpen stores the connection in the inherited mDatabase and attaches the tracker to it. The
 * table names appear in five places: creation, dropping, the tracker, validation and
 * clearAllTables, and they must stay in step across all five.
 */
package se.draverex.historylib.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.draverex.historylib.database.dao.CategoryDao;
import se.draverex.historylib.database.dao.CategoryDao_Impl;
import se.draverex.historylib.database.dao.PlaceAttributeDao;
import se.draverex.historylib.database.dao.PlaceAttributeDao_Impl;
import se.draverex.historylib.database.dao.PlaceDao;
import se.draverex.historylib.database.dao.PlaceDao_Impl;
import se.draverex.historylib.database.dao.QuizLevelDao;
import se.draverex.historylib.database.dao.QuizLevelDao_Impl;
import se.draverex.historylib.database.dao.QuizQuestionDao;
import se.draverex.historylib.database.dao.QuizLevelQuestionDao_Impl;
import se.draverex.historylib.database.dao.TourAttributeDao;
import se.draverex.historylib.database.dao.TourAttributeDao_Impl;
import se.draverex.historylib.database.dao.TourDao;
import se.draverex.historylib.database.dao.TourDao_Impl;

/**
 * Implements the abstract DAO getters of HmsDatabase. Each DAO field below starts as null and is
 * filled at most once, under this instance's monitor.
 */
public final class HmsDatabase_Impl extends HmsDatabase {
  /**
   * Each DAO field is volatile so the unlocked null check in its getter sees either null or a
   * fully constructed instance published under the lock. Without volatile, the double-checked
   * locking below could hand out an object that is only partly initialized.
   */
  private volatile TourDao _tourDao;

  private volatile TourAttributeDao _tourAttributeDao;

  private volatile PlaceDao _placeDao;

  private volatile PlaceAttributeDao _placeAttributeDao;

  private volatile QuizLevelDao _quizLevelDao;

  /**
   * Declared as QuizQuestionDao, but getQuestionDao fills it with a QuizLevelQuestionDao_Impl.
   */
  private volatile QuizQuestionDao _quizLevelQuestionDao;

  private volatile CategoryDao _categoryDao;

  /**
   * Room calls this once while building the database, and the tracker it returns is later wired to
   * the open connection by internalInitInvalidationTracker in onOpen.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Left empty because no table here has an FTS shadow table that needs mapping to a content
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so there is no view to map to the tables it reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The trailing names are the tables watched for changes, and a write to any of them notifies
    // observers registered on that table. A table missing from this list could change without any
    // observer being told.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tours","places","tour_attribute","place_attribute","quiz_level_questions","quiz_levels","categories");
  }

  /**
   * Builds the helper that actually opens the file. All schema creation, migration and validation
   * logic lives in the anonymous delegate passed to RoomOpenHelper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries schema version 20. When the file's stored version is lower,
    // RoomOpenHelper runs the migrations configured on the builder or, if destructive fallback is
    // allowed, calls dropAllTables and then createAllTables. The two strings after the delegate
    // are the identity hash and the legacy hash that are checked against room_master_table on
    // open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Each column's SQL type and NOT NULL flag must match the TableInfo.Column declared for it
        // in onValidateSchema, or validation fails on the next open. AUTOINCREMENT stops SQLite
        // from reusing the ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tours` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `sound` TEXT, `hms_tour_id` TEXT, `tour_status` INTEGER, `last_modified` INTEGER, `voucher_enabled` INTEGER NOT NULL, `html_content` TEXT, `outroHtmlContent` TEXT, `subtitle` TEXT, `track_path` TEXT, `language` TEXT, `initial_camera_bearing` REAL NOT NULL, `competitionenabled` INTEGER NOT NULL, `compawardretrievalpwd` TEXT, `compawardretrieval` TEXT, `compsymboliconfile` TEXT, `mapiconContentId` TEXT, `mapiconColor` TEXT, `mapiconNextContentId` TEXT, `mapiconNextColor` TEXT, `mapiconVisitedContentId` TEXT, `mapiconVisitedColor` TEXT, `mapiconActiveContentId` TEXT, `mapiconActiveColor` TEXT, `mapZoomLevel` INTEGER NOT NULL, `quizStandingHtml` TEXT, `quizShareInstructions` TEXT, `popularity` INTEGER NOT NULL, `hmsCategoryId` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `mapboxStyleUrl` TEXT, `isQrScannerEnabled` INTEGER NOT NULL, `gpsStatus` TEXT)");
        // Every place row belongs to one tour through tourId. ON DELETE CASCADE removes a tour's
        // places when the tour is deleted, and through them their attributes and quiz questions.
        // This only happens on connections where foreign_keys is ON, which onOpen sets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `places` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `sound` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` INTEGER NOT NULL, `htmlcontent` TEXT, `qrid` INTEGER NOT NULL, `isinfoplace` INTEGER NOT NULL, `mapicon_id` TEXT, `autoplay` INTEGER NOT NULL, `ordernumber` INTEGER NOT NULL, `comppoints` INTEGER NOT NULL, `tourId` INTEGER NOT NULL, `place_type_id` INTEGER, `numpadId` TEXT, `hmsPlaceId` TEXT, `sfxAudio` TEXT, `sfxRepeat` INTEGER NOT NULL, `sfxVolumeFade` INTEGER NOT NULL, `presentationNumber` INTEGER NOT NULL, `mapiconNextContentId` TEXT, `mapiconNextColor` TEXT, `mapiconVisitedContentId` TEXT, `mapiconActiveContentId` TEXT, `mapiconActiveColor` TEXT, `gpsPolygon` INTEGER NOT NULL, `polyCoords` TEXT, `sfxFade` INTEGER NOT NULL, `openAfterList` TEXT, `activationAreaColor` TEXT, `activationAreaBorderColor` TEXT, `dominant` INTEGER NOT NULL, `fadeSfxVolume` INTEGER NOT NULL, `audioPlayerMode` TEXT, `isPlaceWithoutHTMLContent` INTEGER NOT NULL, `eitherHmsPlaceId` TEXT, `quizQuestionHtml` TEXT, `remoteControlOnly` INTEGER NOT NULL, `manualOpeningAllowed` INTEGER NOT NULL, `level` INTEGER NOT NULL, FOREIGN KEY(`tourId`) REFERENCES `tours`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // SQLite does not index foreign-key child columns on its own. This index lets cascades and
        // per-tour lookups avoid scanning the whole table, and it must also appear in the
        // validated index set for places.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_places_tourId` ON `places` (`tourId`)");
        // The composite key (tourId, attributeType) lets a tour hold at most one row per attribute
        // type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tour_attribute` (`attributeType` INTEGER NOT NULL, `value` TEXT, `tourId` INTEGER NOT NULL, PRIMARY KEY(`tourId`, `attributeType`), FOREIGN KEY(`tourId`) REFERENCES `tours`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tour_attribute_tourId` ON `tour_attribute` (`tourId`)");
        // Follows the same pattern as tour_attribute but is keyed to places. Deleting a tour
        // therefore cascades in two steps: from tours to places, then from places to
        // place_attribute.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `place_attribute` (`attributeType` INTEGER NOT NULL, `value` TEXT, `placeId` INTEGER NOT NULL, PRIMARY KEY(`placeId`, `attributeType`), FOREIGN KEY(`placeId`) REFERENCES `places`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_place_attribute_placeId` ON `place_attribute` (`placeId`)");
        // Questions belong to a place, whereas quiz_levels below belong to a tour. A place
        // deletion removes its questions but leaves the tour's levels in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_level_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeId` INTEGER NOT NULL, `levelName` TEXT, `levelColor` TEXT, `question` TEXT, `answer1` TEXT, `answer2` TEXT, `answer3` TEXT, `answer4` TEXT, `correctAnswer` INTEGER NOT NULL, `imageHmsContentId` TEXT, FOREIGN KEY(`placeId`) REFERENCES `places`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quiz_level_questions_placeId` ON `quiz_level_questions` (`placeId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_levels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tourId` INTEGER NOT NULL, `levelName` TEXT, `levelColor` TEXT, FOREIGN KEY(`tourId`) REFERENCES `tours`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_quiz_levels_tourId` ON `quiz_levels` (`tourId`)");
        // categories has no foreign key and no index, so nothing links its rows to tours at the
        // database level. The hmsCategoryId column shared with tours is plain text that SQLite
        // does not enforce.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hmsCategoryId` TEXT, `hmsAppId` TEXT, `title` TEXT, `ingress` TEXT, `color` TEXT, `categoryImageHmsId` TEXT)");
        // room_master_table holds a single row whose identity_hash RoomOpenHelper reads on open
        // and compares with the expected hash. A mismatch at the same version means the schema
        // changed without a version bump, and opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under id 42, even when this runs against a file
        // that already has that row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7138b9dee5e41f0599491f89d9ff63e7')");
      }

      // Called only for destructive migration. It removes every entity table so that
      // createAllTables can rebuild them empty.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the seven entity tables are dropped. room_master_table stays and is overwritten by
        // the INSERT OR REPLACE when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `tours`");
        _db.execSQL("DROP TABLE IF EXISTS `places`");
        _db.execSQL("DROP TABLE IF EXISTS `tour_attribute`");
        _db.execSQL("DROP TABLE IF EXISTS `place_attribute`");
        _db.execSQL("DROP TABLE IF EXISTS `quiz_level_questions`");
        _db.execSQL("DROP TABLE IF EXISTS `quiz_levels`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        // mCallbacks is the inherited list of callbacks added on the builder and is null when none
        // were added. Each callback is told that the old data is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        // Runs only when the file is first created, after createAllTables has built the schema, so
        // callbacks can seed rows into tables that already exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // Stores the connection in the inherited field before the tracker and the callbacks run,
        // since both act on the open database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker's bookkeeping on this connection, so that writes to the seven tables
        // named in createInvalidationTracker can be detected.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // User callbacks run last, so they already see foreign keys enforced and the tracker
            // ready.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Before migrations run, this removes Room's FTS synchronization triggers so that
        // migration SQL altering tables does not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Validates one table at a time, in the order tours, places, tour_attribute,
      // place_attribute, quiz_level_questions, quiz_levels, categories, and returns a failed
      // result at the first table that differs. RoomOpenHelper turns a failed result into an
      // exception carrying the Expected and Found text built below.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The initial capacity, 35, equals the number of columns put into the map for tours.
        final HashMap<String, TableInfo.Column> _columnsTours = new HashMap<String, TableInfo.Column>(35);
        // The Column arguments are name, SQL type, notNull, primary-key position and default
        // value. Position 0 means the column is not in the key, and 1 means it is the first key
        // column, so id is notNull with position 1, matching INTEGER PRIMARY KEY ... NOT NULL.
        _columnsTours.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("sound", new TableInfo.Column("sound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("hms_tour_id", new TableInfo.Column("hms_tour_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("tour_status", new TableInfo.Column("tour_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // voucher_enabled is notNull because its CREATE TABLE column has NOT NULL. Changing that
        // flag on only one side, here or in createAllTables, makes the comparison fail.
        _columnsTours.put("voucher_enabled", new TableInfo.Column("voucher_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("html_content", new TableInfo.Column("html_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("outroHtmlContent", new TableInfo.Column("outroHtmlContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("track_path", new TableInfo.Column("track_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("initial_camera_bearing", new TableInfo.Column("initial_camera_bearing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("competitionenabled", new TableInfo.Column("competitionenabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("compawardretrievalpwd", new TableInfo.Column("compawardretrievalpwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("compawardretrieval", new TableInfo.Column("compawardretrieval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("compsymboliconfile", new TableInfo.Column("compsymboliconfile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("mapiconContentId", new TableInfo.Column("mapiconContentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("mapiconColor", new TableInfo.Column("mapiconColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("mapiconNextContentId", new TableInfo.Column("mapiconNextContentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("mapiconNextColor", new TableInfo.Column("mapiconNextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("mapiconVisitedContentId", new TableInfo.Column("mapiconVisitedContentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("mapiconVisitedColor", new TableInfo.Column("mapiconVisitedColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("mapiconActiveContentId", new TableInfo.Column("mapiconActiveContentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("mapiconActiveColor", new TableInfo.Column("mapiconActiveColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("mapZoomLevel", new TableInfo.Column("mapZoomLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("quizStandingHtml", new TableInfo.Column("quizStandingHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("quizShareInstructions", new TableInfo.Column("quizShareInstructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("popularity", new TableInfo.Column("popularity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("hmsCategoryId", new TableInfo.Column("hmsCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("mapboxStyleUrl", new TableInfo.Column("mapboxStyleUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("isQrScannerEnabled", new TableInfo.Column("isQrScannerEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTours.put("gpsStatus", new TableInfo.Column("gpsStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tours declares no foreign keys or indices, so both sets stay empty. The table read from
        // the file must have none either for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTours = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTours = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTours = new TableInfo("tours", _columnsTours, _foreignKeysTours, _indicesTours);
        final TableInfo _existingTours = TableInfo.read(_db, "tours");
        // The maps are keyed by column name, so the order of the put calls does not affect
        // equality, but every name, type, notNull flag and key position must match.
        if (!_infoTours.equals(_existingTours)) {
          return new RoomOpenHelper.ValidationResult(false, "tours(se.draverex.historylib.database.entity.Tour).\n"
                  + " Expected:\n" + _infoTours + "\n"
                  + " Found:\n" + _existingTours);
        }
        // There are 41 columns for places. tourId is notNull without being in the key, and
        // place_type_id is the only nullable INTEGER column in the table.
        final HashMap<String, TableInfo.Column> _columnsPlaces = new HashMap<String, TableInfo.Column>(41);
        _columnsPlaces.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("sound", new TableInfo.Column("sound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("htmlcontent", new TableInfo.Column("htmlcontent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("qrid", new TableInfo.Column("qrid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("isinfoplace", new TableInfo.Column("isinfoplace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("mapicon_id", new TableInfo.Column("mapicon_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("autoplay", new TableInfo.Column("autoplay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("ordernumber", new TableInfo.Column("ordernumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("comppoints", new TableInfo.Column("comppoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("tourId", new TableInfo.Column("tourId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("place_type_id", new TableInfo.Column("place_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("numpadId", new TableInfo.Column("numpadId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("hmsPlaceId", new TableInfo.Column("hmsPlaceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("sfxAudio", new TableInfo.Column("sfxAudio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("sfxRepeat", new TableInfo.Column("sfxRepeat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("sfxVolumeFade", new TableInfo.Column("sfxVolumeFade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("presentationNumber", new TableInfo.Column("presentationNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("mapiconNextContentId", new TableInfo.Column("mapiconNextContentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("mapiconNextColor", new TableInfo.Column("mapiconNextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("mapiconVisitedContentId", new TableInfo.Column("mapiconVisitedContentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("mapiconActiveContentId", new TableInfo.Column("mapiconActiveContentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("mapiconActiveColor", new TableInfo.Column("mapiconActiveColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("gpsPolygon", new TableInfo.Column("gpsPolygon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("polyCoords", new TableInfo.Column("polyCoords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("sfxFade", new TableInfo.Column("sfxFade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("openAfterList", new TableInfo.Column("openAfterList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("activationAreaColor", new TableInfo.Column("activationAreaColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("activationAreaBorderColor", new TableInfo.Column("activationAreaBorderColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("dominant", new TableInfo.Column("dominant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("fadeSfxVolume", new TableInfo.Column("fadeSfxVolume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("audioPlayerMode", new TableInfo.Column("audioPlayerMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("isPlaceWithoutHTMLContent", new TableInfo.Column("isPlaceWithoutHTMLContent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("eitherHmsPlaceId", new TableInfo.Column("eitherHmsPlaceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("quizQuestionHtml", new TableInfo.Column("quizQuestionHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("remoteControlOnly", new TableInfo.Column("remoteControlOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("manualOpeningAllowed", new TableInfo.Column("manualOpeningAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaces.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 1 matches the single foreign key that places declares.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaces = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child
        // columns and parent columns. This one mirrors FOREIGN KEY(tourId) REFERENCES tours(id) ON
        // UPDATE NO ACTION ON DELETE CASCADE.
        _foreignKeysPlaces.add(new TableInfo.ForeignKey("tours", "CASCADE", "NO ACTION", Arrays.asList("tourId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPlaces = new HashSet<TableInfo.Index>(1);
        // The Index arguments are name, unique flag, columns and sort orders. The name must equal
        // the one used in CREATE INDEX, because an index under any other name reads back as a
        // different index.
        _indicesPlaces.add(new TableInfo.Index("index_places_tourId", false, Arrays.asList("tourId"), Arrays.asList("ASC")));
        final TableInfo _infoPlaces = new TableInfo("places", _columnsPlaces, _foreignKeysPlaces, _indicesPlaces);
        final TableInfo _existingPlaces = TableInfo.read(_db, "places");
        if (!_infoPlaces.equals(_existingPlaces)) {
          return new RoomOpenHelper.ValidationResult(false, "places(se.draverex.historylib.database.entity.Place).\n"
                  + " Expected:\n" + _infoPlaces + "\n"
                  + " Found:\n" + _existingPlaces);
        }
        final HashMap<String, TableInfo.Column> _columnsTourAttribute = new HashMap<String, TableInfo.Column>(3);
        // Key positions follow PRIMARY KEY(tourId, attributeType), so attributeType is 2 and
        // tourId, below, is 1, even though attributeType is put first. Swapping the two positions
        // would fail validation.
        _columnsTourAttribute.put("attributeType", new TableInfo.Column("attributeType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourAttribute.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTourAttribute.put("tourId", new TableInfo.Column("tourId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTourAttribute = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTourAttribute.add(new TableInfo.ForeignKey("tours", "CASCADE", "NO ACTION", Arrays.asList("tourId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTourAttribute = new HashSet<TableInfo.Index>(1);
        _indicesTourAttribute.add(new TableInfo.Index("index_tour_attribute_tourId", false, Arrays.asList("tourId"), Arrays.asList("ASC")));
        final TableInfo _infoTourAttribute = new TableInfo("tour_attribute", _columnsTourAttribute, _foreignKeysTourAttribute, _indicesTourAttribute);
        final TableInfo _existingTourAttribute = TableInfo.read(_db, "tour_attribute");
        if (!_infoTourAttribute.equals(_existingTourAttribute)) {
          return new RoomOpenHelper.ValidationResult(false, "tour_attribute(se.draverex.historylib.database.entity.TourAttribute).\n"
                  + " Expected:\n" + _infoTourAttribute + "\n"
                  + " Found:\n" + _existingTourAttribute);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaceAttribute = new HashMap<String, TableInfo.Column>(3);
        // Uses the same position scheme as tour_attribute: placeId is key column 1 and
        // attributeType is key column 2.
        _columnsPlaceAttribute.put("attributeType", new TableInfo.Column("attributeType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceAttribute.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceAttribute.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceAttribute = new HashSet<TableInfo.ForeignKey>(1);
        // The parent here is places, not tours, so these rows disappear when their place does.
        _foreignKeysPlaceAttribute.add(new TableInfo.ForeignKey("places", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPlaceAttribute = new HashSet<TableInfo.Index>(1);
        _indicesPlaceAttribute.add(new TableInfo.Index("index_place_attribute_placeId", false, Arrays.asList("placeId"), Arrays.asList("ASC")));
        final TableInfo _infoPlaceAttribute = new TableInfo("place_attribute", _columnsPlaceAttribute, _foreignKeysPlaceAttribute, _indicesPlaceAttribute);
        final TableInfo _existingPlaceAttribute = TableInfo.read(_db, "place_attribute");
        if (!_infoPlaceAttribute.equals(_existingPlaceAttribute)) {
          return new RoomOpenHelper.ValidationResult(false, "place_attribute(se.draverex.historylib.database.entity.PlaceAttribute).\n"
                  + " Expected:\n" + _infoPlaceAttribute + "\n"
                  + " Found:\n" + _existingPlaceAttribute);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizLevelQuestions = new HashMap<String, TableInfo.Column>(11);
        _columnsQuizLevelQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizLevelQuestions.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizLevelQuestions.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizLevelQuestions.put("levelColor", new TableInfo.Column("levelColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizLevelQuestions.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizLevelQuestions.put("answer1", new TableInfo.Column("answer1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizLevelQuestions.put("answer2", new TableInfo.Column("answer2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizLevelQuestions.put("answer3", new TableInfo.Column("answer3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizLevelQuestions.put("answer4", new TableInfo.Column("answer4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizLevelQuestions.put("correctAnswer", new TableInfo.Column("correctAnswer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizLevelQuestions.put("imageHmsContentId", new TableInfo.Column("imageHmsContentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizLevelQuestions = new HashSet<TableInfo.ForeignKey>(1);
        // quiz_level_questions references places, so its rows are removed when their place is
        // deleted, which also happens when that place's tour is deleted.
        _foreignKeysQuizLevelQuestions.add(new TableInfo.ForeignKey("places", "CASCADE", "NO ACTION", Arrays.asList("placeId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuizLevelQuestions = new HashSet<TableInfo.Index>(1);
        _indicesQuizLevelQuestions.add(new TableInfo.Index("index_quiz_level_questions_placeId", false, Arrays.asList("placeId"), Arrays.asList("ASC")));
        final TableInfo _infoQuizLevelQuestions = new TableInfo("quiz_level_questions", _columnsQuizLevelQuestions, _foreignKeysQuizLevelQuestions, _indicesQuizLevelQuestions);
        final TableInfo _existingQuizLevelQuestions = TableInfo.read(_db, "quiz_level_questions");
        if (!_infoQuizLevelQuestions.equals(_existingQuizLevelQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "quiz_level_questions(se.draverex.historylib.database.entity.QuizLevelQuestion).\n"
                  + " Expected:\n" + _infoQuizLevelQuestions + "\n"
                  + " Found:\n" + _existingQuizLevelQuestions);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizLevel = new HashMap<String, TableInfo.Column>(4);
        _columnsQuizLevel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizLevel.put("tourId", new TableInfo.Column("tourId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizLevel.put("levelName", new TableInfo.Column("levelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizLevel.put("levelColor", new TableInfo.Column("levelColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizLevel = new HashSet<TableInfo.ForeignKey>(1);
        // quiz_levels references tours directly, so a tour deletion removes its levels in a single
        // cascade step.
        _foreignKeysQuizLevel.add(new TableInfo.ForeignKey("tours", "CASCADE", "NO ACTION", Arrays.asList("tourId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuizLevel = new HashSet<TableInfo.Index>(1);
        _indicesQuizLevel.add(new TableInfo.Index("index_quiz_levels_tourId", false, Arrays.asList("tourId"), Arrays.asList("ASC")));
        final TableInfo _infoQuizLevel = new TableInfo("quiz_levels", _columnsQuizLevel, _foreignKeysQuizLevel, _indicesQuizLevel);
        final TableInfo _existingQuizLevel = TableInfo.read(_db, "quiz_levels");
        if (!_infoQuizLevel.equals(_existingQuizLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "quiz_levels(se.draverex.historylib.database.entity.QuizLevel).\n"
                  + " Expected:\n" + _infoQuizLevel + "\n"
                  + " Found:\n" + _existingQuizLevel);
        }
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(7);
        _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("hmsCategoryId", new TableInfo.Column("hmsCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("hmsAppId", new TableInfo.Column("hmsAppId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("ingress", new TableInfo.Column("ingress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("categoryImageHmsId", new TableInfo.Column("categoryImageHmsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, matching the bare CREATE TABLE for categories.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "categories(se.draverex.historylib.database.entity.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // Reached only when all seven tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7138b9dee5e41f0599491f89d9ff63e7", "cccd74fd61a9a5ab2269f6ec9b98032d");
    // The builder's configuration passes the context, the file name and the open callback into
    // SQLite. The callback routes SQLite's create, upgrade and open events into the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Uses whichever SupportSQLiteOpenHelper.Factory the builder was given, so the way the file is
    // opened depends on that factory rather than on this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes below block the caller.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes run in one transaction, so a failure partway through leaves every table
      // as it was.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `tours`");
      _db.execSQL("DELETE FROM `places`");
      _db.execSQL("DELETE FROM `tour_attribute`");
      _db.execSQL("DELETE FROM `place_attribute`");
      _db.execSQL("DELETE FROM `quiz_level_questions`");
      _db.execSQL("DELETE FROM `quiz_levels`");
      _db.execSQL("DELETE FROM `categories`");
      // If any delete throws, this line is skipped, and endTransaction in finally rolls the
      // deletes back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens on success and on failure. The FULL checkpoint copies
      // write-ahead-log pages into the main file, and the cursor is closed at once because only
      // the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one. Otherwise it rebuilds the file to give back the pages freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so upgrades depend only on migrations supplied to the
    // builder or on destructive fallback.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means the builder must not be asked for any AutoMigrationSpec instance.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check that every listed converter was supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TourDao.class, TourDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaceDao.class, PlaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TourAttributeDao.class, TourAttributeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaceAttributeDao.class, PlaceAttributeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizLevelDao.class, QuizLevelDao_Impl.getRequiredConverters());
    // QuizQuestionDao is keyed to QuizLevelQuestionDao_Impl, the same class that getQuestionDao
    // instantiates.
    _typeConvertersMap.put(QuizQuestionDao.class, QuizLevelQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns the CategoryDao, built as a CategoryDao_Impl on first use and reused after that.
   */
  @Override
  public CategoryDao getTourTranslationDao() {
    // Once the DAO exists, this fast path reads the volatile field without taking the lock.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      // Locks on this database instance, the same monitor every other getter uses, so two threads
      // racing on first use cannot build two implementations.
      synchronized(this) {
        // The second check inside the lock is needed because another thread may have created the
        // DAO between the unlocked check and acquiring the monitor.
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public PlaceAttributeDao getPlaceAttributeDao() {
    // Uses the same double-checked pattern. The DAO is constructed with this database instance and
    // kept for the database's lifetime.
    if (_placeAttributeDao != null) {
      return _placeAttributeDao;
    } else {
      synchronized(this) {
        if(_placeAttributeDao == null) {
          _placeAttributeDao = new PlaceAttributeDao_Impl(this);
        }
        return _placeAttributeDao;
      }
    }
  }

  @Override
  public PlaceDao getPlaceDao() {
    // Shares the monitor used for every other DAO, so first calls to different getters also wait
    // on one another briefly.
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        return _placeDao;
      }
    }
  }

  /**
   * Returns the QuizLevelDao, built as a QuizLevelDao_Impl once and reused after that.
   */
  @Override
  public QuizLevelDao getTourMediaDao() {
    if (_quizLevelDao != null) {
      return _quizLevelDao;
    } else {
      synchronized(this) {
        if(_quizLevelDao == null) {
          _quizLevelDao = new QuizLevelDao_Impl(this);
        }
        return _quizLevelDao;
      }
    }
  }

  @Override
  public QuizQuestionDao getQuestionDao() {
    // Returns the cached implementation when it is present, without locking.
    if (_quizLevelQuestionDao != null) {
      return _quizLevelQuestionDao;
    } else {
      synchronized(this) {
        if(_quizLevelQuestionDao == null) {
          // Creates a QuizLevelQuestionDao_Impl, which is the type recorded for QuizQuestionDao in
          // getRequiredTypeConverters.
          _quizLevelQuestionDao = new QuizLevelQuestionDao_Impl(this);
        }
        return _quizLevelQuestionDao;
      }
    }
  }

  @Override
  public TourAttributeDao getTourAttributeDao() {
    // Handles tour_attribute rows, whose composite key allows one value per attribute type for
    // each tour.
    if (_tourAttributeDao != null) {
      return _tourAttributeDao;
    } else {
      synchronized(this) {
        if(_tourAttributeDao == null) {
          _tourAttributeDao = new TourAttributeDao_Impl(this);
        }
        return _tourAttributeDao;
      }
    }
  }

  @Override
  public TourDao getTourDao() {
    // After the first call this returns the same TourDao instance every time, so callers may hold
    // onto it.
    if (_tourDao != null) {
      return _tourDao;
    } else {
      synchronized(this) {
        if(_tourDao == null) {
          _tourDao = new TourDao_Impl(this);
        }
        return _tourDao;
      }
    }
  }
}
