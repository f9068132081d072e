/*
 * Every write runs in its own transaction: the method asserts, begins, hands the Place to one of
 * the three adapters, marks success and always ends the transaction, so a throw rolls the change
 * back. Every read binds its arguments into a pooled RoomSQLiteQuery, opens a cursor with
 * DBUtil.query, resolves all 41 column positions by name and copies each row into a new Place
 * through its setters, converting `place_type_id` with PlaceTypeConverter and `openAfterList` with
 * ArrayListConverter. The four single-row queries return null when nothing matches, while
 * getByTour and getByTourAndType return a list. Each read closes its cursor and releases its query
 * in a finally.
 */
package se.draverex.historylib.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.Place;
import types.PlaceType;
import se.draverex.historylib.database.converters.ArrayListConverter;
import se.draverex.historylib.database.converters.PlaceTypeConverter;

/**
 * Data access for the `places` table through androidx.room: one insert, one update and one delete
 * adapter, plus five queries that each turn the full `SELECT *` row back into a Place. Adding a
 * column to the table means touching both bind bodies, both SQL column lists and all five
 * row-reading blocks, because each keeps its own copy of the column mapping.
 */
public final class PlaceDao_Impl implements PlaceDao {
    /**
     * Every read and write in this class goes through this one handle, and the three adapters are
     * built on it in the constructor, so they all work against the same database.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every insert, so its SQL text and binding code
     * are fixed for the life of this object.
     */
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfPlace;

