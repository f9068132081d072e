package se.draverex.historylib.database.dao;

import android.database.Cursor;

import androidx.room.u_2;
import androidx.room.x_2;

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
public final class PlaceDaoImpl implements PlaceDao {
    /**
     * Every read and write in this class goes through this one handle, and the three adapters are
     * built on it in the constructor, so they all work against the same database.
     */
    private final u_2 __db;

    /**
     * Built once in the constructor and reused for every insert, so its SQL text and binding code
     * are fixed for the life of this object.
     */
    private final androidx.room.i_2 __insertionAdapterOfPlace;

    /**
     * Deletion and update share the adapter type h_2; only their e() overrides and bind bodies
     * decide which statement each one runs.
     */
    private final androidx.room.h_2 __deletionAdapterOfPlace;

    private final androidx.room.h_2 __updateAdapterOfPlace;

    /**
     * The order of the three assignments doesn't matter, since none of the adapters refers to
     * another; each only needs the handle passed in here.
     */
    public PlaceDaoImpl(u_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfPlace = new androidx.room.i_2(__db) {

            @Override
            public String e() {
                // Lists 41 columns and has 41 placeholders, numbered 1 to 41 left to right; bind()
                // must fill exactly these positions. nullif(?, 0) stores NULL for an id of 0, and
                // any other id, negative ones included, is stored as given. OR ABORT means a
                // constraint conflict fails this statement instead of replacing or skipping the
                // row.
                return "INSERT OR ABORT INTO `places` (`id`,`title`,`sound`,`latitude`,`longitude`,`radius`,`htmlcontent`,`qrid`,`isinfoplace`,`mapicon_id`,`autoplay`,`ordernumber`,`comppoints`,`tourId`,`place_type_id`,`numpadId`,`hmsPlaceId`,`sfxAudio`,`sfxRepeat`,`sfxVolumeFade`,`presentationNumber`,`mapiconNextContentId`,`mapiconNextColor`,`mapiconVisitedContentId`,`mapiconActiveContentId`,`mapiconActiveColor`,`gpsPolygon`,`polyCoords`,`sfxFade`,`openAfterList`,`activationAreaColor`,`activationAreaBorderColor`,`dominant`,`fadeSfxVolume`,`audioPlayerMode`,`isPlaceWithoutHTMLContent`,`eitherHmsPlaceId`,`quizQuestionHtml`,`remoteControlOnly`,`manualOpeningAllowed`,`level`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void i(W0.k_2 statement, Object entity) {
                // The cast makes any entity that isn't a Place fail with ClassCastException before
                // anything is bound.
                bind(statement, (Place) entity);
            }

            // Each position number must stay in step with the column list in e(). Inserting a
            // column into the SQL without renumbering shifts every later value one column over,
            // and the mismatch only shows up as wrong data.
            public void bind(W0.k_2 statement, Place entity) {
                // Position 1 feeds the nullif(?, 0) placeholder, so an entity whose i() is 0 ends
                // up with a NULL id.
                statement.a0(1, entity.i());
                // Nullable text pattern: a null field takes the E0 branch at its position and a
                // non-null one takes x, so a null is never passed to x.
                if (entity.E() == null) {
                    statement.E0(2);
                } else {
                    statement.x(2, entity.E());
                }
                if (entity.D() == null) {
                    statement.E0(3);
                } else {
                    statement.x(3, entity.D());
                }
                // Positions 4 and 5 (`latitude`, `longitude`) have no null branch, unlike the text
                // columns around them.
                statement.K(4, entity.j());
                statement.K(5, entity.l());
                // Position 6 is `radius`; like every integer position here it is bound without a
                // null check.
                statement.a0(6, entity.A());
                if (entity.h() == null) {
                    statement.E0(7);
                } else {
                    statement.x(7, entity.h());
                }
                // Position 8 is `qrid`, bound directly with no null branch.
                statement.a0(8, entity.y());
                final int _tmp;
                // The boolean is stored as 1 or 0. The read side accepts any non-zero value as
                // true, so these two must agree on 0 meaning false.
                _tmp = entity.J() ? 1 : 0;
                statement.a0(9, _tmp);
                if (entity.m() == null) {
                    statement.E0(10);
                } else {
                    statement.x(10, entity.m());
                }
                final int _tmp_1;
                _tmp_1 = entity.G() ? 1 : 0;
                statement.a0(11, _tmp_1);
                statement.a0(12, entity.u());
                statement.a0(13, entity.d());
                statement.a0(14, entity.F());
                // The enum goes in as the integer from PlaceTypeConverter.toInt. The read side
                // uses toPlaceType on the same column, so the two conversions must stay inverse to
                // each other, or a place reads back with a different type.
                statement.a0(15, PlaceTypeConverter.toInt(entity.v()));
                if (entity.s() == null) {
                    statement.E0(16);
                } else {
                    statement.x(16, entity.s());
                }
                if (entity.g() == null) {
                    statement.E0(17);
                } else {
                    statement.x(17, entity.g());
                }
                if (entity.B() == null) {
                    statement.E0(18);
                } else {
                    statement.x(18, entity.B());
                }
                final int _tmp_2;
                _tmp_2 = entity.N() ? 1 : 0;
                statement.a0(19, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.O() ? 1 : 0;
                statement.a0(20, _tmp_3);
                // Position 21 is `presentationNumber`, an integer with no null branch.
                statement.a0(21, entity.x());
                if (entity.q() == null) {
                    statement.E0(22);
                } else {
                    statement.x(22, entity.q());
                }
                if (entity.p() == null) {
                    statement.E0(23);
                } else {
                    statement.x(23, entity.p());
                }
                if (entity.r() == null) {
                    statement.E0(24);
                } else {
                    statement.x(24, entity.r());
                }
                if (entity.o() == null) {
                    statement.E0(25);
                } else {
                    statement.x(25, entity.o());
                }
                if (entity.n() == null) {
                    statement.E0(26);
                } else {
                    statement.x(26, entity.n());
                }
                final int _tmp_4;
                // Position 27 is `gpsPolygon`, stored as a 1/0 flag. The coordinates themselves go
                // to position 28.
                _tmp_4 = entity.I() ? 1 : 0;
                statement.a0(27, _tmp_4);
                if (entity.w() == null) {
                    statement.E0(28);
                } else {
                    statement.x(28, entity.w());
                }
                // Position 29 is `sfxFade`, an integer. Position 20 (`sfxVolumeFade`) is a
                // separate 1/0 flag.
                statement.a0(29, entity.C());
                // The list is stored as the text from toJson2. Its result is checked for null
                // rather than the list itself, so whatever toJson2 returns for a given list
                // decides whether the column gets text or the null branch.
                final String _tmp_5 = ArrayListConverter.toJson2(entity.t());
                if (_tmp_5 == null) {
                    statement.E0(30);
                } else {
                    statement.x(30, _tmp_5);
                }
                if (entity.b() == null) {
                    statement.E0(31);
                } else {
                    statement.x(31, entity.b());
                }
                if (entity.a() == null) {
                    statement.E0(32);
                } else {
                    statement.x(32, entity.a());
                }
                final int _tmp_6;
                _tmp_6 = entity.H() ? 1 : 0;
                statement.a0(33, _tmp_6);
                // Position 34 is `fadeSfxVolume`, an integer, bound between two nullable text
                // columns.
                statement.a0(34, entity.f());
                if (entity.c() == null) {
                    statement.E0(35);
                } else {
                    statement.x(35, entity.c());
                }
                final int _tmp_7;
                _tmp_7 = entity.L() ? 1 : 0;
                statement.a0(36, _tmp_7);
                if (entity.e() == null) {
                    statement.E0(37);
                } else {
                    statement.x(37, entity.e());
                }
                if (entity.z() == null) {
                    statement.E0(38);
                } else {
                    statement.x(38, entity.z());
                }
                final int _tmp_8;
                _tmp_8 = entity.M() ? 1 : 0;
                statement.a0(39, _tmp_8);
                final int _tmp_9;
                _tmp_9 = entity.K() ? 1 : 0;
                statement.a0(40, _tmp_9);
                // Position 41 `level` is the last placeholder. The count here must stay at 41 to
                // match the VALUES list.
                statement.a0(41, entity.k());
            }
        };
        this.__deletionAdapterOfPlace = new androidx.room.h_2(__db) {

            @Override
            public String e() {
                // Only `id` identifies the row. Every other field of the entity is ignored when
                // deleting.
                return "DELETE FROM `places` WHERE `id` = ?";
            }

            @Override
            public void i(W0.k_2 statement, Object entity) {
                // Same cast as the insert path: a non-Place entity throws before the id is read.
                bind(statement, (Place) entity);
            }

            public void bind(W0.k_2 statement, Place entity) {
                // If no row has this id, the DELETE matches nothing and no row is removed.
                statement.a0(1, entity.i());
            }
        };
        this.__updateAdapterOfPlace = new androidx.room.h_2(__db) {

            @Override
            public String e() {
                // 41 SET placeholders followed by the WHERE placeholder, 42 in all. OR ABORT makes
                // a constraint conflict fail the statement instead of overwriting another row.
                return "UPDATE OR ABORT `places` SET `id` = ?,`title` = ?,`sound` = ?,`latitude` = ?,`longitude` = ?,`radius` = ?,`htmlcontent` = ?,`qrid` = ?,`isinfoplace` = ?,`mapicon_id` = ?,`autoplay` = ?,`ordernumber` = ?,`comppoints` = ?,`tourId` = ?,`place_type_id` = ?,`numpadId` = ?,`hmsPlaceId` = ?,`sfxAudio` = ?,`sfxRepeat` = ?,`sfxVolumeFade` = ?,`presentationNumber` = ?,`mapiconNextContentId` = ?,`mapiconNextColor` = ?,`mapiconVisitedContentId` = ?,`mapiconActiveContentId` = ?,`mapiconActiveColor` = ?,`gpsPolygon` = ?,`polyCoords` = ?,`sfxFade` = ?,`openAfterList` = ?,`activationAreaColor` = ?,`activationAreaBorderColor` = ?,`dominant` = ?,`fadeSfxVolume` = ?,`audioPlayerMode` = ?,`isPlaceWithoutHTMLContent` = ?,`eitherHmsPlaceId` = ?,`quizQuestionHtml` = ?,`remoteControlOnly` = ?,`manualOpeningAllowed` = ?,`level` = ? WHERE `id` = ?";
            }

            @Override
            public void i(W0.k_2 statement, Object entity) {
                bind(statement, (Place) entity);
            }

            // Positions 1 to 41 must match the insert bind() one for one, since both bind the same
            // column order. A change to one body needs the same change in the other.
            public void bind(W0.k_2 statement, Place entity) {
                // Position 1 is `id = ?` in the SET list. It uses the same value as the WHERE, so
                // the update writes the id back unchanged.
                statement.a0(1, entity.i());
                if (entity.E() == null) {
                    statement.E0(2);
                } else {
                    statement.x(2, entity.E());
                }
                if (entity.D() == null) {
                    statement.E0(3);
                } else {
                    statement.x(3, entity.D());
                }
                statement.K(4, entity.j());
                statement.K(5, entity.l());
                statement.a0(6, entity.A());
                if (entity.h() == null) {
                    statement.E0(7);
                } else {
                    statement.x(7, entity.h());
                }
                statement.a0(8, entity.y());
                final int _tmp;
                _tmp = entity.J() ? 1 : 0;
                statement.a0(9, _tmp);
                if (entity.m() == null) {
                    statement.E0(10);
                } else {
                    statement.x(10, entity.m());
                }
                final int _tmp_1;
                _tmp_1 = entity.G() ? 1 : 0;
                statement.a0(11, _tmp_1);
                statement.a0(12, entity.u());
                statement.a0(13, entity.d());
                statement.a0(14, entity.F());
                // The same PlaceTypeConverter.toInt encoding as the insert, so an updated row and
                // an inserted row store a given type as the same integer.
                statement.a0(15, PlaceTypeConverter.toInt(entity.v()));
                if (entity.s() == null) {
                    statement.E0(16);
                } else {
                    statement.x(16, entity.s());
                }
                if (entity.g() == null) {
                    statement.E0(17);
                } else {
                    statement.x(17, entity.g());
                }
                if (entity.B() == null) {
                    statement.E0(18);
                } else {
                    statement.x(18, entity.B());
                }
                final int _tmp_2;
                _tmp_2 = entity.N() ? 1 : 0;
                statement.a0(19, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.O() ? 1 : 0;
                statement.a0(20, _tmp_3);
                statement.a0(21, entity.x());
                if (entity.q() == null) {
                    statement.E0(22);
                } else {
                    statement.x(22, entity.q());
                }
                if (entity.p() == null) {
                    statement.E0(23);
                } else {
                    statement.x(23, entity.p());
                }
                if (entity.r() == null) {
                    statement.E0(24);
                } else {
                    statement.x(24, entity.r());
                }
                if (entity.o() == null) {
                    statement.E0(25);
                } else {
                    statement.x(25, entity.o());
                }
                if (entity.n() == null) {
                    statement.E0(26);
                } else {
                    statement.x(26, entity.n());
                }
                final int _tmp_4;
                _tmp_4 = entity.I() ? 1 : 0;
                statement.a0(27, _tmp_4);
                if (entity.w() == null) {
                    statement.E0(28);
                } else {
                    statement.x(28, entity.w());
                }
                statement.a0(29, entity.C());
                // The list goes through toJson2 exactly as on insert, so the stored text format
                // doesn't depend on whether the row was inserted or updated.
                final String _tmp_5 = ArrayListConverter.toJson2(entity.t());
                if (_tmp_5 == null) {
                    statement.E0(30);
                } else {
                    statement.x(30, _tmp_5);
                }
                if (entity.b() == null) {
                    statement.E0(31);
                } else {
                    statement.x(31, entity.b());
                }
                if (entity.a() == null) {
                    statement.E0(32);
                } else {
                    statement.x(32, entity.a());
                }
                final int _tmp_6;
                _tmp_6 = entity.H() ? 1 : 0;
                statement.a0(33, _tmp_6);
                statement.a0(34, entity.f());
                if (entity.c() == null) {
                    statement.E0(35);
                } else {
                    statement.x(35, entity.c());
                }
                final int _tmp_7;
                _tmp_7 = entity.L() ? 1 : 0;
                statement.a0(36, _tmp_7);
                if (entity.e() == null) {
                    statement.E0(37);
                } else {
                    statement.x(37, entity.e());
                }
                if (entity.z() == null) {
                    statement.E0(38);
                } else {
                    statement.x(38, entity.z());
                }
                final int _tmp_8;
                _tmp_8 = entity.M() ? 1 : 0;
                statement.a0(39, _tmp_8);
                final int _tmp_9;
                _tmp_9 = entity.K() ? 1 : 0;
                statement.a0(40, _tmp_9);
                // Position 41 `level` is the last SET column. The WHERE id follows at position 42.
                statement.a0(41, entity.k());
                // Position 42 feeds `WHERE id = ?` with i() again. The row is found by the
                // entity's current id, so this update can never move a row to a different id. An
                // entity whose id matches no row changes nothing.
                statement.a0(42, entity.i());
            }
        };
    }

    /**
     * Collections.emptyList() is immutable and shared, so calling add or remove on the returned
     * list throws UnsupportedOperationException.
     */
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public Place getById(final long id) {
        final String _sql = "SELECT * from places where id = ? LIMIT 1";
        final x_2 _statement = x_2.i(_sql, 1);
        int _argIndex = 1;
        // The single placeholder is at position 1.
        _statement.a0(_argIndex, id);
        // Every method here calls d() on the handle before opening a cursor or starting a write.
        // Keep that call ahead of the query when changing a method.
        __db.d();
        final Cursor _cursor = U0.b_2.b(__db, _statement, false, null);
        try {
            // Column positions are looked up by name, once per query and before any row is read.
            // The order of columns in `SELECT *` therefore doesn't matter, only their names do.
            final int _cursorIndexOfId = U0.a_2.d(_cursor, "id");
            final int _cursorIndexOfTitle = U0.a_2.d(_cursor, "title");
            final int _cursorIndexOfSound = U0.a_2.d(_cursor, "sound");
            final int _cursorIndexOfLatitude = U0.a_2.d(_cursor, "latitude");
            final int _cursorIndexOfLongitude = U0.a_2.d(_cursor, "longitude");
            final int _cursorIndexOfRadius = U0.a_2.d(_cursor, "radius");
            final int _cursorIndexOfHtmlContent = U0.a_2.d(_cursor, "htmlcontent");
            final int _cursorIndexOfQrId = U0.a_2.d(_cursor, "qrid");
            final int _cursorIndexOfInfoPlace = U0.a_2.d(_cursor, "isinfoplace");
            final int _cursorIndexOfMapIconId = U0.a_2.d(_cursor, "mapicon_id");
            final int _cursorIndexOfAutoPlay = U0.a_2.d(_cursor, "autoplay");
            final int _cursorIndexOfOrderNumber = U0.a_2.d(_cursor, "ordernumber");
            final int _cursorIndexOfCompPoints = U0.a_2.d(_cursor, "comppoints");
            final int _cursorIndexOfTourId = U0.a_2.d(_cursor, "tourId");
            final int _cursorIndexOfPlaceTypeId = U0.a_2.d(_cursor, "place_type_id");
            final int _cursorIndexOfNumpadId = U0.a_2.d(_cursor, "numpadId");
            final int _cursorIndexOfHmsPlaceId = U0.a_2.d(_cursor, "hmsPlaceId");
            final int _cursorIndexOfSfxAudio = U0.a_2.d(_cursor, "sfxAudio");
            final int _cursorIndexOfSfxRepeat = U0.a_2.d(_cursor, "sfxRepeat");
            final int _cursorIndexOfSfxVolumeFade = U0.a_2.d(_cursor, "sfxVolumeFade");
            final int _cursorIndexOfPresentationNumber = U0.a_2.d(_cursor, "presentationNumber");
            final int _cursorIndexOfMapiconNextContentId = U0.a_2.d(_cursor, "mapiconNextContentId");
            final int _cursorIndexOfMapiconNextColor = U0.a_2.d(_cursor, "mapiconNextColor");
            final int _cursorIndexOfMapiconVisitedContentId = U0.a_2.d(_cursor, "mapiconVisitedContentId");
            final int _cursorIndexOfMapiconActiveContentId = U0.a_2.d(_cursor, "mapiconActiveContentId");
            final int _cursorIndexOfMapiconActiveColor = U0.a_2.d(_cursor, "mapiconActiveColor");
            final int _cursorIndexOfGpsPolygon = U0.a_2.d(_cursor, "gpsPolygon");
            final int _cursorIndexOfPolyCoords = U0.a_2.d(_cursor, "polyCoords");
            final int _cursorIndexOfSfxFade = U0.a_2.d(_cursor, "sfxFade");
            final int _cursorIndexOfOpenAfterList = U0.a_2.d(_cursor, "openAfterList");
            final int _cursorIndexOfActivationAreaColor = U0.a_2.d(_cursor, "activationAreaColor");
            final int _cursorIndexOfActivationAreaBorderColor = U0.a_2.d(_cursor, "activationAreaBorderColor");
            final int _cursorIndexOfDominant = U0.a_2.d(_cursor, "dominant");
            final int _cursorIndexOfFadeSfxVolume = U0.a_2.d(_cursor, "fadeSfxVolume");
            final int _cursorIndexOfAudioPlayerMode = U0.a_2.d(_cursor, "audioPlayerMode");
            final int _cursorIndexOfIsPlaceWithoutHTMLContent = U0.a_2.d(_cursor, "isPlaceWithoutHTMLContent");
            final int _cursorIndexOfEitherHmsPlaceId = U0.a_2.d(_cursor, "eitherHmsPlaceId");
            final int _cursorIndexOfQuizQuestionHtml = U0.a_2.d(_cursor, "quizQuestionHtml");
            final int _cursorIndexOfRemoteControlOnly = U0.a_2.d(_cursor, "remoteControlOnly");
            final int _cursorIndexOfManualOpeningAllowed = U0.a_2.d(_cursor, "manualOpeningAllowed");
            final int _cursorIndexOfLevel = U0.a_2.d(_cursor, "level");
            final Place _result;
            // moveToFirst() is false for an empty result, and that path yields null, not an empty
            // Place.
            if (_cursor.moveToFirst()) {
                _result = new Place();
                final long _tmpId;
                // The id is read with no isNull check, so it always becomes a plain long.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.a0(_tmpId);
                final String _tmpTitle;
                // Text columns are checked with isNull first, so a stored NULL comes back as a
                // Java null and never as a string.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.C0(_tmpTitle);
                final String _tmpSound;
                if (_cursor.isNull(_cursorIndexOfSound)) {
                    _tmpSound = null;
                } else {
                    _tmpSound = _cursor.getString(_cursorIndexOfSound);
                }
                _result.B0(_tmpSound);
                final double _tmpLatitude;
                // Coordinates are read with no isNull check, matching the insert side, which never
                // takes a null branch for them.
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _result.c0(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _result.e0(_tmpLongitude);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _result.v0(_tmpRadius);
                final String _tmpHTMLContent;
                if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
                    _tmpHTMLContent = null;
                } else {
                    _tmpHTMLContent = _cursor.getString(_cursorIndexOfHtmlContent);
                }
                _result.Z(_tmpHTMLContent);
                final int _tmpQRId;
                _tmpQRId = _cursor.getInt(_cursorIndexOfQrId);
                _result.t0(_tmpQRId);
                final boolean _tmpInfoPlace;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInfoPlace);
                // Any non-zero value counts as true. A stored 2 or -1 reads as true and is written
                // back as 1 on the next update.
                _tmpInfoPlace = _tmp != 0;
                _result.b0(_tmpInfoPlace);
                final String _tmpMapIconId;
                if (_cursor.isNull(_cursorIndexOfMapIconId)) {
                    _tmpMapIconId = null;
                } else {
                    _tmpMapIconId = _cursor.getString(_cursorIndexOfMapIconId);
                }
                _result.g0(_tmpMapIconId);
                final boolean _tmpAutoplay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPlay);
                _tmpAutoplay = _tmp_1 != 0;
                _result.S(_tmpAutoplay);
                final int _tmpOrderNumber;
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                _result.o0(_tmpOrderNumber);
                final int _tmpCompPoints;
                _tmpCompPoints = _cursor.getInt(_cursorIndexOfCompPoints);
                _result.T(_tmpCompPoints);
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                _result.D0(_tmpTourId);
                final PlaceType _tmpPlaceType;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceTypeId);
                // The stored integer goes back through PlaceTypeConverter, the inverse of the
                // toInt used when binding position 15.
                _tmpPlaceType = PlaceTypeConverter.toPlaceType(_tmp_2);
                _result.p0(_tmpPlaceType);
                final String _tmpNumpadId;
                if (_cursor.isNull(_cursorIndexOfNumpadId)) {
                    _tmpNumpadId = null;
                } else {
                    _tmpNumpadId = _cursor.getString(_cursorIndexOfNumpadId);
                }
                _result.m0(_tmpNumpadId);
                final String _tmpHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfHmsPlaceId)) {
                    _tmpHmsPlaceId = null;
                } else {
                    _tmpHmsPlaceId = _cursor.getString(_cursorIndexOfHmsPlaceId);
                }
                _result.Y(_tmpHmsPlaceId);
                // This local is named for alarms but holds the `sfxAudio` column.
                final String _tmpAlarmFile;
                if (_cursor.isNull(_cursorIndexOfSfxAudio)) {
                    _tmpAlarmFile = null;
                } else {
                    _tmpAlarmFile = _cursor.getString(_cursorIndexOfSfxAudio);
                }
                _result.x0(_tmpAlarmFile);
                final boolean _tmpSfxRepeat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSfxRepeat);
                _tmpSfxRepeat = _tmp_3 != 0;
                _result.z0(_tmpSfxRepeat);
                final boolean _tmpSfxVolumeFade;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSfxVolumeFade);
                _tmpSfxVolumeFade = _tmp_4 != 0;
                _result.A0(_tmpSfxVolumeFade);
                final int _tmpPresentationNumber;
                _tmpPresentationNumber = _cursor.getInt(_cursorIndexOfPresentationNumber);
                _result.s0(_tmpPresentationNumber);
                final String _tmpMapiconNextContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
                    _tmpMapiconNextContentId = null;
                } else {
                    _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
                }
                _result.k0(_tmpMapiconNextContentId);
                final String _tmpMapiconNextColor;
                if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
                    _tmpMapiconNextColor = null;
                } else {
                    _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
                }
                _result.j0(_tmpMapiconNextColor);
                final String _tmpMapiconVisitedContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
                    _tmpMapiconVisitedContentId = null;
                } else {
                    _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
                }
                _result.l0(_tmpMapiconVisitedContentId);
                final String _tmpMapiconActiveContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
                    _tmpMapiconActiveContentId = null;
                } else {
                    _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
                }
                _result.i0(_tmpMapiconActiveContentId);
                final String _tmpMapiconActiveColor;
                if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
                    _tmpMapiconActiveColor = null;
                } else {
                    _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
                }
                _result.h0(_tmpMapiconActiveColor);
                final boolean _tmpGpsPolygon;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfGpsPolygon);
                _tmpGpsPolygon = _tmp_5 != 0;
                _result.X(_tmpGpsPolygon);
                final String _tmpPolyCoords;
                if (_cursor.isNull(_cursorIndexOfPolyCoords)) {
                    _tmpPolyCoords = null;
                } else {
                    _tmpPolyCoords = _cursor.getString(_cursorIndexOfPolyCoords);
                }
                _result.r0(_tmpPolyCoords);
                final int _tmpAlarmVolumeFade;
                // `sfxFade` is read as an int, while `sfxVolumeFade` above is a 0/non-zero flag.
                // The two columns are distinct.
                _tmpAlarmVolumeFade = _cursor.getInt(_cursorIndexOfSfxFade);
                _result.y0(_tmpAlarmVolumeFade);
                final ArrayList<Long> _tmpOpenAfterList;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfOpenAfterList)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfOpenAfterList);
                }
                // A NULL column reaches fromJson2 as null. Whether the Place then gets null or an
                // empty list is decided inside the converter.
                _tmpOpenAfterList = ArrayListConverter.fromJson2(_tmp_6);
                _result.n0(_tmpOpenAfterList);
                final String _tmpActivationAreaColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaColor)) {
                    _tmpActivationAreaColor = null;
                } else {
                    _tmpActivationAreaColor = _cursor.getString(_cursorIndexOfActivationAreaColor);
                }
                _result.Q(_tmpActivationAreaColor);
                final String _tmpActivationAreaBorderColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaBorderColor)) {
                    _tmpActivationAreaBorderColor = null;
                } else {
                    _tmpActivationAreaBorderColor = _cursor.getString(_cursorIndexOfActivationAreaBorderColor);
                }
                _result.P(_tmpActivationAreaBorderColor);
                final boolean _tmpDominant;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDominant);
                _tmpDominant = _tmp_7 != 0;
                _result.U(_tmpDominant);
                final int _tmpFadeSfxVolume;
                _tmpFadeSfxVolume = _cursor.getInt(_cursorIndexOfFadeSfxVolume);
                _result.W(_tmpFadeSfxVolume);
                final String _tmpAudioPlayerMode;
                if (_cursor.isNull(_cursorIndexOfAudioPlayerMode)) {
                    _tmpAudioPlayerMode = null;
                } else {
                    _tmpAudioPlayerMode = _cursor.getString(_cursorIndexOfAudioPlayerMode);
                }
                _result.R(_tmpAudioPlayerMode);
                final boolean _tmpPlaceWithoutHTMLContent;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsPlaceWithoutHTMLContent);
                _tmpPlaceWithoutHTMLContent = _tmp_8 != 0;
                _result.q0(_tmpPlaceWithoutHTMLContent);
                final String _tmpEitherHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfEitherHmsPlaceId)) {
                    _tmpEitherHmsPlaceId = null;
                } else {
                    _tmpEitherHmsPlaceId = _cursor.getString(_cursorIndexOfEitherHmsPlaceId);
                }
                _result.V(_tmpEitherHmsPlaceId);
                // This local holds the `quizQuestionHtml` column despite its name.
                final String _tmpTextContent;
                if (_cursor.isNull(_cursorIndexOfQuizQuestionHtml)) {
                    _tmpTextContent = null;
                } else {
                    _tmpTextContent = _cursor.getString(_cursorIndexOfQuizQuestionHtml);
                }
                _result.u0(_tmpTextContent);
                final boolean _tmpRemoteControlOnly;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRemoteControlOnly);
                _tmpRemoteControlOnly = _tmp_9 != 0;
                _result.w0(_tmpRemoteControlOnly);
                final boolean _tmpManualOpeningAllowed;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfManualOpeningAllowed);
                _tmpManualOpeningAllowed = _tmp_10 != 0;
                _result.f0(_tmpManualOpeningAllowed);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                // `level` is the last column read, mirroring position 41 on the write side.
                _result.d0(_tmpLevel);
            } else {
                // Callers must handle null here; no exception signals a missing id.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed on every path, including when a converter throws partway
            // through a row. A() on the statement runs after it, in the same finally.
            _cursor.close();
            _statement.A();
        }
    }

    @Override
    public void update(final Place place) {
        __db.d();
        // e() comes right after d() and before the adapter runs; the finally below pairs it with
        // i() on every exit.
        __db.e();
        try {
            // If no row has the entity's id, the UPDATE matches nothing and the table is left as
            // it was.
            __updateAdapterOfPlace.j(place);
            // B() is reached only when the adapter call returns normally. On an exception it is
            // skipped, and only i() in the finally runs.
            __db.B();
        } finally {
            // Runs whether or not the update threw, so every e() above is matched by exactly one
            // i().
            __db.i();
        }
    }

    @Override
    public List getByTour(final long tourId) {
        final String _sql = "SELECT * from places where tourId = ?";
        final x_2 _statement = x_2.i(_sql, 1);
        int _argIndex = 1;
        // The tour id is bound as an integer at position 1.
        _statement.a0(_argIndex, tourId);
        __db.d();
        final Cursor _cursor = U0.b_2.b(__db, _statement, false, null);
        try {
            // Looked up once before the row loop, so every row reuses the same positions.
            final int _cursorIndexOfId = U0.a_2.d(_cursor, "id");
            final int _cursorIndexOfTitle = U0.a_2.d(_cursor, "title");
            final int _cursorIndexOfSound = U0.a_2.d(_cursor, "sound");
            final int _cursorIndexOfLatitude = U0.a_2.d(_cursor, "latitude");
            final int _cursorIndexOfLongitude = U0.a_2.d(_cursor, "longitude");
            final int _cursorIndexOfRadius = U0.a_2.d(_cursor, "radius");
            final int _cursorIndexOfHTMLContent = U0.a_2.d(_cursor, "htmlcontent");
            final int _cursorIndexOfQRId = U0.a_2.d(_cursor, "qrid");
            final int _cursorIndexOfInfoPlace = U0.a_2.d(_cursor, "isinfoplace");
            final int _cursorIndexOfMapIconId = U0.a_2.d(_cursor, "mapicon_id");
            final int _cursorIndexOfAutoplay = U0.a_2.d(_cursor, "autoplay");
            final int _cursorIndexOfOrderNumber = U0.a_2.d(_cursor, "ordernumber");
            final int _cursorIndexOfCompPoints = U0.a_2.d(_cursor, "comppoints");
            final int _cursorIndexOfTourId = U0.a_2.d(_cursor, "tourId");
            final int _cursorIndexOfPlaceTypeId = U0.a_2.d(_cursor, "place_type_id");
            final int _cursorIndexOfNumpadId = U0.a_2.d(_cursor, "numpadId");
            final int _cursorIndexOfHmsPlaceId = U0.a_2.d(_cursor, "hmsPlaceId");
            // This index and the two after it use alarm names but point at the `sfxAudio`,
            // `sfxRepeat` and `sfxVolumeFade` columns.
            final int _cursorIndexOfAlarmFile = U0.a_2.d(_cursor, "sfxAudio");
            final int _cursorIndexOfAlarmRepeat = U0.a_2.d(_cursor, "sfxRepeat");
            final int _cursorIndexOfAlarmVolumeFade = U0.a_2.d(_cursor, "sfxVolumeFade");
            final int _cursorIndexOfPresentationNumber = U0.a_2.d(_cursor, "presentationNumber");
            final int _cursorIndexOfMapiconNextContentId = U0.a_2.d(_cursor, "mapiconNextContentId");
            final int _cursorIndexOfMapiconNextColor = U0.a_2.d(_cursor, "mapiconNextColor");
            final int _cursorIndexOfMapiconVisitedContentId = U0.a_2.d(_cursor, "mapiconVisitedContentId");
            final int _cursorIndexOfMapiconActiveContentId = U0.a_2.d(_cursor, "mapiconActiveContentId");
            final int _cursorIndexOfMapiconActiveColor = U0.a_2.d(_cursor, "mapiconActiveColor");
            final int _cursorIndexOfGpsPolygon = U0.a_2.d(_cursor, "gpsPolygon");
            final int _cursorIndexOfPolyCoords = U0.a_2.d(_cursor, "polyCoords");
            final int _cursorIndexOfSfxFade = U0.a_2.d(_cursor, "sfxFade");
            final int _cursorIndexOfOpenAfterList = U0.a_2.d(_cursor, "openAfterList");
            final int _cursorIndexOfActivationAreaColor = U0.a_2.d(_cursor, "activationAreaColor");
            final int _cursorIndexOfActivationAreaBorderColor = U0.a_2.d(_cursor, "activationAreaBorderColor");
            final int _cursorIndexOfDominant = U0.a_2.d(_cursor, "dominant");
            final int _cursorIndexOfFadeSfxVolume = U0.a_2.d(_cursor, "fadeSfxVolume");
            final int _cursorIndexOfAudioPlayerMode = U0.a_2.d(_cursor, "audioPlayerMode");
            final int _cursorIndexOfIsPlaceWithoutHTMLContent = U0.a_2.d(_cursor, "isPlaceWithoutHTMLContent");
            final int _cursorIndexOfEitherHmsPlaceId = U0.a_2.d(_cursor, "eitherHmsPlaceId");
            final int _cursorIndexOfQuizQuestionHtml = U0.a_2.d(_cursor, "quizQuestionHtml");
            final int _cursorIndexOfRemoteControlOnly = U0.a_2.d(_cursor, "remoteControlOnly");
            final int _cursorIndexOfManualOpeningAllowed = U0.a_2.d(_cursor, "manualOpeningAllowed");
            final int _cursorIndexOfLevel = U0.a_2.d(_cursor, "level");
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
                _item.a0(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.C0(_tmpTitle);
                final String _tmpSound;
                if (_cursor.isNull(_cursorIndexOfSound)) {
                    _tmpSound = null;
                } else {
                    _tmpSound = _cursor.getString(_cursorIndexOfSound);
                }
                _item.B0(_tmpSound);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _item.c0(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _item.e0(_tmpLongitude);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _item.v0(_tmpRadius);
                final String _tmpHTMLContent;
                if (_cursor.isNull(_cursorIndexOfHTMLContent)) {
                    _tmpHTMLContent = null;
                } else {
                    _tmpHTMLContent = _cursor.getString(_cursorIndexOfHTMLContent);
                }
                _item.Z(_tmpHTMLContent);
                final int _tmpQRId;
                _tmpQRId = _cursor.getInt(_cursorIndexOfQRId);
                _item.t0(_tmpQRId);
                final boolean _tmpInfoPlace;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInfoPlace);
                // Non-zero reads as true, matching the single-row queries.
                _tmpInfoPlace = _tmp != 0;
                _item.b0(_tmpInfoPlace);
                final String _tmpMapIconId;
                if (_cursor.isNull(_cursorIndexOfMapIconId)) {
                    _tmpMapIconId = null;
                } else {
                    _tmpMapIconId = _cursor.getString(_cursorIndexOfMapIconId);
                }
                _item.g0(_tmpMapIconId);
                final boolean _tmpAutoplay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAutoplay);
                _tmpAutoplay = _tmp_1 != 0;
                _item.S(_tmpAutoplay);
                final int _tmpOrderNumber;
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                _item.o0(_tmpOrderNumber);
                final int _tmpCompPoints;
                _tmpCompPoints = _cursor.getInt(_cursorIndexOfCompPoints);
                _item.T(_tmpCompPoints);
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                _item.D0(_tmpTourId);
                final PlaceType _tmpPlaceType;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceTypeId);
                // The same converter as every other read, so a type written through toInt reads
                // back as the same PlaceType.
                _tmpPlaceType = PlaceTypeConverter.toPlaceType(_tmp_2);
                _item.p0(_tmpPlaceType);
                final String _tmpNumpadId;
                if (_cursor.isNull(_cursorIndexOfNumpadId)) {
                    _tmpNumpadId = null;
                } else {
                    _tmpNumpadId = _cursor.getString(_cursorIndexOfNumpadId);
                }
                _item.m0(_tmpNumpadId);
                final String _tmpHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfHmsPlaceId)) {
                    _tmpHmsPlaceId = null;
                } else {
                    _tmpHmsPlaceId = _cursor.getString(_cursorIndexOfHmsPlaceId);
                }
                _item.Y(_tmpHmsPlaceId);
                final String _tmpAlarmFile;
                if (_cursor.isNull(_cursorIndexOfAlarmFile)) {
                    _tmpAlarmFile = null;
                } else {
                    _tmpAlarmFile = _cursor.getString(_cursorIndexOfAlarmFile);
                }
                _item.x0(_tmpAlarmFile);
                final boolean _tmpSfxRepeat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmRepeat);
                _tmpSfxRepeat = _tmp_3 != 0;
                _item.z0(_tmpSfxRepeat);
                final boolean _tmpSfxVolumeFade;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfAlarmVolumeFade);
                _tmpSfxVolumeFade = _tmp_4 != 0;
                _item.A0(_tmpSfxVolumeFade);
                final int _tmpPresentationNumber;
                _tmpPresentationNumber = _cursor.getInt(_cursorIndexOfPresentationNumber);
                _item.s0(_tmpPresentationNumber);
                final String _tmpMapiconNextContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
                    _tmpMapiconNextContentId = null;
                } else {
                    _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
                }
                _item.k0(_tmpMapiconNextContentId);
                final String _tmpMapiconNextColor;
                if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
                    _tmpMapiconNextColor = null;
                } else {
                    _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
                }
                _item.j0(_tmpMapiconNextColor);
                final String _tmpMapiconVisitedContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
                    _tmpMapiconVisitedContentId = null;
                } else {
                    _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
                }
                _item.l0(_tmpMapiconVisitedContentId);
                final String _tmpMapiconActiveContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
                    _tmpMapiconActiveContentId = null;
                } else {
                    _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
                }
                _item.i0(_tmpMapiconActiveContentId);
                final String _tmpMapiconActiveColor;
                if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
                    _tmpMapiconActiveColor = null;
                } else {
                    _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
                }
                _item.h0(_tmpMapiconActiveColor);
                final boolean _tmpGpsPolygon;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfGpsPolygon);
                _tmpGpsPolygon = _tmp_5 != 0;
                _item.X(_tmpGpsPolygon);
                final String _tmpPolyCoords;
                if (_cursor.isNull(_cursorIndexOfPolyCoords)) {
                    _tmpPolyCoords = null;
                } else {
                    _tmpPolyCoords = _cursor.getString(_cursorIndexOfPolyCoords);
                }
                _item.r0(_tmpPolyCoords);
                final int _tmpAlarmVolumeFade;
                _tmpAlarmVolumeFade = _cursor.getInt(_cursorIndexOfSfxFade);
                _item.y0(_tmpAlarmVolumeFade);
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
                _item.n0(_tmpOpenAfterList);
                final String _tmpActivationAreaColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaColor)) {
                    _tmpActivationAreaColor = null;
                } else {
                    _tmpActivationAreaColor = _cursor.getString(_cursorIndexOfActivationAreaColor);
                }
                _item.Q(_tmpActivationAreaColor);
                final String _tmpActivationAreaBorderColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaBorderColor)) {
                    _tmpActivationAreaBorderColor = null;
                } else {
                    _tmpActivationAreaBorderColor = _cursor.getString(_cursorIndexOfActivationAreaBorderColor);
                }
                _item.P(_tmpActivationAreaBorderColor);
                final boolean _tmpDominant;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDominant);
                _tmpDominant = _tmp_7 != 0;
                _item.U(_tmpDominant);
                final int _tmpFadeSfxVolume;
                _tmpFadeSfxVolume = _cursor.getInt(_cursorIndexOfFadeSfxVolume);
                _item.W(_tmpFadeSfxVolume);
                final String _tmpAudioPlayerMode;
                if (_cursor.isNull(_cursorIndexOfAudioPlayerMode)) {
                    _tmpAudioPlayerMode = null;
                } else {
                    _tmpAudioPlayerMode = _cursor.getString(_cursorIndexOfAudioPlayerMode);
                }
                _item.R(_tmpAudioPlayerMode);
                final boolean _tmpPlaceWithoutHTMLContent;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsPlaceWithoutHTMLContent);
                _tmpPlaceWithoutHTMLContent = _tmp_8 != 0;
                _item.q0(_tmpPlaceWithoutHTMLContent);
                final String _tmpEitherHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfEitherHmsPlaceId)) {
                    _tmpEitherHmsPlaceId = null;
                } else {
                    _tmpEitherHmsPlaceId = _cursor.getString(_cursorIndexOfEitherHmsPlaceId);
                }
                _item.V(_tmpEitherHmsPlaceId);
                final String _tmpTextContent;
                if (_cursor.isNull(_cursorIndexOfQuizQuestionHtml)) {
                    _tmpTextContent = null;
                } else {
                    _tmpTextContent = _cursor.getString(_cursorIndexOfQuizQuestionHtml);
                }
                _item.u0(_tmpTextContent);
                final boolean _tmpRemoteControlOnly;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRemoteControlOnly);
                _tmpRemoteControlOnly = _tmp_9 != 0;
                _item.w0(_tmpRemoteControlOnly);
                final boolean _tmpManualOpeningAllowed;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfManualOpeningAllowed);
                _tmpManualOpeningAllowed = _tmp_10 != 0;
                _item.f0(_tmpManualOpeningAllowed);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _item.d0(_tmpLevel);
                // Added only after every column has been copied, so a converter failure mid-row
                // leaves that row out and propagates the exception.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed even if a row throws partway through the list.
            _cursor.close();
            _statement.A();
        }
    }

    @Override
    public Place findByIdAndName(final long tourId, final String hmsPlaceId) {
        final String _sql = "SELECT * from places where tourId = ? AND hmsPlaceId = ? LIMIT 1";
        final x_2 _statement = x_2.i(_sql, 2);
        int _argIndex = 1;
        // The tour id goes to position 1 and the text id to position 2, in the order of the
        // placeholders in the SQL.
        _statement.a0(_argIndex, tourId);
        _argIndex = 2;
        // A null hmsPlaceId takes the null branch instead of being passed to x. If that branch
        // binds SQL NULL, `hmsPlaceId = ?` can never be true and the method returns null.
        if (hmsPlaceId == null) {
            _statement.E0(_argIndex);
        } else {
            _statement.x(_argIndex, hmsPlaceId);
        }
        __db.d();
        final Cursor _cursor = U0.b_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = U0.a_2.d(_cursor, "id");
            final int _cursorIndexOfTitle = U0.a_2.d(_cursor, "title");
            final int _cursorIndexOfSound = U0.a_2.d(_cursor, "sound");
            final int _cursorIndexOfLatitude = U0.a_2.d(_cursor, "latitude");
            final int _cursorIndexOfLongitude = U0.a_2.d(_cursor, "longitude");
            final int _cursorIndexOfRadius = U0.a_2.d(_cursor, "radius");
            final int _cursorIndexOfHtmlContent = U0.a_2.d(_cursor, "htmlcontent");
            final int _cursorIndexOfQrId = U0.a_2.d(_cursor, "qrid");
            final int _cursorIndexOfInfoPlace = U0.a_2.d(_cursor, "isinfoplace");
            final int _cursorIndexOfMapIconId = U0.a_2.d(_cursor, "mapicon_id");
            final int _cursorIndexOfAutoPlay = U0.a_2.d(_cursor, "autoplay");
            final int _cursorIndexOfOrderNumber = U0.a_2.d(_cursor, "ordernumber");
            final int _cursorIndexOfCompPoints = U0.a_2.d(_cursor, "comppoints");
            final int _cursorIndexOfTourId = U0.a_2.d(_cursor, "tourId");
            final int _cursorIndexOfPlaceTypeId = U0.a_2.d(_cursor, "place_type_id");
            final int _cursorIndexOfNumpadId = U0.a_2.d(_cursor, "numpadId");
            final int _cursorIndexOfHmsPlaceId = U0.a_2.d(_cursor, "hmsPlaceId");
            final int _cursorIndexOfSfxAudio = U0.a_2.d(_cursor, "sfxAudio");
            final int _cursorIndexOfSfxRepeat = U0.a_2.d(_cursor, "sfxRepeat");
            final int _cursorIndexOfSfxVolumeFade = U0.a_2.d(_cursor, "sfxVolumeFade");
            final int _cursorIndexOfPresentationNumber = U0.a_2.d(_cursor, "presentationNumber");
            final int _cursorIndexOfMapiconNextContentId = U0.a_2.d(_cursor, "mapiconNextContentId");
            final int _cursorIndexOfMapiconNextColor = U0.a_2.d(_cursor, "mapiconNextColor");
            final int _cursorIndexOfMapiconVisitedContentId = U0.a_2.d(_cursor, "mapiconVisitedContentId");
            final int _cursorIndexOfMapiconActiveContentId = U0.a_2.d(_cursor, "mapiconActiveContentId");
            final int _cursorIndexOfMapiconActiveColor = U0.a_2.d(_cursor, "mapiconActiveColor");
            final int _cursorIndexOfGpsPolygon = U0.a_2.d(_cursor, "gpsPolygon");
            final int _cursorIndexOfPolyCoords = U0.a_2.d(_cursor, "polyCoords");
            final int _cursorIndexOfSfxFade = U0.a_2.d(_cursor, "sfxFade");
            final int _cursorIndexOfOpenAfterList = U0.a_2.d(_cursor, "openAfterList");
            final int _cursorIndexOfActivationAreaColor = U0.a_2.d(_cursor, "activationAreaColor");
            final int _cursorIndexOfActivationAreaBorderColor = U0.a_2.d(_cursor, "activationAreaBorderColor");
            final int _cursorIndexOfDominant = U0.a_2.d(_cursor, "dominant");
            final int _cursorIndexOfFadeSfxVolume = U0.a_2.d(_cursor, "fadeSfxVolume");
            final int _cursorIndexOfAudioPlayerMode = U0.a_2.d(_cursor, "audioPlayerMode");
            final int _cursorIndexOfIsPlaceWithoutHTMLContent = U0.a_2.d(_cursor, "isPlaceWithoutHTMLContent");
            final int _cursorIndexOfEitherHmsPlaceId = U0.a_2.d(_cursor, "eitherHmsPlaceId");
            final int _cursorIndexOfQuizQuestionHtml = U0.a_2.d(_cursor, "quizQuestionHtml");
            final int _cursorIndexOfRemoteControlOnly = U0.a_2.d(_cursor, "remoteControlOnly");
            final int _cursorIndexOfManualOpeningAllowed = U0.a_2.d(_cursor, "manualOpeningAllowed");
            final int _cursorIndexOfLevel = U0.a_2.d(_cursor, "level");
            final Place _result;
            // Only the first row is read; LIMIT 1 already keeps the result to one.
            if (_cursor.moveToFirst()) {
                _result = new Place();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.a0(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.C0(_tmpTitle);
                final String _tmpSound;
                if (_cursor.isNull(_cursorIndexOfSound)) {
                    _tmpSound = null;
                } else {
                    _tmpSound = _cursor.getString(_cursorIndexOfSound);
                }
                _result.B0(_tmpSound);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _result.c0(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _result.e0(_tmpLongitude);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _result.v0(_tmpRadius);
                final String _tmpHTMLContent;
                if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
                    _tmpHTMLContent = null;
                } else {
                    _tmpHTMLContent = _cursor.getString(_cursorIndexOfHtmlContent);
                }
                _result.Z(_tmpHTMLContent);
                final int _tmpQRId;
                _tmpQRId = _cursor.getInt(_cursorIndexOfQrId);
                _result.t0(_tmpQRId);
                final boolean _tmpInfoPlace;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInfoPlace);
                _tmpInfoPlace = _tmp != 0;
                _result.b0(_tmpInfoPlace);
                final String _tmpMapIconId;
                if (_cursor.isNull(_cursorIndexOfMapIconId)) {
                    _tmpMapIconId = null;
                } else {
                    _tmpMapIconId = _cursor.getString(_cursorIndexOfMapIconId);
                }
                _result.g0(_tmpMapIconId);
                final boolean _tmpAutoplay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPlay);
                _tmpAutoplay = _tmp_1 != 0;
                _result.S(_tmpAutoplay);
                final int _tmpOrderNumber;
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                _result.o0(_tmpOrderNumber);
                final int _tmpCompPoints;
                _tmpCompPoints = _cursor.getInt(_cursorIndexOfCompPoints);
                _result.T(_tmpCompPoints);
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                _result.D0(_tmpTourId);
                final PlaceType _tmpPlaceType;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceTypeId);
                _tmpPlaceType = PlaceTypeConverter.toPlaceType(_tmp_2);
                _result.p0(_tmpPlaceType);
                final String _tmpNumpadId;
                if (_cursor.isNull(_cursorIndexOfNumpadId)) {
                    _tmpNumpadId = null;
                } else {
                    _tmpNumpadId = _cursor.getString(_cursorIndexOfNumpadId);
                }
                _result.m0(_tmpNumpadId);
                final String _tmpHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfHmsPlaceId)) {
                    _tmpHmsPlaceId = null;
                } else {
                    _tmpHmsPlaceId = _cursor.getString(_cursorIndexOfHmsPlaceId);
                }
                _result.Y(_tmpHmsPlaceId);
                final String _tmpAlarmFile;
                if (_cursor.isNull(_cursorIndexOfSfxAudio)) {
                    _tmpAlarmFile = null;
                } else {
                    _tmpAlarmFile = _cursor.getString(_cursorIndexOfSfxAudio);
                }
                _result.x0(_tmpAlarmFile);
                final boolean _tmpSfxRepeat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSfxRepeat);
                _tmpSfxRepeat = _tmp_3 != 0;
                _result.z0(_tmpSfxRepeat);
                final boolean _tmpSfxVolumeFade;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSfxVolumeFade);
                _tmpSfxVolumeFade = _tmp_4 != 0;
                _result.A0(_tmpSfxVolumeFade);
                final int _tmpPresentationNumber;
                _tmpPresentationNumber = _cursor.getInt(_cursorIndexOfPresentationNumber);
                _result.s0(_tmpPresentationNumber);
                final String _tmpMapiconNextContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
                    _tmpMapiconNextContentId = null;
                } else {
                    _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
                }
                _result.k0(_tmpMapiconNextContentId);
                final String _tmpMapiconNextColor;
                if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
                    _tmpMapiconNextColor = null;
                } else {
                    _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
                }
                _result.j0(_tmpMapiconNextColor);
                final String _tmpMapiconVisitedContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
                    _tmpMapiconVisitedContentId = null;
                } else {
                    _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
                }
                _result.l0(_tmpMapiconVisitedContentId);
                final String _tmpMapiconActiveContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
                    _tmpMapiconActiveContentId = null;
                } else {
                    _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
                }
                _result.i0(_tmpMapiconActiveContentId);
                final String _tmpMapiconActiveColor;
                if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
                    _tmpMapiconActiveColor = null;
                } else {
                    _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
                }
                _result.h0(_tmpMapiconActiveColor);
                final boolean _tmpGpsPolygon;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfGpsPolygon);
                _tmpGpsPolygon = _tmp_5 != 0;
                _result.X(_tmpGpsPolygon);
                final String _tmpPolyCoords;
                if (_cursor.isNull(_cursorIndexOfPolyCoords)) {
                    _tmpPolyCoords = null;
                } else {
                    _tmpPolyCoords = _cursor.getString(_cursorIndexOfPolyCoords);
                }
                _result.r0(_tmpPolyCoords);
                final int _tmpAlarmVolumeFade;
                _tmpAlarmVolumeFade = _cursor.getInt(_cursorIndexOfSfxFade);
                _result.y0(_tmpAlarmVolumeFade);
                final ArrayList<Long> _tmpOpenAfterList;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfOpenAfterList)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfOpenAfterList);
                }
                // A NULL list column is handed to fromJson2 as null here too.
                _tmpOpenAfterList = ArrayListConverter.fromJson2(_tmp_6);
                _result.n0(_tmpOpenAfterList);
                final String _tmpActivationAreaColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaColor)) {
                    _tmpActivationAreaColor = null;
                } else {
                    _tmpActivationAreaColor = _cursor.getString(_cursorIndexOfActivationAreaColor);
                }
                _result.Q(_tmpActivationAreaColor);
                final String _tmpActivationAreaBorderColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaBorderColor)) {
                    _tmpActivationAreaBorderColor = null;
                } else {
                    _tmpActivationAreaBorderColor = _cursor.getString(_cursorIndexOfActivationAreaBorderColor);
                }
                _result.P(_tmpActivationAreaBorderColor);
                final boolean _tmpDominant;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDominant);
                _tmpDominant = _tmp_7 != 0;
                _result.U(_tmpDominant);
                final int _tmpFadeSfxVolume;
                _tmpFadeSfxVolume = _cursor.getInt(_cursorIndexOfFadeSfxVolume);
                _result.W(_tmpFadeSfxVolume);
                final String _tmpAudioPlayerMode;
                if (_cursor.isNull(_cursorIndexOfAudioPlayerMode)) {
                    _tmpAudioPlayerMode = null;
                } else {
                    _tmpAudioPlayerMode = _cursor.getString(_cursorIndexOfAudioPlayerMode);
                }
                _result.R(_tmpAudioPlayerMode);
                final boolean _tmpPlaceWithoutHTMLContent;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsPlaceWithoutHTMLContent);
                _tmpPlaceWithoutHTMLContent = _tmp_8 != 0;
                _result.q0(_tmpPlaceWithoutHTMLContent);
                final String _tmpEitherHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfEitherHmsPlaceId)) {
                    _tmpEitherHmsPlaceId = null;
                } else {
                    _tmpEitherHmsPlaceId = _cursor.getString(_cursorIndexOfEitherHmsPlaceId);
                }
                _result.V(_tmpEitherHmsPlaceId);
                final String _tmpTextContent;
                if (_cursor.isNull(_cursorIndexOfQuizQuestionHtml)) {
                    _tmpTextContent = null;
                } else {
                    _tmpTextContent = _cursor.getString(_cursorIndexOfQuizQuestionHtml);
                }
                _result.u0(_tmpTextContent);
                final boolean _tmpRemoteControlOnly;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRemoteControlOnly);
                _tmpRemoteControlOnly = _tmp_9 != 0;
                _result.w0(_tmpRemoteControlOnly);
                final boolean _tmpManualOpeningAllowed;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfManualOpeningAllowed);
                _tmpManualOpeningAllowed = _tmp_10 != 0;
                _result.f0(_tmpManualOpeningAllowed);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _result.d0(_tmpLevel);
            } else {
                // No row for this tour and id combination yields null.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor even when a conversion in the row block throws.
            _cursor.close();
            _statement.A();
        }
    }

    @Override
    public void delete(final Place place) {
        __db.d();
        // Begins the write after d(), in the same order as update and insert.
        __db.e();
        try {
            // A place whose id matches no row deletes nothing and doesn't throw from the SQL.
            __deletionAdapterOfPlace.j(place);
            // Skipped if the delete throws, so only i() in the finally runs on that path.
            __db.B();
        } finally {
            __db.i();
        }
    }

    @Override
    public long insert(final Place place) {
        __db.d();
        __db.e();
        try {
            // The value from l() is held until B() has run, so it is returned only on the path
            // where B() was reached.
            final long _result = __insertionAdapterOfPlace.l(place);
            __db.B();
            // Returned from inside the try, so i() in the finally still runs before the caller
            // sees the value.
            return _result;
        } finally {
            // Also runs when l() throws, for example on an OR ABORT conflict; the exception then
            // propagates after i().
            __db.i();
        }
    }

    @Override
    public List getByTourAndType(final long tourId, final PlaceType typeId) {
        final String _sql = "SELECT * from places where tourId = ? AND place_type_id = ?";
        final x_2 _statement = x_2.i(_sql, 2);
        int _argIndex = 1;
        _statement.a0(_argIndex, tourId);
        _argIndex = 2;
        // Must use the same conversion as the insert and update binders, or no stored row would
        // compare equal.
        _statement.a0(_argIndex, PlaceTypeConverter.toInt(typeId));
        __db.d();
        final Cursor _cursor = U0.b_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = U0.a_2.d(_cursor, "id");
            final int _cursorIndexOfTitle = U0.a_2.d(_cursor, "title");
            final int _cursorIndexOfSound = U0.a_2.d(_cursor, "sound");
            final int _cursorIndexOfLatitude = U0.a_2.d(_cursor, "latitude");
            final int _cursorIndexOfLongitude = U0.a_2.d(_cursor, "longitude");
            final int _cursorIndexOfRadius = U0.a_2.d(_cursor, "radius");
            final int _cursorIndexOfHtmlContent = U0.a_2.d(_cursor, "htmlcontent");
            final int _cursorIndexOfQrId = U0.a_2.d(_cursor, "qrid");
            final int _cursorIndexOfInfoPlace = U0.a_2.d(_cursor, "isinfoplace");
            final int _cursorIndexOfMapIconId = U0.a_2.d(_cursor, "mapicon_id");
            final int _cursorIndexOfAutoPlay = U0.a_2.d(_cursor, "autoplay");
            final int _cursorIndexOfOrderNumber = U0.a_2.d(_cursor, "ordernumber");
            final int _cursorIndexOfCompPoints = U0.a_2.d(_cursor, "comppoints");
            final int _cursorIndexOfTourId = U0.a_2.d(_cursor, "tourId");
            final int _cursorIndexOfPlaceTypeId = U0.a_2.d(_cursor, "place_type_id");
            final int _cursorIndexOfNumpadId = U0.a_2.d(_cursor, "numpadId");
            final int _cursorIndexOfHmsPlaceId = U0.a_2.d(_cursor, "hmsPlaceId");
            final int _cursorIndexOfSfxAudio = U0.a_2.d(_cursor, "sfxAudio");
            final int _cursorIndexOfSfxRepeat = U0.a_2.d(_cursor, "sfxRepeat");
            final int _cursorIndexOfSfxVolumeFade = U0.a_2.d(_cursor, "sfxVolumeFade");
            final int _cursorIndexOfPresentationNumber = U0.a_2.d(_cursor, "presentationNumber");
            final int _cursorIndexOfMapiconNextContentId = U0.a_2.d(_cursor, "mapiconNextContentId");
            final int _cursorIndexOfMapiconNextColor = U0.a_2.d(_cursor, "mapiconNextColor");
            final int _cursorIndexOfMapiconVisitedContentId = U0.a_2.d(_cursor, "mapiconVisitedContentId");
            final int _cursorIndexOfMapiconActiveContentId = U0.a_2.d(_cursor, "mapiconActiveContentId");
            final int _cursorIndexOfMapiconActiveColor = U0.a_2.d(_cursor, "mapiconActiveColor");
            final int _cursorIndexOfGpsPolygon = U0.a_2.d(_cursor, "gpsPolygon");
            final int _cursorIndexOfPolyCoords = U0.a_2.d(_cursor, "polyCoords");
            final int _cursorIndexOfSfxFade = U0.a_2.d(_cursor, "sfxFade");
            final int _cursorIndexOfOpenAfterList = U0.a_2.d(_cursor, "openAfterList");
            final int _cursorIndexOfActivationAreaColor = U0.a_2.d(_cursor, "activationAreaColor");
            final int _cursorIndexOfActivationAreaBorderColor = U0.a_2.d(_cursor, "activationAreaBorderColor");
            final int _cursorIndexOfDominant = U0.a_2.d(_cursor, "dominant");
            final int _cursorIndexOfFadeSfxVolume = U0.a_2.d(_cursor, "fadeSfxVolume");
            final int _cursorIndexOfAudioPlayerMode = U0.a_2.d(_cursor, "audioPlayerMode");
            final int _cursorIndexOfIsPlaceWithoutHTMLContent = U0.a_2.d(_cursor, "isPlaceWithoutHTMLContent");
            final int _cursorIndexOfEitherHmsPlaceId = U0.a_2.d(_cursor, "eitherHmsPlaceId");
            final int _cursorIndexOfQuizQuestionHtml = U0.a_2.d(_cursor, "quizQuestionHtml");
            final int _cursorIndexOfRemoteControlOnly = U0.a_2.d(_cursor, "remoteControlOnly");
            final int _cursorIndexOfManualOpeningAllowed = U0.a_2.d(_cursor, "manualOpeningAllowed");
            final int _cursorIndexOfLevel = U0.a_2.d(_cursor, "level");
            // Empty when nothing matches, never null.
            final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
            // Rows are read until moveToNext() returns false. With no ORDER BY the order isn't
            // fixed.
            while (_cursor.moveToNext()) {
                final Place _item;
                _item = new Place();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.a0(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.C0(_tmpTitle);
                final String _tmpSound;
                if (_cursor.isNull(_cursorIndexOfSound)) {
                    _tmpSound = null;
                } else {
                    _tmpSound = _cursor.getString(_cursorIndexOfSound);
                }
                _item.B0(_tmpSound);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _item.c0(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _item.e0(_tmpLongitude);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _item.v0(_tmpRadius);
                final String _tmpHTMLContent;
                if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
                    _tmpHTMLContent = null;
                } else {
                    _tmpHTMLContent = _cursor.getString(_cursorIndexOfHtmlContent);
                }
                _item.Z(_tmpHTMLContent);
                final int _tmpQRId;
                _tmpQRId = _cursor.getInt(_cursorIndexOfQrId);
                _item.t0(_tmpQRId);
                final boolean _tmpInfoPlace;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInfoPlace);
                _tmpInfoPlace = _tmp != 0;
                _item.b0(_tmpInfoPlace);
                final String _tmpMapIconId;
                if (_cursor.isNull(_cursorIndexOfMapIconId)) {
                    _tmpMapIconId = null;
                } else {
                    _tmpMapIconId = _cursor.getString(_cursorIndexOfMapIconId);
                }
                _item.g0(_tmpMapIconId);
                final boolean _tmpAutoplay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPlay);
                _tmpAutoplay = _tmp_1 != 0;
                _item.S(_tmpAutoplay);
                final int _tmpOrderNumber;
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                _item.o0(_tmpOrderNumber);
                final int _tmpCompPoints;
                _tmpCompPoints = _cursor.getInt(_cursorIndexOfCompPoints);
                _item.T(_tmpCompPoints);
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                _item.D0(_tmpTourId);
                final PlaceType _tmpPlaceType;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceTypeId);
                // Each row's stored type goes back through the converter, even though the WHERE
                // already filtered on it.
                _tmpPlaceType = PlaceTypeConverter.toPlaceType(_tmp_2);
                _item.p0(_tmpPlaceType);
                final String _tmpNumpadId;
                if (_cursor.isNull(_cursorIndexOfNumpadId)) {
                    _tmpNumpadId = null;
                } else {
                    _tmpNumpadId = _cursor.getString(_cursorIndexOfNumpadId);
                }
                _item.m0(_tmpNumpadId);
                final String _tmpHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfHmsPlaceId)) {
                    _tmpHmsPlaceId = null;
                } else {
                    _tmpHmsPlaceId = _cursor.getString(_cursorIndexOfHmsPlaceId);
                }
                _item.Y(_tmpHmsPlaceId);
                final String _tmpAlarmFile;
                if (_cursor.isNull(_cursorIndexOfSfxAudio)) {
                    _tmpAlarmFile = null;
                } else {
                    _tmpAlarmFile = _cursor.getString(_cursorIndexOfSfxAudio);
                }
                _item.x0(_tmpAlarmFile);
                final boolean _tmpSfxRepeat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSfxRepeat);
                _tmpSfxRepeat = _tmp_3 != 0;
                _item.z0(_tmpSfxRepeat);
                final boolean _tmpSfxVolumeFade;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSfxVolumeFade);
                _tmpSfxVolumeFade = _tmp_4 != 0;
                _item.A0(_tmpSfxVolumeFade);
                final int _tmpPresentationNumber;
                _tmpPresentationNumber = _cursor.getInt(_cursorIndexOfPresentationNumber);
                _item.s0(_tmpPresentationNumber);
                final String _tmpMapiconNextContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
                    _tmpMapiconNextContentId = null;
                } else {
                    _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
                }
                _item.k0(_tmpMapiconNextContentId);
                final String _tmpMapiconNextColor;
                if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
                    _tmpMapiconNextColor = null;
                } else {
                    _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
                }
                _item.j0(_tmpMapiconNextColor);
                final String _tmpMapiconVisitedContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
                    _tmpMapiconVisitedContentId = null;
                } else {
                    _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
                }
                _item.l0(_tmpMapiconVisitedContentId);
                final String _tmpMapiconActiveContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
                    _tmpMapiconActiveContentId = null;
                } else {
                    _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
                }
                _item.i0(_tmpMapiconActiveContentId);
                final String _tmpMapiconActiveColor;
                if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
                    _tmpMapiconActiveColor = null;
                } else {
                    _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
                }
                _item.h0(_tmpMapiconActiveColor);
                final boolean _tmpGpsPolygon;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfGpsPolygon);
                _tmpGpsPolygon = _tmp_5 != 0;
                _item.X(_tmpGpsPolygon);
                final String _tmpPolyCoords;
                if (_cursor.isNull(_cursorIndexOfPolyCoords)) {
                    _tmpPolyCoords = null;
                } else {
                    _tmpPolyCoords = _cursor.getString(_cursorIndexOfPolyCoords);
                }
                _item.r0(_tmpPolyCoords);
                final int _tmpAlarmVolumeFade;
                _tmpAlarmVolumeFade = _cursor.getInt(_cursorIndexOfSfxFade);
                _item.y0(_tmpAlarmVolumeFade);
                final ArrayList<Long> _tmpOpenAfterList;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfOpenAfterList)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfOpenAfterList);
                }
                _tmpOpenAfterList = ArrayListConverter.fromJson2(_tmp_6);
                _item.n0(_tmpOpenAfterList);
                final String _tmpActivationAreaColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaColor)) {
                    _tmpActivationAreaColor = null;
                } else {
                    _tmpActivationAreaColor = _cursor.getString(_cursorIndexOfActivationAreaColor);
                }
                _item.Q(_tmpActivationAreaColor);
                final String _tmpActivationAreaBorderColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaBorderColor)) {
                    _tmpActivationAreaBorderColor = null;
                } else {
                    _tmpActivationAreaBorderColor = _cursor.getString(_cursorIndexOfActivationAreaBorderColor);
                }
                _item.P(_tmpActivationAreaBorderColor);
                final boolean _tmpDominant;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDominant);
                _tmpDominant = _tmp_7 != 0;
                _item.U(_tmpDominant);
                final int _tmpFadeSfxVolume;
                _tmpFadeSfxVolume = _cursor.getInt(_cursorIndexOfFadeSfxVolume);
                _item.W(_tmpFadeSfxVolume);
                final String _tmpAudioPlayerMode;
                if (_cursor.isNull(_cursorIndexOfAudioPlayerMode)) {
                    _tmpAudioPlayerMode = null;
                } else {
                    _tmpAudioPlayerMode = _cursor.getString(_cursorIndexOfAudioPlayerMode);
                }
                _item.R(_tmpAudioPlayerMode);
                final boolean _tmpPlaceWithoutHTMLContent;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsPlaceWithoutHTMLContent);
                _tmpPlaceWithoutHTMLContent = _tmp_8 != 0;
                _item.q0(_tmpPlaceWithoutHTMLContent);
                final String _tmpEitherHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfEitherHmsPlaceId)) {
                    _tmpEitherHmsPlaceId = null;
                } else {
                    _tmpEitherHmsPlaceId = _cursor.getString(_cursorIndexOfEitherHmsPlaceId);
                }
                _item.V(_tmpEitherHmsPlaceId);
                final String _tmpTextContent;
                if (_cursor.isNull(_cursorIndexOfQuizQuestionHtml)) {
                    _tmpTextContent = null;
                } else {
                    _tmpTextContent = _cursor.getString(_cursorIndexOfQuizQuestionHtml);
                }
                _item.u0(_tmpTextContent);
                final boolean _tmpRemoteControlOnly;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRemoteControlOnly);
                _tmpRemoteControlOnly = _tmp_9 != 0;
                _item.w0(_tmpRemoteControlOnly);
                final boolean _tmpManualOpeningAllowed;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfManualOpeningAllowed);
                _tmpManualOpeningAllowed = _tmp_10 != 0;
                _item.f0(_tmpManualOpeningAllowed);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _item.d0(_tmpLevel);
                // Added after the last column, `level`, has been set.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor closes on every path, including an exception while building the list.
            _cursor.close();
            _statement.A();
        }
    }

    @Override
    public Place findByIdAndCode(final long tourId, final int code) {
        final String _sql = "SELECT * from places where tourId = ? and numpadId = ? LIMIT 1";
        final x_2 _statement = x_2.i(_sql, 2);
        int _argIndex = 1;
        _statement.a0(_argIndex, tourId);
        _argIndex = 2;
        // The code is bound at position 2 as an integer, while `numpadId` is handled as a string
        // everywhere else in this class.
        _statement.a0(_argIndex, code);
        __db.d();
        final Cursor _cursor = U0.b_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = U0.a_2.d(_cursor, "id");
            final int _cursorIndexOfTitle = U0.a_2.d(_cursor, "title");
            final int _cursorIndexOfSound = U0.a_2.d(_cursor, "sound");
            final int _cursorIndexOfLatitude = U0.a_2.d(_cursor, "latitude");
            final int _cursorIndexOfLongitude = U0.a_2.d(_cursor, "longitude");
            final int _cursorIndexOfRadius = U0.a_2.d(_cursor, "radius");
            final int _cursorIndexOfHtmlContent = U0.a_2.d(_cursor, "htmlcontent");
            final int _cursorIndexOfQrId = U0.a_2.d(_cursor, "qrid");
            final int _cursorIndexOfInfoPlace = U0.a_2.d(_cursor, "isinfoplace");
            final int _cursorIndexOfMapIconId = U0.a_2.d(_cursor, "mapicon_id");
            final int _cursorIndexOfAutoPlay = U0.a_2.d(_cursor, "autoplay");
            final int _cursorIndexOfOrderNumber = U0.a_2.d(_cursor, "ordernumber");
            final int _cursorIndexOfCompPoints = U0.a_2.d(_cursor, "comppoints");
            final int _cursorIndexOfTourId = U0.a_2.d(_cursor, "tourId");
            final int _cursorIndexOfPlaceTypeId = U0.a_2.d(_cursor, "place_type_id");
            final int _cursorIndexOfNumpadId = U0.a_2.d(_cursor, "numpadId");
            final int _cursorIndexOfHmsPlaceId = U0.a_2.d(_cursor, "hmsPlaceId");
            final int _cursorIndexOfSfxAudio = U0.a_2.d(_cursor, "sfxAudio");
            final int _cursorIndexOfSfxRepeat = U0.a_2.d(_cursor, "sfxRepeat");
            final int _cursorIndexOfSfxVolumeFade = U0.a_2.d(_cursor, "sfxVolumeFade");
            final int _cursorIndexOfPresentationNumber = U0.a_2.d(_cursor, "presentationNumber");
            final int _cursorIndexOfMapiconNextContentId = U0.a_2.d(_cursor, "mapiconNextContentId");
            final int _cursorIndexOfMapiconNextColor = U0.a_2.d(_cursor, "mapiconNextColor");
            final int _cursorIndexOfMapiconVisitedContentId = U0.a_2.d(_cursor, "mapiconVisitedContentId");
            final int _cursorIndexOfMapiconActiveContentId = U0.a_2.d(_cursor, "mapiconActiveContentId");
            final int _cursorIndexOfMapiconActiveColor = U0.a_2.d(_cursor, "mapiconActiveColor");
            final int _cursorIndexOfGpsPolygon = U0.a_2.d(_cursor, "gpsPolygon");
            final int _cursorIndexOfPolyCoords = U0.a_2.d(_cursor, "polyCoords");
            final int _cursorIndexOfSfxFade = U0.a_2.d(_cursor, "sfxFade");
            final int _cursorIndexOfOpenAfterList = U0.a_2.d(_cursor, "openAfterList");
            final int _cursorIndexOfActivationAreaColor = U0.a_2.d(_cursor, "activationAreaColor");
            final int _cursorIndexOfActivationAreaBorderColor = U0.a_2.d(_cursor, "activationAreaBorderColor");
            final int _cursorIndexOfDominant = U0.a_2.d(_cursor, "dominant");
            final int _cursorIndexOfFadeSfxVolume = U0.a_2.d(_cursor, "fadeSfxVolume");
            final int _cursorIndexOfAudioPlayerMode = U0.a_2.d(_cursor, "audioPlayerMode");
            final int _cursorIndexOfIsPlaceWithoutHTMLContent = U0.a_2.d(_cursor, "isPlaceWithoutHTMLContent");
            final int _cursorIndexOfEitherHmsPlaceId = U0.a_2.d(_cursor, "eitherHmsPlaceId");
            final int _cursorIndexOfQuizQuestionHtml = U0.a_2.d(_cursor, "quizQuestionHtml");
            final int _cursorIndexOfRemoteControlOnly = U0.a_2.d(_cursor, "remoteControlOnly");
            final int _cursorIndexOfManualOpeningAllowed = U0.a_2.d(_cursor, "manualOpeningAllowed");
            final int _cursorIndexOfLevel = U0.a_2.d(_cursor, "level");
            final Place _result;
            // No match leaves the cursor empty, and the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new Place();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.a0(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.C0(_tmpTitle);
                final String _tmpSound;
                if (_cursor.isNull(_cursorIndexOfSound)) {
                    _tmpSound = null;
                } else {
                    _tmpSound = _cursor.getString(_cursorIndexOfSound);
                }
                _result.B0(_tmpSound);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _result.c0(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _result.e0(_tmpLongitude);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _result.v0(_tmpRadius);
                final String _tmpHTMLContent;
                if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
                    _tmpHTMLContent = null;
                } else {
                    _tmpHTMLContent = _cursor.getString(_cursorIndexOfHtmlContent);
                }
                _result.Z(_tmpHTMLContent);
                final int _tmpQRId;
                _tmpQRId = _cursor.getInt(_cursorIndexOfQrId);
                _result.t0(_tmpQRId);
                final boolean _tmpInfoPlace;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInfoPlace);
                _tmpInfoPlace = _tmp != 0;
                _result.b0(_tmpInfoPlace);
                final String _tmpMapIconId;
                if (_cursor.isNull(_cursorIndexOfMapIconId)) {
                    _tmpMapIconId = null;
                } else {
                    _tmpMapIconId = _cursor.getString(_cursorIndexOfMapIconId);
                }
                _result.g0(_tmpMapIconId);
                final boolean _tmpAutoplay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPlay);
                _tmpAutoplay = _tmp_1 != 0;
                _result.S(_tmpAutoplay);
                final int _tmpOrderNumber;
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                _result.o0(_tmpOrderNumber);
                final int _tmpCompPoints;
                _tmpCompPoints = _cursor.getInt(_cursorIndexOfCompPoints);
                _result.T(_tmpCompPoints);
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                _result.D0(_tmpTourId);
                final PlaceType _tmpPlaceType;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceTypeId);
                _tmpPlaceType = PlaceTypeConverter.toPlaceType(_tmp_2);
                _result.p0(_tmpPlaceType);
                final String _tmpNumpadId;
                if (_cursor.isNull(_cursorIndexOfNumpadId)) {
                    _tmpNumpadId = null;
                } else {
                    _tmpNumpadId = _cursor.getString(_cursorIndexOfNumpadId);
                }
                _result.m0(_tmpNumpadId);
                final String _tmpHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfHmsPlaceId)) {
                    _tmpHmsPlaceId = null;
                } else {
                    _tmpHmsPlaceId = _cursor.getString(_cursorIndexOfHmsPlaceId);
                }
                _result.Y(_tmpHmsPlaceId);
                final String _tmpAlarmFile;
                if (_cursor.isNull(_cursorIndexOfSfxAudio)) {
                    _tmpAlarmFile = null;
                } else {
                    _tmpAlarmFile = _cursor.getString(_cursorIndexOfSfxAudio);
                }
                _result.x0(_tmpAlarmFile);
                final boolean _tmpSfxRepeat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSfxRepeat);
                _tmpSfxRepeat = _tmp_3 != 0;
                _result.z0(_tmpSfxRepeat);
                final boolean _tmpSfxVolumeFade;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSfxVolumeFade);
                _tmpSfxVolumeFade = _tmp_4 != 0;
                _result.A0(_tmpSfxVolumeFade);
                final int _tmpPresentationNumber;
                _tmpPresentationNumber = _cursor.getInt(_cursorIndexOfPresentationNumber);
                _result.s0(_tmpPresentationNumber);
                final String _tmpMapiconNextContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
                    _tmpMapiconNextContentId = null;
                } else {
                    _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
                }
                _result.k0(_tmpMapiconNextContentId);
                final String _tmpMapiconNextColor;
                if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
                    _tmpMapiconNextColor = null;
                } else {
                    _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
                }
                _result.j0(_tmpMapiconNextColor);
                final String _tmpMapiconVisitedContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
                    _tmpMapiconVisitedContentId = null;
                } else {
                    _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
                }
                _result.l0(_tmpMapiconVisitedContentId);
                final String _tmpMapiconActiveContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
                    _tmpMapiconActiveContentId = null;
                } else {
                    _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
                }
                _result.i0(_tmpMapiconActiveContentId);
                final String _tmpMapiconActiveColor;
                if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
                    _tmpMapiconActiveColor = null;
                } else {
                    _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
                }
                _result.h0(_tmpMapiconActiveColor);
                final boolean _tmpGpsPolygon;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfGpsPolygon);
                _tmpGpsPolygon = _tmp_5 != 0;
                _result.X(_tmpGpsPolygon);
                final String _tmpPolyCoords;
                if (_cursor.isNull(_cursorIndexOfPolyCoords)) {
                    _tmpPolyCoords = null;
                } else {
                    _tmpPolyCoords = _cursor.getString(_cursorIndexOfPolyCoords);
                }
                _result.r0(_tmpPolyCoords);
                final int _tmpAlarmVolumeFade;
                _tmpAlarmVolumeFade = _cursor.getInt(_cursorIndexOfSfxFade);
                _result.y0(_tmpAlarmVolumeFade);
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
                _result.n0(_tmpOpenAfterList);
                final String _tmpActivationAreaColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaColor)) {
                    _tmpActivationAreaColor = null;
                } else {
                    _tmpActivationAreaColor = _cursor.getString(_cursorIndexOfActivationAreaColor);
                }
                _result.Q(_tmpActivationAreaColor);
                final String _tmpActivationAreaBorderColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaBorderColor)) {
                    _tmpActivationAreaBorderColor = null;
                } else {
                    _tmpActivationAreaBorderColor = _cursor.getString(_cursorIndexOfActivationAreaBorderColor);
                }
                _result.P(_tmpActivationAreaBorderColor);
                final boolean _tmpDominant;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDominant);
                _tmpDominant = _tmp_7 != 0;
                _result.U(_tmpDominant);
                final int _tmpFadeSfxVolume;
                _tmpFadeSfxVolume = _cursor.getInt(_cursorIndexOfFadeSfxVolume);
                _result.W(_tmpFadeSfxVolume);
                final String _tmpAudioPlayerMode;
                if (_cursor.isNull(_cursorIndexOfAudioPlayerMode)) {
                    _tmpAudioPlayerMode = null;
                } else {
                    _tmpAudioPlayerMode = _cursor.getString(_cursorIndexOfAudioPlayerMode);
                }
                _result.R(_tmpAudioPlayerMode);
                final boolean _tmpPlaceWithoutHTMLContent;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsPlaceWithoutHTMLContent);
                _tmpPlaceWithoutHTMLContent = _tmp_8 != 0;
                _result.q0(_tmpPlaceWithoutHTMLContent);
                final String _tmpEitherHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfEitherHmsPlaceId)) {
                    _tmpEitherHmsPlaceId = null;
                } else {
                    _tmpEitherHmsPlaceId = _cursor.getString(_cursorIndexOfEitherHmsPlaceId);
                }
                _result.V(_tmpEitherHmsPlaceId);
                final String _tmpTextContent;
                if (_cursor.isNull(_cursorIndexOfQuizQuestionHtml)) {
                    _tmpTextContent = null;
                } else {
                    _tmpTextContent = _cursor.getString(_cursorIndexOfQuizQuestionHtml);
                }
                _result.u0(_tmpTextContent);
                final boolean _tmpRemoteControlOnly;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRemoteControlOnly);
                _tmpRemoteControlOnly = _tmp_9 != 0;
                _result.w0(_tmpRemoteControlOnly);
                final boolean _tmpManualOpeningAllowed;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfManualOpeningAllowed);
                _tmpManualOpeningAllowed = _tmp_10 != 0;
                _result.f0(_tmpManualOpeningAllowed);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _result.d0(_tmpLevel);
            } else {
                // Null here means no place in this tour has that code.
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and statement are cleaned up in the same order as in the other queries.
            _cursor.close();
            _statement.A();
        }
    }

    @Override
    public Place findByName(final String hmsPlaceId) {
        // The extra space before LIMIT has no effect on the query.
        final String _sql = "SELECT * from places where hmsPlaceId = ?  LIMIT 1";
        final x_2 _statement = x_2.i(_sql, 1);
        int _argIndex = 1;
        // A null argument takes the null branch, as in findByIdAndName. Under SQL `=`, a NULL
        // argument matches no row.
        if (hmsPlaceId == null) {
            _statement.E0(_argIndex);
        } else {
            _statement.x(_argIndex, hmsPlaceId);
        }
        __db.d();
        final Cursor _cursor = U0.b_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = U0.a_2.d(_cursor, "id");
            final int _cursorIndexOfTitle = U0.a_2.d(_cursor, "title");
            final int _cursorIndexOfSound = U0.a_2.d(_cursor, "sound");
            final int _cursorIndexOfLatitude = U0.a_2.d(_cursor, "latitude");
            final int _cursorIndexOfLongitude = U0.a_2.d(_cursor, "longitude");
            final int _cursorIndexOfRadius = U0.a_2.d(_cursor, "radius");
            final int _cursorIndexOfHtmlContent = U0.a_2.d(_cursor, "htmlcontent");
            final int _cursorIndexOfQrId = U0.a_2.d(_cursor, "qrid");
            final int _cursorIndexOfInfoPlace = U0.a_2.d(_cursor, "isinfoplace");
            final int _cursorIndexOfMapIconId = U0.a_2.d(_cursor, "mapicon_id");
            final int _cursorIndexOfAutoPlay = U0.a_2.d(_cursor, "autoplay");
            final int _cursorIndexOfOrderNumber = U0.a_2.d(_cursor, "ordernumber");
            final int _cursorIndexOfCompPoints = U0.a_2.d(_cursor, "comppoints");
            final int _cursorIndexOfTourId = U0.a_2.d(_cursor, "tourId");
            final int _cursorIndexOfPlaceTypeId = U0.a_2.d(_cursor, "place_type_id");
            final int _cursorIndexOfNumpadId = U0.a_2.d(_cursor, "numpadId");
            final int _cursorIndexOfHmsPlaceId = U0.a_2.d(_cursor, "hmsPlaceId");
            final int _cursorIndexOfSfxAudio = U0.a_2.d(_cursor, "sfxAudio");
            final int _cursorIndexOfSfxRepeat = U0.a_2.d(_cursor, "sfxRepeat");
            final int _cursorIndexOfSfxVolumeFade = U0.a_2.d(_cursor, "sfxVolumeFade");
            final int _cursorIndexOfPresentationNumber = U0.a_2.d(_cursor, "presentationNumber");
            final int _cursorIndexOfMapiconNextContentId = U0.a_2.d(_cursor, "mapiconNextContentId");
            final int _cursorIndexOfMapiconNextColor = U0.a_2.d(_cursor, "mapiconNextColor");
            final int _cursorIndexOfMapiconVisitedContentId = U0.a_2.d(_cursor, "mapiconVisitedContentId");
            final int _cursorIndexOfMapiconActiveContentId = U0.a_2.d(_cursor, "mapiconActiveContentId");
            final int _cursorIndexOfMapiconActiveColor = U0.a_2.d(_cursor, "mapiconActiveColor");
            final int _cursorIndexOfGpsPolygon = U0.a_2.d(_cursor, "gpsPolygon");
            final int _cursorIndexOfPolyCoords = U0.a_2.d(_cursor, "polyCoords");
            final int _cursorIndexOfSfxFade = U0.a_2.d(_cursor, "sfxFade");
            final int _cursorIndexOfOpenAfterList = U0.a_2.d(_cursor, "openAfterList");
            final int _cursorIndexOfActivationAreaColor = U0.a_2.d(_cursor, "activationAreaColor");
            final int _cursorIndexOfActivationAreaBorderColor = U0.a_2.d(_cursor, "activationAreaBorderColor");
            final int _cursorIndexOfDominant = U0.a_2.d(_cursor, "dominant");
            final int _cursorIndexOfFadeSfxVolume = U0.a_2.d(_cursor, "fadeSfxVolume");
            final int _cursorIndexOfAudioPlayerMode = U0.a_2.d(_cursor, "audioPlayerMode");
            final int _cursorIndexOfIsPlaceWithoutHTMLContent = U0.a_2.d(_cursor, "isPlaceWithoutHTMLContent");
            final int _cursorIndexOfEitherHmsPlaceId = U0.a_2.d(_cursor, "eitherHmsPlaceId");
            final int _cursorIndexOfQuizQuestionHtml = U0.a_2.d(_cursor, "quizQuestionHtml");
            final int _cursorIndexOfRemoteControlOnly = U0.a_2.d(_cursor, "remoteControlOnly");
            final int _cursorIndexOfManualOpeningAllowed = U0.a_2.d(_cursor, "manualOpeningAllowed");
            final int _cursorIndexOfLevel = U0.a_2.d(_cursor, "level");
            final Place _result;
            // Only the first row is read into the Place; any further matches are left unread.
            if (_cursor.moveToFirst()) {
                _result = new Place();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.a0(_tmpId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.C0(_tmpTitle);
                final String _tmpSound;
                if (_cursor.isNull(_cursorIndexOfSound)) {
                    _tmpSound = null;
                } else {
                    _tmpSound = _cursor.getString(_cursorIndexOfSound);
                }
                _result.B0(_tmpSound);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _result.c0(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _result.e0(_tmpLongitude);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _result.v0(_tmpRadius);
                final String _tmpHTMLContent;
                if (_cursor.isNull(_cursorIndexOfHtmlContent)) {
                    _tmpHTMLContent = null;
                } else {
                    _tmpHTMLContent = _cursor.getString(_cursorIndexOfHtmlContent);
                }
                _result.Z(_tmpHTMLContent);
                final int _tmpQRId;
                _tmpQRId = _cursor.getInt(_cursorIndexOfQrId);
                _result.t0(_tmpQRId);
                final boolean _tmpInfoPlace;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInfoPlace);
                _tmpInfoPlace = _tmp != 0;
                _result.b0(_tmpInfoPlace);
                final String _tmpMapIconId;
                if (_cursor.isNull(_cursorIndexOfMapIconId)) {
                    _tmpMapIconId = null;
                } else {
                    _tmpMapIconId = _cursor.getString(_cursorIndexOfMapIconId);
                }
                _result.g0(_tmpMapIconId);
                final boolean _tmpAutoplay;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPlay);
                _tmpAutoplay = _tmp_1 != 0;
                _result.S(_tmpAutoplay);
                final int _tmpOrderNumber;
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                _result.o0(_tmpOrderNumber);
                final int _tmpCompPoints;
                _tmpCompPoints = _cursor.getInt(_cursorIndexOfCompPoints);
                _result.T(_tmpCompPoints);
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                _result.D0(_tmpTourId);
                final PlaceType _tmpPlaceType;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPlaceTypeId);
                _tmpPlaceType = PlaceTypeConverter.toPlaceType(_tmp_2);
                _result.p0(_tmpPlaceType);
                final String _tmpNumpadId;
                if (_cursor.isNull(_cursorIndexOfNumpadId)) {
                    _tmpNumpadId = null;
                } else {
                    _tmpNumpadId = _cursor.getString(_cursorIndexOfNumpadId);
                }
                _result.m0(_tmpNumpadId);
                final String _tmpHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfHmsPlaceId)) {
                    _tmpHmsPlaceId = null;
                } else {
                    _tmpHmsPlaceId = _cursor.getString(_cursorIndexOfHmsPlaceId);
                }
                _result.Y(_tmpHmsPlaceId);
                final String _tmpAlarmFile;
                if (_cursor.isNull(_cursorIndexOfSfxAudio)) {
                    _tmpAlarmFile = null;
                } else {
                    _tmpAlarmFile = _cursor.getString(_cursorIndexOfSfxAudio);
                }
                _result.x0(_tmpAlarmFile);
                final boolean _tmpSfxRepeat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSfxRepeat);
                _tmpSfxRepeat = _tmp_3 != 0;
                _result.z0(_tmpSfxRepeat);
                final boolean _tmpSfxVolumeFade;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfSfxVolumeFade);
                _tmpSfxVolumeFade = _tmp_4 != 0;
                _result.A0(_tmpSfxVolumeFade);
                final int _tmpPresentationNumber;
                _tmpPresentationNumber = _cursor.getInt(_cursorIndexOfPresentationNumber);
                _result.s0(_tmpPresentationNumber);
                final String _tmpMapiconNextContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconNextContentId)) {
                    _tmpMapiconNextContentId = null;
                } else {
                    _tmpMapiconNextContentId = _cursor.getString(_cursorIndexOfMapiconNextContentId);
                }
                _result.k0(_tmpMapiconNextContentId);
                final String _tmpMapiconNextColor;
                if (_cursor.isNull(_cursorIndexOfMapiconNextColor)) {
                    _tmpMapiconNextColor = null;
                } else {
                    _tmpMapiconNextColor = _cursor.getString(_cursorIndexOfMapiconNextColor);
                }
                _result.j0(_tmpMapiconNextColor);
                final String _tmpMapiconVisitedContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconVisitedContentId)) {
                    _tmpMapiconVisitedContentId = null;
                } else {
                    _tmpMapiconVisitedContentId = _cursor.getString(_cursorIndexOfMapiconVisitedContentId);
                }
                _result.l0(_tmpMapiconVisitedContentId);
                final String _tmpMapiconActiveContentId;
                if (_cursor.isNull(_cursorIndexOfMapiconActiveContentId)) {
                    _tmpMapiconActiveContentId = null;
                } else {
                    _tmpMapiconActiveContentId = _cursor.getString(_cursorIndexOfMapiconActiveContentId);
                }
                _result.i0(_tmpMapiconActiveContentId);
                final String _tmpMapiconActiveColor;
                if (_cursor.isNull(_cursorIndexOfMapiconActiveColor)) {
                    _tmpMapiconActiveColor = null;
                } else {
                    _tmpMapiconActiveColor = _cursor.getString(_cursorIndexOfMapiconActiveColor);
                }
                _result.h0(_tmpMapiconActiveColor);
                final boolean _tmpGpsPolygon;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfGpsPolygon);
                _tmpGpsPolygon = _tmp_5 != 0;
                _result.X(_tmpGpsPolygon);
                final String _tmpPolyCoords;
                if (_cursor.isNull(_cursorIndexOfPolyCoords)) {
                    _tmpPolyCoords = null;
                } else {
                    _tmpPolyCoords = _cursor.getString(_cursorIndexOfPolyCoords);
                }
                _result.r0(_tmpPolyCoords);
                final int _tmpAlarmVolumeFade;
                _tmpAlarmVolumeFade = _cursor.getInt(_cursorIndexOfSfxFade);
                _result.y0(_tmpAlarmVolumeFade);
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
                _result.n0(_tmpOpenAfterList);
                final String _tmpActivationAreaColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaColor)) {
                    _tmpActivationAreaColor = null;
                } else {
                    _tmpActivationAreaColor = _cursor.getString(_cursorIndexOfActivationAreaColor);
                }
                _result.Q(_tmpActivationAreaColor);
                final String _tmpActivationAreaBorderColor;
                if (_cursor.isNull(_cursorIndexOfActivationAreaBorderColor)) {
                    _tmpActivationAreaBorderColor = null;
                } else {
                    _tmpActivationAreaBorderColor = _cursor.getString(_cursorIndexOfActivationAreaBorderColor);
                }
                _result.P(_tmpActivationAreaBorderColor);
                final boolean _tmpDominant;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDominant);
                _tmpDominant = _tmp_7 != 0;
                _result.U(_tmpDominant);
                final int _tmpFadeSfxVolume;
                _tmpFadeSfxVolume = _cursor.getInt(_cursorIndexOfFadeSfxVolume);
                _result.W(_tmpFadeSfxVolume);
                final String _tmpAudioPlayerMode;
                if (_cursor.isNull(_cursorIndexOfAudioPlayerMode)) {
                    _tmpAudioPlayerMode = null;
                } else {
                    _tmpAudioPlayerMode = _cursor.getString(_cursorIndexOfAudioPlayerMode);
                }
                _result.R(_tmpAudioPlayerMode);
                final boolean _tmpPlaceWithoutHTMLContent;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsPlaceWithoutHTMLContent);
                _tmpPlaceWithoutHTMLContent = _tmp_8 != 0;
                _result.q0(_tmpPlaceWithoutHTMLContent);
                final String _tmpEitherHmsPlaceId;
                if (_cursor.isNull(_cursorIndexOfEitherHmsPlaceId)) {
                    _tmpEitherHmsPlaceId = null;
                } else {
                    _tmpEitherHmsPlaceId = _cursor.getString(_cursorIndexOfEitherHmsPlaceId);
                }
                _result.V(_tmpEitherHmsPlaceId);
                final String _tmpTextContent;
                if (_cursor.isNull(_cursorIndexOfQuizQuestionHtml)) {
                    _tmpTextContent = null;
                } else {
                    _tmpTextContent = _cursor.getString(_cursorIndexOfQuizQuestionHtml);
                }
                _result.u0(_tmpTextContent);
                final boolean _tmpRemoteControlOnly;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfRemoteControlOnly);
                _tmpRemoteControlOnly = _tmp_9 != 0;
                _result.w0(_tmpRemoteControlOnly);
                final boolean _tmpManualOpeningAllowed;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfManualOpeningAllowed);
                _tmpManualOpeningAllowed = _tmp_10 != 0;
                _result.f0(_tmpManualOpeningAllowed);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _result.d0(_tmpLevel);
            } else {
                // Null when no place has this id in any tour.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every exit path, including a conversion failure inside the row block.
            _cursor.close();
            _statement.A();
        }
    }
}