    /**
     * Deletion and update share the adapter type EntityDeletionOrUpdateAdapter; only their createQuery() overrides and bind bodies
     * decide which statement each one runs.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter __deletionAdapterOfPlace;

    /**
     * Used only by update(). Its statement binds 42 positions, one more than the insert, because
     * `WHERE id = ?` repeats the id after the 41 SET columns.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfPlace;

    /**
     * The order of the three assignments doesn't matter, since none of the adapters refers to
     * another; each only needs the handle passed in here.
     */
    public PlaceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // An anonymous subclass: createQuery() supplies the SQL text and the two bind overloads
        // fill it for each Place passed to insertAndReturnId().
        this.__insertionAdapterOfPlace = new androidx.room.EntityInsertionAdapter(__db) {

            @Override
            public String createQuery() {
                // Lists 41 columns and has 41 placeholders, numbered 1 to 41 left to right; bind()
                // must fill exactly these positions. nullif(?, 0) stores NULL for an id of 0, and
                // any other id, negative ones included, is stored as given. OR ABORT means a
                // constraint conflict fails this statement instead of replacing or skipping the
                // row.
                return "INSERT OR ABORT INTO `places` (`id`,`title`,`sound`,`latitude`,`longitude`,`radius`,`htmlcontent`,`qrid`,`isinfoplace`,`mapicon_id`,`autoplay`,`ordernumber`,`comppoints`,`tourId`,`place_type_id`,`numpadId`,`hmsPlaceId`,`sfxAudio`,`sfxRepeat`,`sfxVolumeFade`,`presentationNumber`,`mapiconNextContentId`,`mapiconNextColor`,`mapiconVisitedContentId`,`mapiconActiveContentId`,`mapiconActiveColor`,`gpsPolygon`,`polyCoords`,`sfxFade`,`openAfterList`,`activationAreaColor`,`activationAreaBorderColor`,`dominant`,`fadeSfxVolume`,`audioPlayerMode`,`isPlaceWithoutHTMLContent`,`eitherHmsPlaceId`,`quizQuestionHtml`,`remoteControlOnly`,`manualOpeningAllowed`,`level`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // The cast makes any entity that isn't a Place fail with ClassCastException before
                // anything is bound.
                bind(statement, (Place) entity);
            }

            // Each position number must stay in step with the column list in createQuery().
            // Inserting a column into the SQL without renumbering shifts every later value one
            // column over, and the mismatch only shows up as wrong data.
            public void bind(SupportSQLiteStatement statement, Place entity) {
                // Position 1 feeds the nullif(?, 0) placeholder, so an entity whose getId() is 0
                // ends up with a NULL id.
                statement.bindLong(1, entity.getId());
                // Nullable text pattern: a null field takes the bindNull branch at its position and
                // a non-null one takes bindString, so a null is never passed to bindString.
                if (entity.getTitle() == null) {
                    // Position 2 is `title`. A Place with no title stores SQL NULL rather than an
                    // empty string, and the reads turn that NULL back into a Java null, so a null
                    // title survives the round trip.
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                // Position 3 is `sound`. The numbers 2 and 3 are the only link between these calls
                // and the column list; swapping them would store each title in the sound column
                // and each sound in the title column, with no error raised.
                if (entity.getSound() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSound());
                }
                // Positions 4 and 5 (`latitude`, `longitude`) have no null branch, unlike the text
                // columns around them.
                statement.bindDouble(4, entity.getLatitude());
                // Position 5 takes the longitude as the full 64-bit double, and getDouble reads it
                // back the same way; this class applies no rounding to either coordinate.
                statement.bindDouble(5, entity.getLongitude());
                // Position 6 is `radius`; like every integer position here it is bound without a
                // null check.
                statement.bindLong(6, entity.getRadius());
                // Position 7 feeds the all-lower-case `htmlcontent` column, whose name differs in
                // case from the getHtmlContent() accessor; the reads must look it up under the
                // column's spelling.
                if (entity.getHtmlContent() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getHtmlContent());
                }
                // Position 8 is `qrid`, bound directly with no null branch.
                statement.bindLong(8, entity.getQrId());
                // Nine flags are written in this body, each staged in its own int local just
                // before its bind; _tmp_5 is the one local that holds text instead, the JSON of
                // openAfterList.
                final int _tmp;
                // The boolean is stored as 1 or 0. The read side accepts any non-zero value as
                // true, so these two must agree on 0 meaning false.
                _tmp = entity.isInfoPlace() ? 1 : 0;
                // Position 9 is `isinfoplace`; for example a place with isInfoPlace() true is
                // stored with 1 here.
                statement.bindLong(9, _tmp);
                // Position 10 is `mapicon_id`, one of the two column names written with an
                // underscore; its accessor is getMapIconId().
                if (entity.getMapIconId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getMapIconId());
                }
                // Position 11, `autoplay`, gets 1 when isAutoPlay() is true and 0 otherwise.
                final int _tmp_1;
                _tmp_1 = entity.isAutoPlay() ? 1 : 0;
                statement.bindLong(11, _tmp_1);
                // Positions 12 to 14 are plain integers: `ordernumber`, `comppoints` and `tourId`.
                // The tour id bound here is the value getByTour and getByTourAndType later compare
                // with `tourId = ?`, so a place inserted under the wrong tour id never shows up in
                // that tour's lists.
                statement.bindLong(12, entity.getOrderNumber());
                statement.bindLong(13, entity.getCompPoints());
                statement.bindLong(14, entity.getTourId());
                // The enum goes in as the integer from PlaceTypeConverter.toInt. The read side
                // uses toPlaceType on the same column, so the two conversions must stay inverse to
                // each other, or a place reads back with a different type.
                statement.bindLong(15, PlaceTypeConverter.toInt(entity.getPlaceTypeId()));
                // Position 16, `numpadId`, is text or NULL. A row stored with NULL here is never
                // returned by findByIdAndCode, since an SQL `=` comparison against NULL is never
                // true.
                if (entity.getNumpadId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getNumpadId());
                }
                // Position 17 holds the `hmsPlaceId` text that findByIdAndName and findByName
                // search on; a place inserted with a null value here can't be found by either of
                // them.
                if (entity.getHmsPlaceId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getHmsPlaceId());
                }
                // Position 18, `sfxAudio`, is nullable text like the other file and id columns
                // around it.
                if (entity.getSfxAudio() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getSfxAudio());
                }
                // Positions 19 and 20 are the two sound-effect flags. Example: isSfxRepeat() true
                // and isSfxVolumeFade() false store 1 at position 19 and 0 at position 20.
                final int _tmp_2;
                _tmp_2 = entity.isSfxRepeat() ? 1 : 0;
                statement.bindLong(19, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.isSfxVolumeFade() ? 1 : 0;
                statement.bindLong(20, _tmp_3);
                // Position 21 is `presentationNumber`, an integer with no null branch.
                statement.bindLong(21, entity.getPresentationNumber());
                // Positions 22 to 26 are five nullable text columns for the map icon: next content
                // id, next colour, visited content id, active content id, active colour. Moving
                // one of these calls without renumbering would store, for example, the next colour
                // in the visited content id column.
                if (entity.getMapiconNextContentId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getMapiconNextContentId());
                }
                if (entity.getMapiconNextColor() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getMapiconNextColor());
                }
                if (entity.getMapiconVisitedContentId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getMapiconVisitedContentId());
                }
                if (entity.getMapiconActiveContentId() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getMapiconActiveContentId());
                }
                if (entity.getMapiconActiveColor() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getMapiconActiveColor());
                }
                final int _tmp_4;
                // Position 27 is `gpsPolygon`, stored as a 1/0 flag. The coordinates themselves go
                // to position 28.
                _tmp_4 = entity.isGpsPolygon() ? 1 : 0;
                statement.bindLong(27, _tmp_4);
                // Position 28 takes getPolyCoords() as given; this class neither parses nor checks
                // the coordinate text on the way in or out.
                if (entity.getPolyCoords() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getPolyCoords());
                }
                // Position 29 is `sfxFade`, an integer. Position 20 (`sfxVolumeFade`) is a
                // separate 1/0 flag.
                statement.bindLong(29, entity.getSfxFade());
                // The list is stored as the text from toJson2. Its result is checked for null
                // rather than the list itself, so whatever toJson2 returns for a given list
                // decides whether the column gets text or the null branch.
                final String _tmp_5 = ArrayListConverter.toJson2(entity.getOpenAfterList());
                if (_tmp_5 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_5);
                }
                // Positions 31 and 32 are the activation area fill and border colours, fill first,
                // each NULL when its getter returns null.
                if (entity.getActivationAreaColor() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getActivationAreaColor());
                }
                if (entity.getActivationAreaBorderColor() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.getActivationAreaBorderColor());
                }
                // Position 33, `dominant`, is 1 when isDominant() is true and 0 otherwise.
                final int _tmp_6;
                _tmp_6 = entity.isDominant() ? 1 : 0;
                statement.bindLong(33, _tmp_6);
                // Position 34 is `fadeSfxVolume`, an integer, bound between two nullable text
                // columns.
                statement.bindLong(34, entity.getFadeSfxVolume());
                // Position 35 stores getAudioPlayerMode() as free text; no enum or converter sits
                // between the Place and this column, so any string is written as it is.
                if (entity.getAudioPlayerMode() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, entity.getAudioPlayerMode());
                }
                // Position 36 feeds `isPlaceWithoutHTMLContent`; the column keeps the is prefix
                // that the setter used on the read side, setPlaceWithoutHTMLContent, leaves out.
                final int _tmp_7;
                _tmp_7 = entity.isPlaceWithoutHTMLContent() ? 1 : 0;
                statement.bindLong(36, _tmp_7);
                // Position 37, `eitherHmsPlaceId`, is a separate column from `hmsPlaceId` at
                // position 17; none of the queries in this class filters on it.
                if (entity.getEitherHmsPlaceId() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, entity.getEitherHmsPlaceId());
                }
                // Position 38 stores the quiz question HTML as text, or NULL when the getter
                // returns null.
                if (entity.getQuizQuestionHtml() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, entity.getQuizQuestionHtml());
                }
                // Positions 39 and 40 are the last two flags; a place that is neither
                // remote-control-only nor manually openable stores 0 and 0.
                final int _tmp_8;
                _tmp_8 = entity.isRemoteControlOnly() ? 1 : 0;
                statement.bindLong(39, _tmp_8);
                final int _tmp_9;
                _tmp_9 = entity.isManualOpeningAllowed() ? 1 : 0;
                statement.bindLong(40, _tmp_9);
                // Position 41 `level` is the last placeholder. The count here must stay at 41 to
                // match the VALUES list.
                statement.bindLong(41, entity.getLevel());
            }
        };
        // Built on the same handle as the insertion adapter and used only by delete().
        this.__deletionAdapterOfPlace = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {

            @Override
            public String createQuery() {
                // Only `id` identifies the row. Every other field of the entity is ignored when
                // deleting.
                return "DELETE FROM `places` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Same cast as the insert path: a non-Place entity throws before the id is read.
                bind(statement, (Place) entity);
            }

            // The DELETE has a single placeholder, so only position 1 is bound and nothing else is
            // read from the Place.
            public void bind(SupportSQLiteStatement statement, Place entity) {
                // If no row has this id, the DELETE matches nothing and no row is removed.
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfPlace = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {

            @Override
            public String createQuery() {
                // 41 SET placeholders followed by the WHERE placeholder, 42 in all. OR ABORT makes
                // a constraint conflict fail the statement instead of overwriting another row.
                return "UPDATE OR ABORT `places` SET `id` = ?,`title` = ?,`sound` = ?,`latitude` = ?,`longitude` = ?,`radius` = ?,`htmlcontent` = ?,`qrid` = ?,`isinfoplace` = ?,`mapicon_id` = ?,`autoplay` = ?,`ordernumber` = ?,`comppoints` = ?,`tourId` = ?,`place_type_id` = ?,`numpadId` = ?,`hmsPlaceId` = ?,`sfxAudio` = ?,`sfxRepeat` = ?,`sfxVolumeFade` = ?,`presentationNumber` = ?,`mapiconNextContentId` = ?,`mapiconNextColor` = ?,`mapiconVisitedContentId` = ?,`mapiconActiveContentId` = ?,`mapiconActiveColor` = ?,`gpsPolygon` = ?,`polyCoords` = ?,`sfxFade` = ?,`openAfterList` = ?,`activationAreaColor` = ?,`activationAreaBorderColor` = ?,`dominant` = ?,`fadeSfxVolume` = ?,`audioPlayerMode` = ?,`isPlaceWithoutHTMLContent` = ?,`eitherHmsPlaceId` = ?,`quizQuestionHtml` = ?,`remoteControlOnly` = ?,`manualOpeningAllowed` = ?,`level` = ? WHERE `id` = ?";
            }

            // update() hands its Place to handle(), which reaches this overload; the cast then
            // selects the typed bind below.
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (Place) entity);
            }

            // Positions 1 to 41 must match the insert bind() one for one, since both bind the same
            // column order. A change to one body needs the same change in the other.
            public void bind(SupportSQLiteStatement statement, Place entity) {
                // Position 1 is `id = ?` in the SET list. It uses the same value as the WHERE, so
                // the update writes the id back unchanged.
                statement.bindLong(1, entity.getId());
                // Every column is rewritten on update, so a Place whose title is null clears the
                // stored title to NULL; this statement can't leave any one column as it was.
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getSound() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSound());
                }
                // The coordinates at positions 4 and 5 are overwritten with the entity's values on
                // every update, even when only some other field changed.
                statement.bindDouble(4, entity.getLatitude());
                statement.bindDouble(5, entity.getLongitude());
                // Position 6, `radius`, is replaced from getRadius().
                statement.bindLong(6, entity.getRadius());
                if (entity.getHtmlContent() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getHtmlContent());
                }
                // Position 8, `qrid`, is replaced from getQrId() like every other column.
                statement.bindLong(8, entity.getQrId());
                final int _tmp;
                _tmp = entity.isInfoPlace() ? 1 : 0;
                statement.bindLong(9, _tmp);
                // Position 10, `mapicon_id`: a null icon id on the entity sets the stored column
                // to NULL.
                if (entity.getMapIconId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getMapIconId());
                }
                final int _tmp_1;
                _tmp_1 = entity.isAutoPlay() ? 1 : 0;
                statement.bindLong(11, _tmp_1);
                // Positions 12 and 13 are replaced from getOrderNumber() and getCompPoints().
                statement.bindLong(12, entity.getOrderNumber());
                statement.bindLong(13, entity.getCompPoints());
                // Changing getTourId() before update() moves the row to another tour: afterwards
                // getByTour with the old id no longer lists it and getByTour with the new id does.
                statement.bindLong(14, entity.getTourId());
                // The same PlaceTypeConverter.toInt encoding as the insert, so an updated row and
                // an inserted row store a given type as the same integer.
                statement.bindLong(15, PlaceTypeConverter.toInt(entity.getPlaceTypeId()));
                // A null numpadId here erases the stored code, after which findByIdAndCode no
                // longer finds this place.
                if (entity.getNumpadId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getNumpadId());
                }
                // Clearing getHmsPlaceId() and then updating removes the place from
                // findByIdAndName and findByName results, since the column becomes NULL.
                if (entity.getHmsPlaceId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getHmsPlaceId());
                }
                // Position 18, `sfxAudio`, is replaced like the other text columns.
                if (entity.getSfxAudio() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getSfxAudio());
                }
                // The flags at positions 19 and 20 come from the entity's current booleans; for
                // example true and true store 1 and 1.
                final int _tmp_2;
                _tmp_2 = entity.isSfxRepeat() ? 1 : 0;
                statement.bindLong(19, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.isSfxVolumeFade() ? 1 : 0;
                statement.bindLong(20, _tmp_3);
                // Position 21, `presentationNumber`, is rewritten as an integer.
                statement.bindLong(21, entity.getPresentationNumber());
                // Positions 22 to 26 keep the insert's map icon order: next content id, next
                // colour, visited content id, active content id, active colour.
                if (entity.getMapiconNextContentId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getMapiconNextContentId());
                }
                if (entity.getMapiconNextColor() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getMapiconNextColor());
                }
                if (entity.getMapiconVisitedContentId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getMapiconVisitedContentId());
                }
                if (entity.getMapiconActiveContentId() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getMapiconActiveContentId());
                }
                if (entity.getMapiconActiveColor() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getMapiconActiveColor());
                }
                // Position 27 is 1 or 0 from isGpsPolygon().
                final int _tmp_4;
                _tmp_4 = entity.isGpsPolygon() ? 1 : 0;
                statement.bindLong(27, _tmp_4);
                // Position 28 overwrites the stored coordinate text, or sets NULL when
                // getPolyCoords() returns null.
                if (entity.getPolyCoords() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getPolyCoords());
                }
                // Position 29, `sfxFade`, is the integer column, bound straight from getSfxFade().
                statement.bindLong(29, entity.getSfxFade());
                // The list goes through toJson2 exactly as on insert, so the stored text format
                // doesn't depend on whether the row was inserted or updated.
                final String _tmp_5 = ArrayListConverter.toJson2(entity.getOpenAfterList());
                if (_tmp_5 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_5);
                }
                // Positions 31 and 32 rewrite the two activation area colours, fill first, border
                // second.
                if (entity.getActivationAreaColor() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getActivationAreaColor());
                }
                if (entity.getActivationAreaBorderColor() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.getActivationAreaBorderColor());
                }
                // Position 33, `dominant`, is 1 or 0.
                final int _tmp_6;
                _tmp_6 = entity.isDominant() ? 1 : 0;
                statement.bindLong(33, _tmp_6);
                // Position 34, `fadeSfxVolume`, is an integer with no null branch.
                statement.bindLong(34, entity.getFadeSfxVolume());
                // Position 35 rewrites the audio player mode text, or sets NULL.
                if (entity.getAudioPlayerMode() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, entity.getAudioPlayerMode());
                }
                // Position 36 is 1 or 0 from isPlaceWithoutHTMLContent().
                final int _tmp_7;
                _tmp_7 = entity.isPlaceWithoutHTMLContent() ? 1 : 0;
                statement.bindLong(36, _tmp_7);
                // Position 37, `eitherHmsPlaceId`, is text or NULL.
                if (entity.getEitherHmsPlaceId() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, entity.getEitherHmsPlaceId());
                }
                // Position 38 rewrites the quiz question HTML, or sets NULL.
                if (entity.getQuizQuestionHtml() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, entity.getQuizQuestionHtml());
                }
                // Positions 39 and 40 carry the remote-control-only and manual-opening flags, 1 or
                // 0 each.
                final int _tmp_8;
                _tmp_8 = entity.isRemoteControlOnly() ? 1 : 0;
                statement.bindLong(39, _tmp_8);
                final int _tmp_9;
                _tmp_9 = entity.isManualOpeningAllowed() ? 1 : 0;
                statement.bindLong(40, _tmp_9);
                // Position 41 `level` is the last SET column. The WHERE id follows at position 42.
                statement.bindLong(41, entity.getLevel());
                // Position 42 feeds `WHERE id = ?` with getId() again. The row is found by the
                // entity's current id, so this update can never move a row to a different id. An
                // entity whose id matches no row changes nothing.
                statement.bindLong(42, entity.getId());
            }
        };
    }

    /**
     * Collections.emptyList() is immutable and shared, so calling add or remove on the returned
     * list throws UnsupportedOperationException.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Place getById(final long id) {
        // LIMIT 1 caps the cursor at one row. `id` is the same key the update and delete adapters
        // match on, so a Place returned here can be handed straight to either.
        final String _sql = "SELECT * from places where id = ? LIMIT 1";
        // acquire(_sql, 1) takes a query object from Room's shared pool with room for one
        // argument; the finally returns it with release(), after which it must not be touched.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single placeholder is at position 1.
        _statement.bindLong(_argIndex, id);
        // Every method here calls assertNotSuspendingTransaction() on the handle before opening a
        // cursor or starting a write. Keep that call ahead of the query when changing a method.
        __db.assertNotSuspendingTransaction();
        // The false flag leaves the cursor uncopied and the null means no cancellation signal; the
        // cursor stays open until the finally closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name, once per query and before any row is read.
            // The order of columns in `SELECT *` therefore doesn't matter, only their names do.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing, so
            // renaming a table column without updating these strings makes the query fail before
            // any row is read.
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            // `htmlcontent` is the all-lower-case column name; the string must match the column's
            // spelling, not the htmlContent accessors of Place.
            final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlcontent");
            final int _cursorIndexOfQrId = CursorUtil.getColumnIndexOrThrow(_cursor, "qrid");
            final int _cursorIndexOfInfoPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isinfoplace");
            // `mapicon_id` and, further down, `place_type_id` are the two column names written
            // with an underscore; the other 39 are spelled as in the insert's column list.
            final int _cursorIndexOfMapIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapicon_id");
            final int _cursorIndexOfAutoPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplay");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordernumber");
            final int _cursorIndexOfCompPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "comppoints");
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
            final int _cursorIndexOfPlaceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type_id");
            final int _cursorIndexOfNumpadId = CursorUtil.getColumnIndexOrThrow(_cursor, "numpadId");
            final int _cursorIndexOfHmsPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsPlaceId");
            final int _cursorIndexOfSfxAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxAudio");
            final int _cursorIndexOfSfxRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxRepeat");
            final int _cursorIndexOfSfxVolumeFade = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxVolumeFade");
            final int _cursorIndexOfPresentationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "presentationNumber");
            final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
            final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
            final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
            final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
            final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
            final int _cursorIndexOfGpsPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsPolygon");
            final int _cursorIndexOfPolyCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "polyCoords");
            final int _cursorIndexOfSfxFade = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxFade");
            // `openAfterList` holds the JSON text written through ArrayListConverter.toJson2.
            final int _cursorIndexOfOpenAfterList = CursorUtil.getColumnIndexOrThrow(_cursor, "openAfterList");
            final int _cursorIndexOfActivationAreaColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activationAreaColor");
            final int _cursorIndexOfActivationAreaBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activationAreaBorderColor");
            final int _cursorIndexOfDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "dominant");
            final int _cursorIndexOfFadeSfxVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "fadeSfxVolume");
            final int _cursorIndexOfAudioPlayerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayerMode");
            final int _cursorIndexOfIsPlaceWithoutHTMLContent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaceWithoutHTMLContent");
            final int _cursorIndexOfEitherHmsPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "eitherHmsPlaceId");
            final int _cursorIndexOfQuizQuestionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizQuestionHtml");
            final int _cursorIndexOfRemoteControlOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteControlOnly");
            final int _cursorIndexOfManualOpeningAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "manualOpeningAllowed");
            // These 41 lookups match the 41 columns of the insert one for one; a column added to
            // the table needs a lookup here as well.
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            // Final and assigned in exactly one branch of the if below, so the compiler checks
            // that both the match and the no-match paths set it.
            final Place _result;
            // moveToFirst() is false for an empty result, and that path yields null, not an empty
            // Place.
            if (_cursor.moveToFirst()) {
                // Place is built with its no-argument constructor and filled by one setter per
                // column, so both must stay accessible to this class.
                _result = new Place();
                final long _tmpId;
                // The id is read with no isNull check, so it always becomes a plain long.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // The stored id is what update() and delete() later use to find this row again, so
                // the Place must carry it unchanged.
                _result.setId(_tmpId);
                final String _tmpTitle;
                // Text columns are checked with isNull first, so a stored NULL comes back as a
                // Java null and never as a string.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                // A NULL title stays null on the Place, while an empty string stored as text stays
                // an empty string.
                _result.setTitle(_tmpTitle);
                final String _tmpSound;
                if (_cursor.isNull(_cursorIndexOfSound)) {
                    _tmpSound = null;
                } else {
                    _tmpSound = _cursor.getString(_cursorIndexOfSound);
                }
                // `sound` is copied as stored, with no trimming or default value.
                _result.setSound(_tmpSound);
                final double _tmpLatitude;
                // Coordinates are read with no isNull check, matching the insert side, which never
                // takes a null branch for them.
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                // Latitude first, then longitude, the same pairing as positions 4 and 5 on the
                // write side.
                _result.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _result.setLongitude(_tmpLongitude);
                final int _tmpRadius;
                // radius is read with getInt, while the write side bound getRadius() with
                // bindLong.
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _result.setRadius(_tmpRadius);
                final String _tmpHTMLContent;
                if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
                    _tmpHTMLContent = null;
                } else {
                    _tmpHTMLContent = _cursor.getString(_cursorIndexOfHtmlContent);
                }
                _result.setHtmlContent(_tmpHTMLContent);
                final int _tmpQRId;
                _tmpQRId = _cursor.getInt(_cursorIndexOfQrId);
                // qrId comes from the lower-case `qrid` column.
                _result.setQrId(_tmpQRId);
                final boolean _tmpInfoPlace;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInfoPlace);
                // Any non-zero value counts as true. A stored 2 or -1 reads as true and is written
                // back as 1 on the next update.
                _tmpInfoPlace = _tmp != 0;
                // Example: a row with isinfoplace 1 gives isInfoPlace() true, and 0 gives false.
                _result.setInfoPlace(_tmpInfoPlace);
                final String _tmpMapIconId;
                if (_cursor.isNull(_cursorIndexOfMapIconId)) {
                    _tmpMapIconId = null;
                } else {
                    _tmpMapIconId = _cursor.getString(_cursorIndexOfMapIconId);
                }
                // A NULL `mapicon_id` leaves the Place's map icon id null.
                _result.setMapIconId(_tmpMapIconId);
                final boolean _tmpAutoplay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPlay);
                _tmpAutoplay = _tmp_1 != 0;
                // autoplay follows the same 1/0 reading as isinfoplace.
                _result.setAutoPlay(_tmpAutoplay);
                final int _tmpOrderNumber;
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                // orderNumber and, next, compPoints come from the lower-case `ordernumber` and
                // `comppoints` columns, as ints.
                _result.setOrderNumber(_tmpOrderNumber);
                final int _tmpCompPoints;
                _tmpCompPoints = _cursor.getInt(_cursorIndexOfCompPoints);
                _result.setCompPoints(_tmpCompPoints);
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                // tourId is read with getLong, matching the long parameter of getByTour, so ids
                // beyond the int range keep their value.
                _result.setTourId(_tmpTourId);
                final PlaceType _tmpPlaceType;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceTypeId);
                // The stored integer goes back through PlaceTypeConverter, the inverse of the
                // toInt used when binding position 15.
                _tmpPlaceType = PlaceTypeConverter.toPlaceType(_tmp_2);
                // setPlaceTypeId takes the converted PlaceType, not the raw integer stored in the
                // column.
                _result.setPlaceTypeId(_tmpPlaceType);
                final String _tmpNumpadId;
                if (_cursor.isNull(_cursorIndexOfNumpadId)) {
                    _tmpNumpadId = null;
                } else {
                    _tmpNumpadId = _cursor.getString(_cursorIndexOfNumpadId);
                }
                // numpadId comes back as text from getString, or null.
                _result.setNumpadId(_tmpNumpadId);
                final String _tmpHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfHmsPlaceId)) {
                    _tmpHmsPlaceId = null;
                } else {
                    _tmpHmsPlaceId = _cursor.getString(_cursorIndexOfHmsPlaceId);
                }
                // hmsPlaceId is copied as text, or null when the column is NULL.
                _result.setHmsPlaceId(_tmpHmsPlaceId);
                // This local is named for alarms but holds the `sfxAudio` column.
                final String _tmpAlarmFile;
                if (_cursor.isNull(_cursorIndexOfSfxAudio)) {
                    _tmpAlarmFile = null;
                } else {
                    _tmpAlarmFile = _cursor.getString(_cursorIndexOfSfxAudio);
                }
                _result.setSfxAudio(_tmpAlarmFile);
                final boolean _tmpSfxRepeat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSfxRepeat);
                _tmpSfxRepeat = _tmp_3 != 0;
                // sfxRepeat and sfxVolumeFade are two separate flags, each read from its own
                // column in the same 1/0 way.
                _result.setSfxRepeat(_tmpSfxRepeat);
                final boolean _tmpSfxVolumeFade;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSfxVolumeFade);
                _tmpSfxVolumeFade = _tmp_4 != 0;
                _result.setSfxVolumeFade(_tmpSfxVolumeFade);
                final int _tmpPresentationNumber;
                _tmpPresentationNumber = _cursor.getInt(_cursorIndexOfPresentationNumber);
                // presentationNumber is a plain int with no null check.
                _result.setPresentationNumber(_tmpPresentationNumber);
                final String _tmpMapiconNextContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
                    _tmpMapiconNextContentId = null;
                } else {
                    _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
                }
                // The five map icon text columns are read in the order positions 22 to 26 are
                // bound.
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
                final boolean _tmpGpsPolygon;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfGpsPolygon);
                _tmpGpsPolygon = _tmp_5 != 0;
                // gpsPolygon only marks the place; the coordinates come from `polyCoords`, read
                // next.
                _result.setGpsPolygon(_tmpGpsPolygon);
                final String _tmpPolyCoords;
                if (_cursor.isNull(_cursorIndexOfPolyCoords)) {
                    _tmpPolyCoords = null;
                } else {
                    _tmpPolyCoords = _cursor.getString(_cursorIndexOfPolyCoords);
                }
                // The polyCoords text is passed through unparsed.
                _result.setPolyCoords(_tmpPolyCoords);
                final int _tmpAlarmVolumeFade;
                // `sfxFade` is read as an int, while `sfxVolumeFade` above is a 0/non-zero flag.
                // The two columns are distinct.
                _tmpAlarmVolumeFade = _cursor.getInt(_cursorIndexOfSfxFade);
                _result.setSfxFade(_tmpAlarmVolumeFade);
                final ArrayList<Long> _tmpOpenAfterList;
                final String _tmp_6;
                // The column's text, or null, is what fromJson2 receives next.
                if (_cursor.isNull(_cursorIndexOfOpenAfterList)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfOpenAfterList);
                }
                // A NULL column reaches fromJson2 as null. Whether the Place then gets null or an
                // empty list is decided inside the converter.
                _tmpOpenAfterList = ArrayListConverter.fromJson2(_tmp_6);
                // setOpenAfterList receives Gson's result for the stored JSON array; for example a
                // stored `[]` gives an empty list.
                _result.setOpenAfterList(_tmpOpenAfterList);
                final String _tmpActivationAreaColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaColor)) {
                    _tmpActivationAreaColor = null;
                } else {
                    _tmpActivationAreaColor = _cursor.getString(_cursorIndexOfActivationAreaColor);
                }
                // Fill colour first, then the border colour, as at positions 31 and 32.
                _result.setActivationAreaColor(_tmpActivationAreaColor);
                final String _tmpActivationAreaBorderColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaBorderColor)) {
                    _tmpActivationAreaBorderColor = null;
                } else {
                    _tmpActivationAreaBorderColor = _cursor.getString(_cursorIndexOfActivationAreaBorderColor);
                }
                _result.setActivationAreaBorderColor(_tmpActivationAreaBorderColor);
                final boolean _tmpDominant;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDominant);
                _tmpDominant = _tmp_7 != 0;
                // dominant is restored from its 1/0 column.
                _result.setDominant(_tmpDominant);
                final int _tmpFadeSfxVolume;
                _tmpFadeSfxVolume = _cursor.getInt(_cursorIndexOfFadeSfxVolume);
                // fadeSfxVolume is an int column read without a null check.
                _result.setFadeSfxVolume(_tmpFadeSfxVolume);
                final String _tmpAudioPlayerMode;
                if (_cursor.isNull(_cursorIndexOfAudioPlayerMode)) {
                    _tmpAudioPlayerMode = null;
                } else {
                    _tmpAudioPlayerMode = _cursor.getString(_cursorIndexOfAudioPlayerMode);
                }
                // audioPlayerMode comes back as the same free text that was stored.
                _result.setAudioPlayerMode(_tmpAudioPlayerMode);
                final boolean _tmpPlaceWithoutHTMLContent;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsPlaceWithoutHTMLContent);
                _tmpPlaceWithoutHTMLContent = _tmp_8 != 0;
                // Read from `isPlaceWithoutHTMLContent` and passed to setPlaceWithoutHTMLContent,
                // whose name leaves out the is prefix of the column.
                _result.setPlaceWithoutHTMLContent(_tmpPlaceWithoutHTMLContent);
                final String _tmpEitherHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfEitherHmsPlaceId)) {
                    _tmpEitherHmsPlaceId = null;
                } else {
                    _tmpEitherHmsPlaceId = _cursor.getString(_cursorIndexOfEitherHmsPlaceId);
                }
                // eitherHmsPlaceId is copied, though none of the queries here filters on it.
                _result.setEitherHmsPlaceId(_tmpEitherHmsPlaceId);
                // This local holds the `quizQuestionHtml` column despite its name.
                final String _tmpTextContent;
                if (_cursor.isNull(_cursorIndexOfQuizQuestionHtml)) {
                    _tmpTextContent = null;
                } else {
                    _tmpTextContent = _cursor.getString(_cursorIndexOfQuizQuestionHtml);
                }
                _result.setQuizQuestionHtml(_tmpTextContent);
                final boolean _tmpRemoteControlOnly;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRemoteControlOnly);
                _tmpRemoteControlOnly = _tmp_9 != 0;
                // remoteControlOnly and manualOpeningAllowed are the last two flags, mirroring
                // positions 39 and 40.
                _result.setRemoteControlOnly(_tmpRemoteControlOnly);
                final boolean _tmpManualOpeningAllowed;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfManualOpeningAllowed);
                _tmpManualOpeningAllowed = _tmp_10 != 0;
                _result.setManualOpeningAllowed(_tmpManualOpeningAllowed);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                // `level` is the last column read, mirroring position 41 on the write side.
                _result.setLevel(_tmpLevel);
            } else {
                // Callers must handle null here; no exception signals a missing id.
                _result = null;
            }
            // Returned from inside the try; the finally still closes the cursor and releases the
            // query before the caller receives the Place.
            return _result;
        } finally {
            // The cursor is closed on every path, including when a converter throws partway
            // through a row. release() on the statement runs after it, in the same finally.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update(final Place place) {
        // The assertion runs before any transaction opens, so a call it rejects leaves no
        // transaction behind.
        __db.assertNotSuspendingTransaction();
        // beginTransaction() comes right after the assertion and before the adapter runs; the
        // finally below pairs it with endTransaction() on every exit.
        __db.beginTransaction();
        // handle() reports how many rows changed, but update() doesn't pass that on, so it looks
        // the same to the caller whether one row or none matched.
        try {
            // If no row has the entity's id, the UPDATE matches nothing and the table is left as
            // it was.
            __updateAdapterOfPlace.handle(place);
            // setTransactionSuccessful() is reached only when the adapter call returns normally. On
            // an exception it is skipped, and only endTransaction() in the finally runs.
            __db.setTransactionSuccessful();
        } finally {
            // Runs whether or not the update threw, so every beginTransaction() above is matched by
            // exactly one endTransaction().
            __db.endTransaction();
        }
    }

    @Override
    public List getByTour(final long tourId) {
        // No LIMIT: every place whose `tourId` equals the argument is returned. With no ORDER BY,
        // callers can't rely on the list being in `ordernumber` order either.
        final String _sql = "SELECT * from places where tourId = ?";
        // The pooled query is sized for its single argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The tour id is bound as an integer at position 1.
        _statement.bindLong(_argIndex, tourId);
        __db.assertNotSuspendingTransaction();
        // The cursor opened here is walked row by row in the loop below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Looked up once before the row loop, so every row reuses the same positions.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            // The index locals here are named HTMLContent, QRId and Autoplay, unlike HtmlContent,
            // QrId and AutoPlay in getById, but the column strings they look up are the same.
            final int _cursorIndexOfHTMLContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlcontent");
            final int _cursorIndexOfQRId = CursorUtil.getColumnIndexOrThrow(_cursor, "qrid");
            final int _cursorIndexOfInfoPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isinfoplace");
            final int _cursorIndexOfMapIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapicon_id");
            final int _cursorIndexOfAutoplay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplay");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordernumber");
            final int _cursorIndexOfCompPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "comppoints");
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
            // `place_type_id` is the integer column that PlaceTypeConverter turns back into a
            // PlaceType for each row.
            final int _cursorIndexOfPlaceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type_id");
            final int _cursorIndexOfNumpadId = CursorUtil.getColumnIndexOrThrow(_cursor, "numpadId");
            final int _cursorIndexOfHmsPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsPlaceId");
            // This index and the two after it use alarm names but point at the `sfxAudio`,
            // `sfxRepeat` and `sfxVolumeFade` columns.
            final int _cursorIndexOfAlarmFile = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxAudio");
            final int _cursorIndexOfAlarmRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxRepeat");
            final int _cursorIndexOfAlarmVolumeFade = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxVolumeFade");
            final int _cursorIndexOfPresentationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "presentationNumber");
            final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
            final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
            final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
            final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
            final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
            final int _cursorIndexOfGpsPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsPolygon");
            final int _cursorIndexOfPolyCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "polyCoords");
            final int _cursorIndexOfSfxFade = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxFade");
            // The `openAfterList` text found through this index is decoded separately for each row
            // further down.
            final int _cursorIndexOfOpenAfterList = CursorUtil.getColumnIndexOrThrow(_cursor, "openAfterList");
            final int _cursorIndexOfActivationAreaColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activationAreaColor");
            final int _cursorIndexOfActivationAreaBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activationAreaBorderColor");
            final int _cursorIndexOfDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "dominant");
            final int _cursorIndexOfFadeSfxVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "fadeSfxVolume");
            final int _cursorIndexOfAudioPlayerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayerMode");
            final int _cursorIndexOfIsPlaceWithoutHTMLContent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaceWithoutHTMLContent");
            final int _cursorIndexOfEitherHmsPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "eitherHmsPlaceId");
            final int _cursorIndexOfQuizQuestionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizQuestionHtml");
            final int _cursorIndexOfRemoteControlOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteControlOnly");
            final int _cursorIndexOfManualOpeningAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "manualOpeningAllowed");
            // The last lookup; all 41 positions are known before the first row is read.
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            // Sized to the row count up front. An empty cursor gives an empty, mutable list.
            final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext() reads row one on the first
            // pass and ends the loop when rows run out.
            while (_cursor.moveToNext()) {
                final Place _item;
                // A fresh Place per row; no instance is shared between list entries.
                _item = new Place();
                final long _tmpId;
                // Same plain read of the id as in getById, with no null check.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // Each list item carries its own stored id, so any item can be passed straight to
                // update() or delete().
                _item.setId(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                // Example: a tour with three places yields three Place objects, each with its own
                // title, null where the column is NULL.
                _item.setTitle(_tmpTitle);
                final String _tmpSound;
                if (_cursor.isNull(_cursorIndexOfSound)) {
                    _tmpSound = null;
                } else {
                    _tmpSound = _cursor.getString(_cursorIndexOfSound);
                }
                _item.setSound(_tmpSound);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                // Coordinates are copied for every row, so each item has its own latitude and
                // longitude.
                _item.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _item.setLongitude(_tmpLongitude);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _item.setRadius(_tmpRadius);
                final String _tmpHTMLContent;
                if (_cursor.isNull(_cursorIndexOfHTMLContent)) {
                    _tmpHTMLContent = null;
                } else {
                    _tmpHTMLContent = _cursor.getString(_cursorIndexOfHTMLContent);
                }
                // htmlContent for this row, read from `htmlcontent` through the HTMLContent index.
                _item.setHtmlContent(_tmpHTMLContent);
                final int _tmpQRId;
                _tmpQRId = _cursor.getInt(_cursorIndexOfQRId);
                _item.setQrId(_tmpQRId);
                final boolean _tmpInfoPlace;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInfoPlace);
                // Non-zero reads as true, matching the single-row queries.
                _tmpInfoPlace = _tmp != 0;
                // isInfoPlace() of each item follows its own stored 1 or 0.
                _item.setInfoPlace(_tmpInfoPlace);
                final String _tmpMapIconId;
                if (_cursor.isNull(_cursorIndexOfMapIconId)) {
                    _tmpMapIconId = null;
                } else {
                    _tmpMapIconId = _cursor.getString(_cursorIndexOfMapIconId);
                }
                _item.setMapIconId(_tmpMapIconId);
                final boolean _tmpAutoplay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAutoplay);
                _tmpAutoplay = _tmp_1 != 0;
                // The Autoplay index reads `autoplay`; a stored 1 gives isAutoPlay() true.
                _item.setAutoPlay(_tmpAutoplay);
                final int _tmpOrderNumber;
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                // The stored order number is copied, but the list isn't sorted by it.
                _item.setOrderNumber(_tmpOrderNumber);
                final int _tmpCompPoints;
                _tmpCompPoints = _cursor.getInt(_cursorIndexOfCompPoints);
                _item.setCompPoints(_tmpCompPoints);
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                // Every item's tourId equals the argument, since the WHERE required it.
                _item.setTourId(_tmpTourId);
                final PlaceType _tmpPlaceType;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceTypeId);
                // The same converter as every other read, so a type written through toInt reads
                // back as the same PlaceType.
                _tmpPlaceType = PlaceTypeConverter.toPlaceType(_tmp_2);
                // The PlaceType is set per row, so one tour's list can mix types; getByTourAndType
                // narrows it to one.
                _item.setPlaceTypeId(_tmpPlaceType);
                final String _tmpNumpadId;
                if (_cursor.isNull(_cursorIndexOfNumpadId)) {
                    _tmpNumpadId = null;
                } else {
                    _tmpNumpadId = _cursor.getString(_cursorIndexOfNumpadId);
                }
                _item.setNumpadId(_tmpNumpadId);
                final String _tmpHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfHmsPlaceId)) {
                    _tmpHmsPlaceId = null;
                } else {
                    _tmpHmsPlaceId = _cursor.getString(_cursorIndexOfHmsPlaceId);
                }
                _item.setHmsPlaceId(_tmpHmsPlaceId);
                final String _tmpAlarmFile;
                if (_cursor.isNull(_cursorIndexOfAlarmFile)) {
                    _tmpAlarmFile = null;
                } else {
                    _tmpAlarmFile = _cursor.getString(_cursorIndexOfAlarmFile);
                }
                // setSfxAudio gets its value through the AlarmFile index, which points at the
                // `sfxAudio` column.
                _item.setSfxAudio(_tmpAlarmFile);
                final boolean _tmpSfxRepeat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmRepeat);
                _tmpSfxRepeat = _tmp_3 != 0;
                // The AlarmRepeat index feeds setSfxRepeat from `sfxRepeat`.
                _item.setSfxRepeat(_tmpSfxRepeat);
                final boolean _tmpSfxVolumeFade;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfAlarmVolumeFade);
                _tmpSfxVolumeFade = _tmp_4 != 0;
                // The AlarmVolumeFade index reads the `sfxVolumeFade` flag, not the `sfxFade`
                // integer read further down through the SfxFade index.
                _item.setSfxVolumeFade(_tmpSfxVolumeFade);
                final int _tmpPresentationNumber;
                _tmpPresentationNumber = _cursor.getInt(_cursorIndexOfPresentationNumber);
                _item.setPresentationNumber(_tmpPresentationNumber);
                final String _tmpMapiconNextContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
                    _tmpMapiconNextContentId = null;
                } else {
                    _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
                }
                // The five map icon columns follow in the bound order, starting with the next
                // content id.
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
                final boolean _tmpGpsPolygon;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfGpsPolygon);
                _tmpGpsPolygon = _tmp_5 != 0;
                // gpsPolygon per row: 1 marks the row as a polygon place, 0 doesn't.
                _item.setGpsPolygon(_tmpGpsPolygon);
                final String _tmpPolyCoords;
                if (_cursor.isNull(_cursorIndexOfPolyCoords)) {
                    _tmpPolyCoords = null;
                } else {
                    _tmpPolyCoords = _cursor.getString(_cursorIndexOfPolyCoords);
                }
                _item.setPolyCoords(_tmpPolyCoords);
                final int _tmpAlarmVolumeFade;
                _tmpAlarmVolumeFade = _cursor.getInt(_cursorIndexOfSfxFade);
                // sfxFade is copied as an int for each row.
                _item.setSfxFade(_tmpAlarmVolumeFade);
                final ArrayList<Long> _tmpOpenAfterList;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfOpenAfterList)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfOpenAfterList);
                }
                // Each row gets its own fromJson2 call, so rows never share a list object built
                // here.
                _tmpOpenAfterList = ArrayListConverter.fromJson2(_tmp_6);
                // Each item holds the list decoded from its own row's text.
                _item.setOpenAfterList(_tmpOpenAfterList);
                final String _tmpActivationAreaColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaColor)) {
                    _tmpActivationAreaColor = null;
                } else {
                    _tmpActivationAreaColor = _cursor.getString(_cursorIndexOfActivationAreaColor);
                }
                _item.setActivationAreaColor(_tmpActivationAreaColor);
                final String _tmpActivationAreaBorderColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaBorderColor)) {
                    _tmpActivationAreaBorderColor = null;
                } else {
                    _tmpActivationAreaBorderColor = _cursor.getString(_cursorIndexOfActivationAreaBorderColor);
                }
                // Border colour is set after the fill colour, matching positions 31 and 32.
                _item.setActivationAreaBorderColor(_tmpActivationAreaBorderColor);
                final boolean _tmpDominant;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDominant);
                _tmpDominant = _tmp_7 != 0;
                // dominant is restored from the row's 1/0 value.
                _item.setDominant(_tmpDominant);
                final int _tmpFadeSfxVolume;
                _tmpFadeSfxVolume = _cursor.getInt(_cursorIndexOfFadeSfxVolume);
                _item.setFadeSfxVolume(_tmpFadeSfxVolume);
                final String _tmpAudioPlayerMode;
                if (_cursor.isNull(_cursorIndexOfAudioPlayerMode)) {
                    _tmpAudioPlayerMode = null;
                } else {
                    _tmpAudioPlayerMode = _cursor.getString(_cursorIndexOfAudioPlayerMode);
                }
                _item.setAudioPlayerMode(_tmpAudioPlayerMode);
                final boolean _tmpPlaceWithoutHTMLContent;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsPlaceWithoutHTMLContent);
                _tmpPlaceWithoutHTMLContent = _tmp_8 != 0;
                // The no-HTML-content flag is read from the row's 1/0 value.
                _item.setPlaceWithoutHTMLContent(_tmpPlaceWithoutHTMLContent);
                final String _tmpEitherHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfEitherHmsPlaceId)) {
                    _tmpEitherHmsPlaceId = null;
                } else {
                    _tmpEitherHmsPlaceId = _cursor.getString(_cursorIndexOfEitherHmsPlaceId);
                }
                // eitherHmsPlaceId is copied for each row; the WHERE here doesn't use it.
                _item.setEitherHmsPlaceId(_tmpEitherHmsPlaceId);
                final String _tmpTextContent;
                if (_cursor.isNull(_cursorIndexOfQuizQuestionHtml)) {
                    _tmpTextContent = null;
                } else {
                    _tmpTextContent = _cursor.getString(_cursorIndexOfQuizQuestionHtml);
                }
                // quizQuestionHtml arrives through the _tmpTextContent local.
                _item.setQuizQuestionHtml(_tmpTextContent);
                final boolean _tmpRemoteControlOnly;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRemoteControlOnly);
                _tmpRemoteControlOnly = _tmp_9 != 0;
                _item.setRemoteControlOnly(_tmpRemoteControlOnly);
                final boolean _tmpManualOpeningAllowed;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfManualOpeningAllowed);
                _tmpManualOpeningAllowed = _tmp_10 != 0;
                // manualOpeningAllowed is the last flag copied for the row.
                _item.setManualOpeningAllowed(_tmpManualOpeningAllowed);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _item.setLevel(_tmpLevel);
                // Added only after every column has been copied, so a converter failure mid-row
                // leaves that row out and propagates the exception.
                _result.add(_item);
            }
            // The list is returned from inside the try; every row has already been copied into its
            // own Place, so closing the cursor in the finally doesn't affect the items.
            return _result;
        } finally {
            // The cursor is closed even if a row throws partway through the list.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Place findByIdAndName(final long tourId, final String hmsPlaceId) {
        // Both the tour and the text id must match. A place with this hmsPlaceId in another tour
        // is skipped here, whereas findByName ignores the tour.
        final String _sql = "SELECT * from places where tourId = ? AND hmsPlaceId = ? LIMIT 1";
        // The pooled query is sized for two arguments, matching the two placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The tour id goes to position 1 and the text id to position 2, in the order of the
        // placeholders in the SQL.
        _statement.bindLong(_argIndex, tourId);
        _argIndex = 2;
        // A null hmsPlaceId takes the null branch instead of being passed to bindString. If that
        // branch binds SQL NULL, `hmsPlaceId = ?` can never be true and the method returns null.
        if (hmsPlaceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hmsPlaceId);
        }
        // Checked after binding but before the cursor opens, the same point as in the other
        // queries.
        __db.assertNotSuspendingTransaction();
        // The cursor holds at most one row because of LIMIT 1.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlcontent");
            final int _cursorIndexOfQrId = CursorUtil.getColumnIndexOrThrow(_cursor, "qrid");
            final int _cursorIndexOfInfoPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isinfoplace");
            final int _cursorIndexOfMapIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapicon_id");
            final int _cursorIndexOfAutoPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplay");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordernumber");
            final int _cursorIndexOfCompPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "comppoints");
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
            final int _cursorIndexOfPlaceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type_id");
            final int _cursorIndexOfNumpadId = CursorUtil.getColumnIndexOrThrow(_cursor, "numpadId");
            // `hmsPlaceId` is looked up like any other column, even though in a returned row its
            // value equals the argument.
            final int _cursorIndexOfHmsPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsPlaceId");
            final int _cursorIndexOfSfxAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxAudio");
            final int _cursorIndexOfSfxRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxRepeat");
            final int _cursorIndexOfSfxVolumeFade = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxVolumeFade");
            final int _cursorIndexOfPresentationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "presentationNumber");
            final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
            final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
            final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
            final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
            final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
            final int _cursorIndexOfGpsPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsPolygon");
            final int _cursorIndexOfPolyCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "polyCoords");
            final int _cursorIndexOfSfxFade = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxFade");
            final int _cursorIndexOfOpenAfterList = CursorUtil.getColumnIndexOrThrow(_cursor, "openAfterList");
            final int _cursorIndexOfActivationAreaColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activationAreaColor");
            final int _cursorIndexOfActivationAreaBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activationAreaBorderColor");
            final int _cursorIndexOfDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "dominant");
            final int _cursorIndexOfFadeSfxVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "fadeSfxVolume");
            final int _cursorIndexOfAudioPlayerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayerMode");
            final int _cursorIndexOfIsPlaceWithoutHTMLContent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaceWithoutHTMLContent");
            final int _cursorIndexOfEitherHmsPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "eitherHmsPlaceId");
            final int _cursorIndexOfQuizQuestionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizQuestionHtml");
            final int _cursorIndexOfRemoteControlOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteControlOnly");
            final int _cursorIndexOfManualOpeningAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "manualOpeningAllowed");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final Place _result;
            // Only the first row is read; LIMIT 1 already keeps the result to one.
            if (_cursor.moveToFirst()) {
                _result = new Place();
                final long _tmpId;
                // Example: findByIdAndName(3, "p12") against a row with tourId 3 and hmsPlaceId
                // p12 reads that row's id here; it is the value update() and delete() later match
                // on.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                // The title column may hold NULL, in which case the Place's title stays null.
                _result.setTitle(_tmpTitle);
                final String _tmpSound;
                if (_cursor.isNull(_cursorIndexOfSound)) {
                    _tmpSound = null;
                } else {
                    _tmpSound = _cursor.getString(_cursorIndexOfSound);
                }
                _result.setSound(_tmpSound);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                // Latitude and longitude are copied as stored; no range is checked.
                _result.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _result.setLongitude(_tmpLongitude);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                // radius is an int read with no null check.
                _result.setRadius(_tmpRadius);
                final String _tmpHTMLContent;
                if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
                    _tmpHTMLContent = null;
                } else {
                    _tmpHTMLContent = _cursor.getString(_cursorIndexOfHtmlContent);
                }
                _result.setHtmlContent(_tmpHTMLContent);
                final int _tmpQRId;
                _tmpQRId = _cursor.getInt(_cursorIndexOfQrId);
                _result.setQrId(_tmpQRId);
                final boolean _tmpInfoPlace;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInfoPlace);
                _tmpInfoPlace = _tmp != 0;
                // A stored isinfoplace of 1 gives isInfoPlace() true on the result.
                _result.setInfoPlace(_tmpInfoPlace);
                final String _tmpMapIconId;
                if (_cursor.isNull(_cursorIndexOfMapIconId)) {
                    _tmpMapIconId = null;
                } else {
                    _tmpMapIconId = _cursor.getString(_cursorIndexOfMapIconId);
                }
                _result.setMapIconId(_tmpMapIconId);
                final boolean _tmpAutoplay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPlay);
                _tmpAutoplay = _tmp_1 != 0;
                // autoplay is read with the same 1/0 rule.
                _result.setAutoPlay(_tmpAutoplay);
                final int _tmpOrderNumber;
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                _result.setOrderNumber(_tmpOrderNumber);
                final int _tmpCompPoints;
                _tmpCompPoints = _cursor.getInt(_cursorIndexOfCompPoints);
                _result.setCompPoints(_tmpCompPoints);
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                // getTourId() on the result equals the tourId argument, because the WHERE required
                // it.
                _result.setTourId(_tmpTourId);
                final PlaceType _tmpPlaceType;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceTypeId);
                _tmpPlaceType = PlaceTypeConverter.toPlaceType(_tmp_2);
                // The place type comes back through the same converter as in getById.
                _result.setPlaceTypeId(_tmpPlaceType);
                final String _tmpNumpadId;
                if (_cursor.isNull(_cursorIndexOfNumpadId)) {
                    _tmpNumpadId = null;
                } else {
                    _tmpNumpadId = _cursor.getString(_cursorIndexOfNumpadId);
                }
                _result.setNumpadId(_tmpNumpadId);
                final String _tmpHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfHmsPlaceId)) {
                    _tmpHmsPlaceId = null;
                } else {
                    _tmpHmsPlaceId = _cursor.getString(_cursorIndexOfHmsPlaceId);
                }
                // On this path the result's hmsPlaceId equals the argument.
                _result.setHmsPlaceId(_tmpHmsPlaceId);
                final String _tmpAlarmFile;
                if (_cursor.isNull(_cursorIndexOfSfxAudio)) {
                    _tmpAlarmFile = null;
                } else {
                    _tmpAlarmFile = _cursor.getString(_cursorIndexOfSfxAudio);
                }
                // setSfxAudio receives the `sfxAudio` text through the local named _tmpAlarmFile.
                _result.setSfxAudio(_tmpAlarmFile);
                final boolean _tmpSfxRepeat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSfxRepeat);
                _tmpSfxRepeat = _tmp_3 != 0;
                _result.setSfxRepeat(_tmpSfxRepeat);
                final boolean _tmpSfxVolumeFade;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSfxVolumeFade);
                _tmpSfxVolumeFade = _tmp_4 != 0;
                // sfxVolumeFade is a flag; the integer `sfxFade` is read separately below.
                _result.setSfxVolumeFade(_tmpSfxVolumeFade);
                final int _tmpPresentationNumber;
                _tmpPresentationNumber = _cursor.getInt(_cursorIndexOfPresentationNumber);
                _result.setPresentationNumber(_tmpPresentationNumber);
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
                // The map icon columns are copied one by one, each null when NULL.
                _result.setMapiconNextColor(_tmpMapiconNextColor);
                final String _tmpMapiconVisitedContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
                    _tmpMapiconVisitedContentId = null;
                } else {
                    _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
                }
                _result.setMapiconVisitedContentId(_tmpMapiconVisitedContentId);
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
                final boolean _tmpGpsPolygon;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfGpsPolygon);
                _tmpGpsPolygon = _tmp_5 != 0;
                // gpsPolygon marks the place as a polygon; its coordinates follow in polyCoords.
                _result.setGpsPolygon(_tmpGpsPolygon);
                final String _tmpPolyCoords;
                if (_cursor.isNull(_cursorIndexOfPolyCoords)) {
                    _tmpPolyCoords = null;
                } else {
                    _tmpPolyCoords = _cursor.getString(_cursorIndexOfPolyCoords);
                }
                // polyCoords is copied as raw text.
                _result.setPolyCoords(_tmpPolyCoords);
                final int _tmpAlarmVolumeFade;
                _tmpAlarmVolumeFade = _cursor.getInt(_cursorIndexOfSfxFade);
                // sfxFade is copied as an int.
                _result.setSfxFade(_tmpAlarmVolumeFade);
                final ArrayList<Long> _tmpOpenAfterList;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfOpenAfterList)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfOpenAfterList);
                }
                // A NULL list column is handed to fromJson2 as null here too.
                _tmpOpenAfterList = ArrayListConverter.fromJson2(_tmp_6);
                // setOpenAfterList gets the converter's output directly; a stored `[]` gives an
                // empty list.
                _result.setOpenAfterList(_tmpOpenAfterList);
                final String _tmpActivationAreaColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaColor)) {
                    _tmpActivationAreaColor = null;
                } else {
                    _tmpActivationAreaColor = _cursor.getString(_cursorIndexOfActivationAreaColor);
                }
                _result.setActivationAreaColor(_tmpActivationAreaColor);
                final String _tmpActivationAreaBorderColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaBorderColor)) {
                    _tmpActivationAreaBorderColor = null;
                } else {
                    _tmpActivationAreaBorderColor = _cursor.getString(_cursorIndexOfActivationAreaBorderColor);
                }
                // The border colour follows the fill colour.
                _result.setActivationAreaBorderColor(_tmpActivationAreaBorderColor);
                final boolean _tmpDominant;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDominant);
                _tmpDominant = _tmp_7 != 0;
                _result.setDominant(_tmpDominant);
                final int _tmpFadeSfxVolume;
                _tmpFadeSfxVolume = _cursor.getInt(_cursorIndexOfFadeSfxVolume);
                // fadeSfxVolume is copied as an int.
                _result.setFadeSfxVolume(_tmpFadeSfxVolume);
                final String _tmpAudioPlayerMode;
                if (_cursor.isNull(_cursorIndexOfAudioPlayerMode)) {
                    _tmpAudioPlayerMode = null;
                } else {
                    _tmpAudioPlayerMode = _cursor.getString(_cursorIndexOfAudioPlayerMode);
                }
                // audioPlayerMode is the stored text, unchanged.
                _result.setAudioPlayerMode(_tmpAudioPlayerMode);
                final boolean _tmpPlaceWithoutHTMLContent;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsPlaceWithoutHTMLContent);
                _tmpPlaceWithoutHTMLContent = _tmp_8 != 0;
                _result.setPlaceWithoutHTMLContent(_tmpPlaceWithoutHTMLContent);
                final String _tmpEitherHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfEitherHmsPlaceId)) {
                    _tmpEitherHmsPlaceId = null;
                } else {
                    _tmpEitherHmsPlaceId = _cursor.getString(_cursorIndexOfEitherHmsPlaceId);
                }
                // eitherHmsPlaceId is copied, though the WHERE used `hmsPlaceId` only.
                _result.setEitherHmsPlaceId(_tmpEitherHmsPlaceId);
                final String _tmpTextContent;
                if (_cursor.isNull(_cursorIndexOfQuizQuestionHtml)) {
                    _tmpTextContent = null;
                } else {
                    _tmpTextContent = _cursor.getString(_cursorIndexOfQuizQuestionHtml);
                }
                // quizQuestionHtml arrives through _tmpTextContent.
                _result.setQuizQuestionHtml(_tmpTextContent);
                final boolean _tmpRemoteControlOnly;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRemoteControlOnly);
                _tmpRemoteControlOnly = _tmp_9 != 0;
                _result.setRemoteControlOnly(_tmpRemoteControlOnly);
                final boolean _tmpManualOpeningAllowed;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfManualOpeningAllowed);
                _tmpManualOpeningAllowed = _tmp_10 != 0;
                // manualOpeningAllowed is the last flag copied.
                _result.setManualOpeningAllowed(_tmpManualOpeningAllowed);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                // level is the last column copied; the Place is complete once it is set.
                _result.setLevel(_tmpLevel);
            } else {
                // No row for this tour and id combination yields null.
                _result = null;
            }
            // Returned from inside the try, after which the finally closes the cursor and releases
            // the query.
            return _result;
        } finally {
            // Closes the cursor even when a conversion in the row block throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(final Place place) {
        __db.assertNotSuspendingTransaction();
        // Begins the write after the assertion, in the same order as update and insert.
        __db.beginTransaction();
        // handle() reports how many rows were deleted, but delete() doesn't pass that on, so the
        // caller can't tell from it whether the place existed.
        try {
            // A place whose id matches no row deletes nothing and doesn't throw from the SQL.
            __deletionAdapterOfPlace.handle(place);
            // Skipped if the delete throws, so only endTransaction() in the finally runs on that
            // path.
            __db.setTransactionSuccessful();
        } finally {
            // Without the success mark, a delete that threw is rolled back here.
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final Place place) {
        __db.assertNotSuspendingTransaction();
        // The single INSERT runs in its own transaction, so a failure rolls back and leaves no
        // partial row.
        __db.beginTransaction();
        // Example: inserting a Place whose getId() is 0 binds NULL for `id`; the long returned is
        // the row id that executeInsert reports for the new row, which the caller can set on the
        // Place before a later update() or delete().
        try {
            // The value from insertAndReturnId() is held until setTransactionSuccessful() has run,
            // so it is returned only on the path where that was reached.
            final long _result = __insertionAdapterOfPlace.insertAndReturnId(place);
            __db.setTransactionSuccessful();
            // Returned from inside the try, so endTransaction() in the finally still runs before
            // the caller sees the value.
            return _result;
        } finally {
            // Also runs when insertAndReturnId() throws, for example on an OR ABORT conflict; the
            // exception then propagates after endTransaction().
            __db.endTransaction();
        }
    }

    @Override
    public List getByTourAndType(final long tourId, final PlaceType typeId) {
        // No LIMIT: every place of the tour with this type is returned.
        final String _sql = "SELECT * from places where tourId = ? AND place_type_id = ?";
        // Two arguments: the tour id, then the type's integer.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Example: getByTourAndType(5, t) binds 5 here and PlaceTypeConverter.toInt(t) at position
        // 2, so only rows with tourId 5 and that integer in `place_type_id` come back.
        _statement.bindLong(_argIndex, tourId);
        // A null typeId makes toInt throw NullPointerException on the next statement, before any
        // query runs.
        _argIndex = 2;
        // Must use the same conversion as the insert and update binders, or no stored row would
        // compare equal.
        _statement.bindLong(_argIndex, PlaceTypeConverter.toInt(typeId));
        __db.assertNotSuspendingTransaction();
        // The cursor is walked in the loop below and closed in the finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlcontent");
            final int _cursorIndexOfQrId = CursorUtil.getColumnIndexOrThrow(_cursor, "qrid");
            final int _cursorIndexOfInfoPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isinfoplace");
            final int _cursorIndexOfMapIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapicon_id");
            final int _cursorIndexOfAutoPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplay");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordernumber");
            final int _cursorIndexOfCompPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "comppoints");
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
            // `place_type_id` is looked up even though every returned row holds the same value in
            // it.
            final int _cursorIndexOfPlaceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type_id");
            final int _cursorIndexOfNumpadId = CursorUtil.getColumnIndexOrThrow(_cursor, "numpadId");
            final int _cursorIndexOfHmsPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsPlaceId");
            final int _cursorIndexOfSfxAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxAudio");
            final int _cursorIndexOfSfxRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxRepeat");
            final int _cursorIndexOfSfxVolumeFade = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxVolumeFade");
            final int _cursorIndexOfPresentationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "presentationNumber");
            final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
            final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
            final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
            final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
            final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
            final int _cursorIndexOfGpsPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsPolygon");
            final int _cursorIndexOfPolyCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "polyCoords");
            final int _cursorIndexOfSfxFade = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxFade");
            final int _cursorIndexOfOpenAfterList = CursorUtil.getColumnIndexOrThrow(_cursor, "openAfterList");
            final int _cursorIndexOfActivationAreaColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activationAreaColor");
            final int _cursorIndexOfActivationAreaBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activationAreaBorderColor");
            final int _cursorIndexOfDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "dominant");
            final int _cursorIndexOfFadeSfxVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "fadeSfxVolume");
            final int _cursorIndexOfAudioPlayerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayerMode");
            final int _cursorIndexOfIsPlaceWithoutHTMLContent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaceWithoutHTMLContent");
            final int _cursorIndexOfEitherHmsPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "eitherHmsPlaceId");
            final int _cursorIndexOfQuizQuestionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizQuestionHtml");
            final int _cursorIndexOfRemoteControlOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteControlOnly");
            final int _cursorIndexOfManualOpeningAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "manualOpeningAllowed");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            // Empty when nothing matches, never null.
            final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
            // Rows are read until moveToNext() returns false. With no ORDER BY the order isn't
            // fixed.
            while (_cursor.moveToNext()) {
                final Place _item;
                _item = new Place();
                final long _tmpId;
                // Each item keeps its stored id for later update() or delete() calls.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                // Titles are copied per row, null where the column is NULL.
                _item.setTitle(_tmpTitle);
                final String _tmpSound;
                if (_cursor.isNull(_cursorIndexOfSound)) {
                    _tmpSound = null;
                } else {
                    _tmpSound = _cursor.getString(_cursorIndexOfSound);
                }
                _item.setSound(_tmpSound);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                // Coordinates are copied per row without any range check.
                _item.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _item.setLongitude(_tmpLongitude);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _item.setRadius(_tmpRadius);
                final String _tmpHTMLContent;
                if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
                    _tmpHTMLContent = null;
                } else {
                    _tmpHTMLContent = _cursor.getString(_cursorIndexOfHtmlContent);
                }
                _item.setHtmlContent(_tmpHTMLContent);
                final int _tmpQRId;
                _tmpQRId = _cursor.getInt(_cursorIndexOfQrId);
                _item.setQrId(_tmpQRId);
                final boolean _tmpInfoPlace;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInfoPlace);
                _tmpInfoPlace = _tmp != 0;
                // isInfoPlace() of each item follows its own stored 1 or 0.
                _item.setInfoPlace(_tmpInfoPlace);
                final String _tmpMapIconId;
                if (_cursor.isNull(_cursorIndexOfMapIconId)) {
                    _tmpMapIconId = null;
                } else {
                    _tmpMapIconId = _cursor.getString(_cursorIndexOfMapIconId);
                }
                _item.setMapIconId(_tmpMapIconId);
                final boolean _tmpAutoplay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPlay);
                _tmpAutoplay = _tmp_1 != 0;
                _item.setAutoPlay(_tmpAutoplay);
                final int _tmpOrderNumber;
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                _item.setOrderNumber(_tmpOrderNumber);
                final int _tmpCompPoints;
                _tmpCompPoints = _cursor.getInt(_cursorIndexOfCompPoints);
                _item.setCompPoints(_tmpCompPoints);
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                // Every item's tourId equals the argument.
                _item.setTourId(_tmpTourId);
                final PlaceType _tmpPlaceType;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceTypeId);
                // Each row's stored type goes back through the converter, even though the WHERE
                // already filtered on it.
                _tmpPlaceType = PlaceTypeConverter.toPlaceType(_tmp_2);
                // So every item's place type reads back as the typeId argument, as long as toInt
                // and toPlaceType stay inverse.
                _item.setPlaceTypeId(_tmpPlaceType);
                final String _tmpNumpadId;
                if (_cursor.isNull(_cursorIndexOfNumpadId)) {
                    _tmpNumpadId = null;
                } else {
                    _tmpNumpadId = _cursor.getString(_cursorIndexOfNumpadId);
                }
                _item.setNumpadId(_tmpNumpadId);
                final String _tmpHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfHmsPlaceId)) {
                    _tmpHmsPlaceId = null;
                } else {
                    _tmpHmsPlaceId = _cursor.getString(_cursorIndexOfHmsPlaceId);
                }
                // hmsPlaceId is copied per row, null where NULL.
                _item.setHmsPlaceId(_tmpHmsPlaceId);
                final String _tmpAlarmFile;
                if (_cursor.isNull(_cursorIndexOfSfxAudio)) {
                    _tmpAlarmFile = null;
                } else {
                    _tmpAlarmFile = _cursor.getString(_cursorIndexOfSfxAudio);
                }
                // setSfxAudio gets the `sfxAudio` text through _tmpAlarmFile.
                _item.setSfxAudio(_tmpAlarmFile);
                final boolean _tmpSfxRepeat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSfxRepeat);
                _tmpSfxRepeat = _tmp_3 != 0;
                _item.setSfxRepeat(_tmpSfxRepeat);
                final boolean _tmpSfxVolumeFade;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSfxVolumeFade);
                _tmpSfxVolumeFade = _tmp_4 != 0;
                // sfxVolumeFade is a 1/0 flag, separate from the `sfxFade` integer read below.
                _item.setSfxVolumeFade(_tmpSfxVolumeFade);
                final int _tmpPresentationNumber;
                _tmpPresentationNumber = _cursor.getInt(_cursorIndexOfPresentationNumber);
                _item.setPresentationNumber(_tmpPresentationNumber);
                final String _tmpMapiconNextContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
                    _tmpMapiconNextContentId = null;
                } else {
                    _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
                }
                // The map icon columns follow in the bound order.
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
                final boolean _tmpGpsPolygon;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfGpsPolygon);
                _tmpGpsPolygon = _tmp_5 != 0;
                // gpsPolygon per row; polyCoords holds the coordinates.
                _item.setGpsPolygon(_tmpGpsPolygon);
                final String _tmpPolyCoords;
                if (_cursor.isNull(_cursorIndexOfPolyCoords)) {
                    _tmpPolyCoords = null;
                } else {
                    _tmpPolyCoords = _cursor.getString(_cursorIndexOfPolyCoords);
                }
                _item.setPolyCoords(_tmpPolyCoords);
                final int _tmpAlarmVolumeFade;
                _tmpAlarmVolumeFade = _cursor.getInt(_cursorIndexOfSfxFade);
                // sfxFade is copied as an int.
                _item.setSfxFade(_tmpAlarmVolumeFade);
                final ArrayList<Long> _tmpOpenAfterList;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfOpenAfterList)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfOpenAfterList);
                }
                _tmpOpenAfterList = ArrayListConverter.fromJson2(_tmp_6);
                // Each item gets the list decoded from its own row.
                _item.setOpenAfterList(_tmpOpenAfterList);
                final String _tmpActivationAreaColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaColor)) {
                    _tmpActivationAreaColor = null;
                } else {
                    _tmpActivationAreaColor = _cursor.getString(_cursorIndexOfActivationAreaColor);
                }
                _item.setActivationAreaColor(_tmpActivationAreaColor);
                final String _tmpActivationAreaBorderColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaBorderColor)) {
                    _tmpActivationAreaBorderColor = null;
                } else {
                    _tmpActivationAreaBorderColor = _cursor.getString(_cursorIndexOfActivationAreaBorderColor);
                }
                _item.setActivationAreaBorderColor(_tmpActivationAreaBorderColor);
                final boolean _tmpDominant;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDominant);
                _tmpDominant = _tmp_7 != 0;
                // dominant is restored from the row's 1/0 value.
                _item.setDominant(_tmpDominant);
                final int _tmpFadeSfxVolume;
                _tmpFadeSfxVolume = _cursor.getInt(_cursorIndexOfFadeSfxVolume);
                _item.setFadeSfxVolume(_tmpFadeSfxVolume);
                final String _tmpAudioPlayerMode;
                if (_cursor.isNull(_cursorIndexOfAudioPlayerMode)) {
                    _tmpAudioPlayerMode = null;
                } else {
                    _tmpAudioPlayerMode = _cursor.getString(_cursorIndexOfAudioPlayerMode);
                }
                _item.setAudioPlayerMode(_tmpAudioPlayerMode);
                final boolean _tmpPlaceWithoutHTMLContent;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsPlaceWithoutHTMLContent);
                _tmpPlaceWithoutHTMLContent = _tmp_8 != 0;
                // The no-HTML-content flag is read from its own column.
                _item.setPlaceWithoutHTMLContent(_tmpPlaceWithoutHTMLContent);
                final String _tmpEitherHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfEitherHmsPlaceId)) {
                    _tmpEitherHmsPlaceId = null;
                } else {
                    _tmpEitherHmsPlaceId = _cursor.getString(_cursorIndexOfEitherHmsPlaceId);
                }
                _item.setEitherHmsPlaceId(_tmpEitherHmsPlaceId);
                final String _tmpTextContent;
                if (_cursor.isNull(_cursorIndexOfQuizQuestionHtml)) {
                    _tmpTextContent = null;
                } else {
                    _tmpTextContent = _cursor.getString(_cursorIndexOfQuizQuestionHtml);
                }
                // quizQuestionHtml arrives through _tmpTextContent.
                _item.setQuizQuestionHtml(_tmpTextContent);
                final boolean _tmpRemoteControlOnly;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRemoteControlOnly);
                _tmpRemoteControlOnly = _tmp_9 != 0;
                _item.setRemoteControlOnly(_tmpRemoteControlOnly);
                final boolean _tmpManualOpeningAllowed;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfManualOpeningAllowed);
                _tmpManualOpeningAllowed = _tmp_10 != 0;
                _item.setManualOpeningAllowed(_tmpManualOpeningAllowed);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _item.setLevel(_tmpLevel);
                // Added after the last column, `level`, has been set.
                _result.add(_item);
            }
            // The list is returned from inside the try, after every row was copied.
            return _result;
        } finally {
            // The cursor closes on every path, including an exception while building the list.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Place findByIdAndCode(final long tourId, final int code) {
        // Matches on the tour and `numpadId`; with LIMIT 1 a single place comes back even if two
        // places of the tour were stored with the same code.
        final String _sql = "SELECT * from places where tourId = ? and numpadId = ? LIMIT 1";
        // Two arguments, bound in placeholder order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // tourId takes position 1, before the code.
        _statement.bindLong(_argIndex, tourId);
        _argIndex = 2;
        // The code is bound at position 2 as an integer, while `numpadId` is handled as a string
        // everywhere else in this class.
        _statement.bindLong(_argIndex, code);
        __db.assertNotSuspendingTransaction();
        // The cursor holds at most one row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlcontent");
            final int _cursorIndexOfQrId = CursorUtil.getColumnIndexOrThrow(_cursor, "qrid");
            final int _cursorIndexOfInfoPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isinfoplace");
            final int _cursorIndexOfMapIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapicon_id");
            final int _cursorIndexOfAutoPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplay");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordernumber");
            final int _cursorIndexOfCompPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "comppoints");
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
            final int _cursorIndexOfPlaceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type_id");
            // `numpadId` is looked up like every other column and read back as text below.
            final int _cursorIndexOfNumpadId = CursorUtil.getColumnIndexOrThrow(_cursor, "numpadId");
            final int _cursorIndexOfHmsPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsPlaceId");
            final int _cursorIndexOfSfxAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxAudio");
            final int _cursorIndexOfSfxRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxRepeat");
            final int _cursorIndexOfSfxVolumeFade = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxVolumeFade");
            final int _cursorIndexOfPresentationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "presentationNumber");
            final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
            final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
            final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
            final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
            final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
            final int _cursorIndexOfGpsPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsPolygon");
            final int _cursorIndexOfPolyCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "polyCoords");
            final int _cursorIndexOfSfxFade = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxFade");
            final int _cursorIndexOfOpenAfterList = CursorUtil.getColumnIndexOrThrow(_cursor, "openAfterList");
            final int _cursorIndexOfActivationAreaColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activationAreaColor");
            final int _cursorIndexOfActivationAreaBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activationAreaBorderColor");
            final int _cursorIndexOfDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "dominant");
            final int _cursorIndexOfFadeSfxVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "fadeSfxVolume");
            final int _cursorIndexOfAudioPlayerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayerMode");
            final int _cursorIndexOfIsPlaceWithoutHTMLContent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaceWithoutHTMLContent");
            final int _cursorIndexOfEitherHmsPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "eitherHmsPlaceId");
            final int _cursorIndexOfQuizQuestionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizQuestionHtml");
            final int _cursorIndexOfRemoteControlOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteControlOnly");
            final int _cursorIndexOfManualOpeningAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "manualOpeningAllowed");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final Place _result;
            // No match leaves the cursor empty, and the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new Place();
                final long _tmpId;
                // The returned Place's id is the row key, usable with update() and delete().
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                // A NULL title gives a Place with a null title.
                _result.setTitle(_tmpTitle);
                final String _tmpSound;
                if (_cursor.isNull(_cursorIndexOfSound)) {
                    _tmpSound = null;
                } else {
                    _tmpSound = _cursor.getString(_cursorIndexOfSound);
                }
                _result.setSound(_tmpSound);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                // Latitude is copied as stored.
                _result.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _result.setLongitude(_tmpLongitude);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _result.setRadius(_tmpRadius);
                final String _tmpHTMLContent;
                if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
                    _tmpHTMLContent = null;
                } else {
                    _tmpHTMLContent = _cursor.getString(_cursorIndexOfHtmlContent);
                }
                _result.setHtmlContent(_tmpHTMLContent);
                final int _tmpQRId;
                _tmpQRId = _cursor.getInt(_cursorIndexOfQrId);
                _result.setQrId(_tmpQRId);
                final boolean _tmpInfoPlace;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInfoPlace);
                // A stored isinfoplace of 1 gives isInfoPlace() true.
                _tmpInfoPlace = _tmp != 0;
                _result.setInfoPlace(_tmpInfoPlace);
                final String _tmpMapIconId;
                if (_cursor.isNull(_cursorIndexOfMapIconId)) {
                    _tmpMapIconId = null;
                } else {
                    _tmpMapIconId = _cursor.getString(_cursorIndexOfMapIconId);
                }
                _result.setMapIconId(_tmpMapIconId);
                final boolean _tmpAutoplay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPlay);
                _tmpAutoplay = _tmp_1 != 0;
                _result.setAutoPlay(_tmpAutoplay);
                final int _tmpOrderNumber;
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                _result.setOrderNumber(_tmpOrderNumber);
                final int _tmpCompPoints;
                _tmpCompPoints = _cursor.getInt(_cursorIndexOfCompPoints);
                _result.setCompPoints(_tmpCompPoints);
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                // The result's tourId equals the tourId argument, since the WHERE required it.
                _result.setTourId(_tmpTourId);
                final PlaceType _tmpPlaceType;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceTypeId);
                _tmpPlaceType = PlaceTypeConverter.toPlaceType(_tmp_2);
                _result.setPlaceTypeId(_tmpPlaceType);
                final String _tmpNumpadId;
                if (_cursor.isNull(_cursorIndexOfNumpadId)) {
                    _tmpNumpadId = null;
                } else {
                    _tmpNumpadId = _cursor.getString(_cursorIndexOfNumpadId);
                }
                // numpadId is read back with getString, so the Place holds the stored text form of
                // the code even though the match used an integer argument.
                _result.setNumpadId(_tmpNumpadId);
                final String _tmpHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfHmsPlaceId)) {
                    _tmpHmsPlaceId = null;
                } else {
                    _tmpHmsPlaceId = _cursor.getString(_cursorIndexOfHmsPlaceId);
                }
                _result.setHmsPlaceId(_tmpHmsPlaceId);
                final String _tmpAlarmFile;
                if (_cursor.isNull(_cursorIndexOfSfxAudio)) {
                    _tmpAlarmFile = null;
                } else {
                    _tmpAlarmFile = _cursor.getString(_cursorIndexOfSfxAudio);
                }
                // setSfxAudio receives the `sfxAudio` text through _tmpAlarmFile.
                _result.setSfxAudio(_tmpAlarmFile);
                final boolean _tmpSfxRepeat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSfxRepeat);
                _tmpSfxRepeat = _tmp_3 != 0;
                _result.setSfxRepeat(_tmpSfxRepeat);
                final boolean _tmpSfxVolumeFade;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSfxVolumeFade);
                _tmpSfxVolumeFade = _tmp_4 != 0;
                // sfxVolumeFade is the flag; `sfxFade` is the integer read further down.
                _result.setSfxVolumeFade(_tmpSfxVolumeFade);
                final int _tmpPresentationNumber;
                _tmpPresentationNumber = _cursor.getInt(_cursorIndexOfPresentationNumber);
                _result.setPresentationNumber(_tmpPresentationNumber);
                final String _tmpMapiconNextContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
                    _tmpMapiconNextContentId = null;
                } else {
                    _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
                }
                // The map icon columns are copied in the bound order.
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
                final boolean _tmpGpsPolygon;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfGpsPolygon);
                _tmpGpsPolygon = _tmp_5 != 0;
                // gpsPolygon marks the place as a polygon.
                _result.setGpsPolygon(_tmpGpsPolygon);
                final String _tmpPolyCoords;
                if (_cursor.isNull(_cursorIndexOfPolyCoords)) {
                    _tmpPolyCoords = null;
                } else {
                    _tmpPolyCoords = _cursor.getString(_cursorIndexOfPolyCoords);
                }
                _result.setPolyCoords(_tmpPolyCoords);
                final int _tmpAlarmVolumeFade;
                _tmpAlarmVolumeFade = _cursor.getInt(_cursorIndexOfSfxFade);
                // sfxFade is copied as an int.
                _result.setSfxFade(_tmpAlarmVolumeFade);
                final ArrayList<Long> _tmpOpenAfterList;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfOpenAfterList)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfOpenAfterList);
                }
                // Same converter call as the other single-row reads, so a NULL column is treated
                // the same way.
                _tmpOpenAfterList = ArrayListConverter.fromJson2(_tmp_6);
                // The decoded list is set as is.
                _result.setOpenAfterList(_tmpOpenAfterList);
                final String _tmpActivationAreaColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaColor)) {
                    _tmpActivationAreaColor = null;
                } else {
                    _tmpActivationAreaColor = _cursor.getString(_cursorIndexOfActivationAreaColor);
                }
                _result.setActivationAreaColor(_tmpActivationAreaColor);
                final String _tmpActivationAreaBorderColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaBorderColor)) {
                    _tmpActivationAreaBorderColor = null;
                } else {
                    _tmpActivationAreaBorderColor = _cursor.getString(_cursorIndexOfActivationAreaBorderColor);
                }
                _result.setActivationAreaBorderColor(_tmpActivationAreaBorderColor);
                final boolean _tmpDominant;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDominant);
                _tmpDominant = _tmp_7 != 0;
                // dominant is restored from its 1/0 value.
                _result.setDominant(_tmpDominant);
                final int _tmpFadeSfxVolume;
                _tmpFadeSfxVolume = _cursor.getInt(_cursorIndexOfFadeSfxVolume);
                _result.setFadeSfxVolume(_tmpFadeSfxVolume);
                final String _tmpAudioPlayerMode;
                if (_cursor.isNull(_cursorIndexOfAudioPlayerMode)) {
                    _tmpAudioPlayerMode = null;
                } else {
                    _tmpAudioPlayerMode = _cursor.getString(_cursorIndexOfAudioPlayerMode);
                }
                _result.setAudioPlayerMode(_tmpAudioPlayerMode);
                final boolean _tmpPlaceWithoutHTMLContent;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsPlaceWithoutHTMLContent);
                _tmpPlaceWithoutHTMLContent = _tmp_8 != 0;
                _result.setPlaceWithoutHTMLContent(_tmpPlaceWithoutHTMLContent);
                final String _tmpEitherHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfEitherHmsPlaceId)) {
                    _tmpEitherHmsPlaceId = null;
                } else {
                    _tmpEitherHmsPlaceId = _cursor.getString(_cursorIndexOfEitherHmsPlaceId);
                }
                // eitherHmsPlaceId is copied, though this query doesn't filter on it.
                _result.setEitherHmsPlaceId(_tmpEitherHmsPlaceId);
                final String _tmpTextContent;
                if (_cursor.isNull(_cursorIndexOfQuizQuestionHtml)) {
                    _tmpTextContent = null;
                } else {
                    _tmpTextContent = _cursor.getString(_cursorIndexOfQuizQuestionHtml);
                }
                // quizQuestionHtml arrives through _tmpTextContent.
                _result.setQuizQuestionHtml(_tmpTextContent);
                final boolean _tmpRemoteControlOnly;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRemoteControlOnly);
                _tmpRemoteControlOnly = _tmp_9 != 0;
                _result.setRemoteControlOnly(_tmpRemoteControlOnly);
                final boolean _tmpManualOpeningAllowed;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfManualOpeningAllowed);
                _tmpManualOpeningAllowed = _tmp_10 != 0;
                _result.setManualOpeningAllowed(_tmpManualOpeningAllowed);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                // level closes the row copy, the last of the 41 columns.
                _result.setLevel(_tmpLevel);
            } else {
                // Null here means no place in this tour has that code.
                _result = null;
            }
            // Returned from inside the try; the finally runs before the caller receives the Place.
            return _result;
        } finally {
            // Cursor and statement are cleaned up in the same order as in the other queries.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Place findByName(final String hmsPlaceId) {
        // The extra space before LIMIT has no effect on the query.
        final String _sql = "SELECT * from places where hmsPlaceId = ?  LIMIT 1";
        // One argument: the text id at position 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument takes the null branch, as in findByIdAndName. Under SQL `=`, a NULL
        // argument matches no row.
        if (hmsPlaceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hmsPlaceId);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor holds at most one row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            final int _cursorIndexOfHtmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlcontent");
            final int _cursorIndexOfQrId = CursorUtil.getColumnIndexOrThrow(_cursor, "qrid");
            final int _cursorIndexOfInfoPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "isinfoplace");
            final int _cursorIndexOfMapIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapicon_id");
            final int _cursorIndexOfAutoPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplay");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ordernumber");
            final int _cursorIndexOfCompPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "comppoints");
            final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tourId");
            final int _cursorIndexOfPlaceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_type_id");
            final int _cursorIndexOfNumpadId = CursorUtil.getColumnIndexOrThrow(_cursor, "numpadId");
            // `hmsPlaceId` is looked up like the other 40 columns.
            final int _cursorIndexOfHmsPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "hmsPlaceId");
            final int _cursorIndexOfSfxAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxAudio");
            final int _cursorIndexOfSfxRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxRepeat");
            final int _cursorIndexOfSfxVolumeFade = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxVolumeFade");
            final int _cursorIndexOfPresentationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "presentationNumber");
            final int _cursorIndexOfMapiconNextContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextContentId");
            final int _cursorIndexOfMapiconNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconNextColor");
            final int _cursorIndexOfMapiconVisitedContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconVisitedContentId");
            final int _cursorIndexOfMapiconActiveContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveContentId");
            final int _cursorIndexOfMapiconActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiconActiveColor");
            final int _cursorIndexOfGpsPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsPolygon");
            final int _cursorIndexOfPolyCoords = CursorUtil.getColumnIndexOrThrow(_cursor, "polyCoords");
            final int _cursorIndexOfSfxFade = CursorUtil.getColumnIndexOrThrow(_cursor, "sfxFade");
            final int _cursorIndexOfOpenAfterList = CursorUtil.getColumnIndexOrThrow(_cursor, "openAfterList");
            final int _cursorIndexOfActivationAreaColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activationAreaColor");
            final int _cursorIndexOfActivationAreaBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "activationAreaBorderColor");
            final int _cursorIndexOfDominant = CursorUtil.getColumnIndexOrThrow(_cursor, "dominant");
            final int _cursorIndexOfFadeSfxVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "fadeSfxVolume");
            final int _cursorIndexOfAudioPlayerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayerMode");
            final int _cursorIndexOfIsPlaceWithoutHTMLContent = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaceWithoutHTMLContent");
            final int _cursorIndexOfEitherHmsPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "eitherHmsPlaceId");
            final int _cursorIndexOfQuizQuestionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "quizQuestionHtml");
            final int _cursorIndexOfRemoteControlOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteControlOnly");
            final int _cursorIndexOfManualOpeningAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "manualOpeningAllowed");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final Place _result;
            // Only the first row is read into the Place; any further matches are left unread.
            if (_cursor.moveToFirst()) {
                _result = new Place();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // Unlike findByIdAndName, nothing ties the result to a tour; getTourId() on the
                // returned Place shows which tour the row belongs to.
                _result.setId(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                // A NULL title gives a Place with a null title.
                _result.setTitle(_tmpTitle);
                final String _tmpSound;
                if (_cursor.isNull(_cursorIndexOfSound)) {
                    _tmpSound = null;
                } else {
                    _tmpSound = _cursor.getString(_cursorIndexOfSound);
                }
                _result.setSound(_tmpSound);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                // Coordinates are copied as stored.
                _result.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _result.setLongitude(_tmpLongitude);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _result.setRadius(_tmpRadius);
                final String _tmpHTMLContent;
                if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
                    _tmpHTMLContent = null;
                } else {
                    _tmpHTMLContent = _cursor.getString(_cursorIndexOfHtmlContent);
                }
                _result.setHtmlContent(_tmpHTMLContent);
                final int _tmpQRId;
                _tmpQRId = _cursor.getInt(_cursorIndexOfQrId);
                _result.setQrId(_tmpQRId);
                final boolean _tmpInfoPlace;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInfoPlace);
                _tmpInfoPlace = _tmp != 0;
                // A stored isinfoplace of 1 gives isInfoPlace() true.
                _result.setInfoPlace(_tmpInfoPlace);
                final String _tmpMapIconId;
                if (_cursor.isNull(_cursorIndexOfMapIconId)) {
                    _tmpMapIconId = null;
                } else {
                    _tmpMapIconId = _cursor.getString(_cursorIndexOfMapIconId);
                }
                _result.setMapIconId(_tmpMapIconId);
                final boolean _tmpAutoplay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPlay);
                _tmpAutoplay = _tmp_1 != 0;
                _result.setAutoPlay(_tmpAutoplay);
                final int _tmpOrderNumber;
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                _result.setOrderNumber(_tmpOrderNumber);
                final int _tmpCompPoints;
                _tmpCompPoints = _cursor.getInt(_cursorIndexOfCompPoints);
                _result.setCompPoints(_tmpCompPoints);
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                // This is the only place the tour shows up, since the query didn't filter on it.
                _result.setTourId(_tmpTourId);
                final PlaceType _tmpPlaceType;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceTypeId);
                _tmpPlaceType = PlaceTypeConverter.toPlaceType(_tmp_2);
                // The place type comes back through the same converter as in the other reads.
                _result.setPlaceTypeId(_tmpPlaceType);
                final String _tmpNumpadId;
                if (_cursor.isNull(_cursorIndexOfNumpadId)) {
                    _tmpNumpadId = null;
                } else {
                    _tmpNumpadId = _cursor.getString(_cursorIndexOfNumpadId);
                }
                _result.setNumpadId(_tmpNumpadId);
                final String _tmpHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfHmsPlaceId)) {
                    _tmpHmsPlaceId = null;
                } else {
                    _tmpHmsPlaceId = _cursor.getString(_cursorIndexOfHmsPlaceId);
                }
                // On this path the result's hmsPlaceId equals the argument.
                _result.setHmsPlaceId(_tmpHmsPlaceId);
                final String _tmpAlarmFile;
                if (_cursor.isNull(_cursorIndexOfSfxAudio)) {
                    _tmpAlarmFile = null;
                } else {
                    _tmpAlarmFile = _cursor.getString(_cursorIndexOfSfxAudio);
                }
                // setSfxAudio receives the `sfxAudio` text through _tmpAlarmFile.
                _result.setSfxAudio(_tmpAlarmFile);
                final boolean _tmpSfxRepeat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSfxRepeat);
                _tmpSfxRepeat = _tmp_3 != 0;
                _result.setSfxRepeat(_tmpSfxRepeat);
                final boolean _tmpSfxVolumeFade;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSfxVolumeFade);
                _tmpSfxVolumeFade = _tmp_4 != 0;
                _result.setSfxVolumeFade(_tmpSfxVolumeFade);
                final int _tmpPresentationNumber;
                _tmpPresentationNumber = _cursor.getInt(_cursorIndexOfPresentationNumber);
                _result.setPresentationNumber(_tmpPresentationNumber);
                final String _tmpMapiconNextContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
                    _tmpMapiconNextContentId = null;
                } else {
                    _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
                }
                // The map icon columns are copied in the bound order.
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
                final boolean _tmpGpsPolygon;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfGpsPolygon);
                _tmpGpsPolygon = _tmp_5 != 0;
                // gpsPolygon marks the place as a polygon; polyCoords follows.
                _result.setGpsPolygon(_tmpGpsPolygon);
                final String _tmpPolyCoords;
                if (_cursor.isNull(_cursorIndexOfPolyCoords)) {
                    _tmpPolyCoords = null;
                } else {
                    _tmpPolyCoords = _cursor.getString(_cursorIndexOfPolyCoords);
                }
                _result.setPolyCoords(_tmpPolyCoords);
                final int _tmpAlarmVolumeFade;
                _tmpAlarmVolumeFade = _cursor.getInt(_cursorIndexOfSfxFade);
                // sfxFade is copied as an int.
                _result.setSfxFade(_tmpAlarmVolumeFade);
                final ArrayList<Long> _tmpOpenAfterList;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfOpenAfterList)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfOpenAfterList);
                }
                // A NULL column is passed to the converter as null, the same as in every other
                // read here.
                _tmpOpenAfterList = ArrayListConverter.fromJson2(_tmp_6);
                _result.setOpenAfterList(_tmpOpenAfterList);
                final String _tmpActivationAreaColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaColor)) {
                    _tmpActivationAreaColor = null;
                } else {
                    _tmpActivationAreaColor = _cursor.getString(_cursorIndexOfActivationAreaColor);
                }
                _result.setActivationAreaColor(_tmpActivationAreaColor);
                final String _tmpActivationAreaBorderColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaBorderColor)) {
                    _tmpActivationAreaBorderColor = null;
                } else {
                    _tmpActivationAreaBorderColor = _cursor.getString(_cursorIndexOfActivationAreaBorderColor);
                }
                _result.setActivationAreaBorderColor(_tmpActivationAreaBorderColor);
                final boolean _tmpDominant;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDominant);
                _tmpDominant = _tmp_7 != 0;
                // dominant is restored from its 1/0 value.
                _result.setDominant(_tmpDominant);
                final int _tmpFadeSfxVolume;
                _tmpFadeSfxVolume = _cursor.getInt(_cursorIndexOfFadeSfxVolume);
                _result.setFadeSfxVolume(_tmpFadeSfxVolume);
                final String _tmpAudioPlayerMode;
                if (_cursor.isNull(_cursorIndexOfAudioPlayerMode)) {
                    _tmpAudioPlayerMode = null;
                } else {
                    _tmpAudioPlayerMode = _cursor.getString(_cursorIndexOfAudioPlayerMode);
                }
                _result.setAudioPlayerMode(_tmpAudioPlayerMode);
                final boolean _tmpPlaceWithoutHTMLContent;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsPlaceWithoutHTMLContent);
                _tmpPlaceWithoutHTMLContent = _tmp_8 != 0;
                _result.setPlaceWithoutHTMLContent(_tmpPlaceWithoutHTMLContent);
                final String _tmpEitherHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfEitherHmsPlaceId)) {
                    _tmpEitherHmsPlaceId = null;
                } else {
                    _tmpEitherHmsPlaceId = _cursor.getString(_cursorIndexOfEitherHmsPlaceId);
                }
                // eitherHmsPlaceId is copied, though only `hmsPlaceId` was matched.
                _result.setEitherHmsPlaceId(_tmpEitherHmsPlaceId);
                final String _tmpTextContent;
                if (_cursor.isNull(_cursorIndexOfQuizQuestionHtml)) {
                    _tmpTextContent = null;
                } else {
                    _tmpTextContent = _cursor.getString(_cursorIndexOfQuizQuestionHtml);
                }
                // quizQuestionHtml arrives through _tmpTextContent.
                _result.setQuizQuestionHtml(_tmpTextContent);
                final boolean _tmpRemoteControlOnly;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRemoteControlOnly);
                _tmpRemoteControlOnly = _tmp_9 != 0;
                _result.setRemoteControlOnly(_tmpRemoteControlOnly);
                final boolean _tmpManualOpeningAllowed;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfManualOpeningAllowed);
                _tmpManualOpeningAllowed = _tmp_10 != 0;
                _result.setManualOpeningAllowed(_tmpManualOpeningAllowed);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                // level is the last column copied.
                _result.setLevel(_tmpLevel);
            } else {
                // Null when no place has this id in any tour.
                _result = null;
            }
            // Returned from inside the try; the cursor and query are released before the caller
            // receives the Place.
            return _result;
        } finally {
            // Runs on every exit path, including a conversion failure inside the row block.
            _cursor.close();
            _statement.release();
        }
    }
}
