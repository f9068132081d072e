/*
 * Stores and reads quiz questions in the quiz_level_questions table through a Room database. The
 * constructor builds three statement adapters over one shared database. The insert-or-replace
 * adapter is what insertAll drives, inside a transaction. The delete-by-id and update-by-id
 * adapters bind the same entity fields in the same column order. Each query method binds its
 * arguments into a pooled RoomSQLiteQuery, looks up column indexes by name once, and copies every
 * cursor row into a new QuizQuestion through its setters. Whatever the outcome, it then closes the
 * cursor and releases the query in a finally block.
 */
package se.draverex.historylib.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.QuizQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements QuizQuestionDao over a single RoomDatabase. Every method that touches the database
 * first asserts that it is not running inside a suspending transaction.
 */
public final class QuizLevelQuestionDao_Impl implements QuizQuestionDao {
    /**
     * Database handed to all three adapters and used by both queries, so every statement here runs
     * against the same database.
     */
    private final RoomDatabase __db;

    /**
     * Writes QuizQuestion rows with INSERT OR REPLACE; insertAll is the method that uses it.
     */
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfQuizLevelQuestion;

    /**
     * Deletes the row whose id column equals the entity's id; no other field takes part.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter __deletionAdapterOfQuizLevelQuestion;

    /**
     * Rewrites all eleven columns of the row whose id equals the entity's id.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfQuizLevelQuestion;

    /**
     * Builds each adapter once, so every later call reuses the same SQL text and bind logic.
     */
    public QuizLevelQuestionDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfQuizLevelQuestion = new androidx.room.EntityInsertionAdapter<QuizQuestion>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so a question whose id is still 0
                // is written with no id value. Any other id, say 7, is written as 7. OR REPLACE
                // makes a row that conflicts on a unique key be replaced instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `quiz_level_questions` (`id`,`placeId`,`levelName`,`levelColor`,`question`,`answer1`,`answer2`,`answer3`,`answer4`,`correctAnswer`,`imageHmsContentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final QuizQuestion entity) {
                // Positions 1 to 11 must follow the column list in the SQL above. id and placeId
                // are bound as plain longs even when they are 0; the nullif in the SQL is what
                // handles a zero id.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPlaceId());
                // Each nullable string column binds SQL NULL when its getter returns null, and the
                // text otherwise, so a missing level name, answer or image id is stored as NULL.
                if (entity.getLevelName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLevelName());
                }
                if (entity.getLevelColor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLevelColor());
                }
                if (entity.getQuestion() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getQuestion());
                }
                if (entity.getAnswer1() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAnswer1());
                }
                if (entity.getAnswer2() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAnswer2());
                }
                if (entity.getAnswer3() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getAnswer3());
                }
                if (entity.getAnswer4() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getAnswer4());
                }
                // correctAnswer is a primitive number, so it is always bound as a value and never
                // as NULL. Its range is not checked here.
                statement.bindLong(10, entity.getCorrectAnswer());
                if (entity.getImageHmsContentId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getImageHmsContentId());
                }
            }
        };
        this.__deletionAdapterOfQuizLevelQuestion = new androidx.room.EntityDeletionOrUpdateAdapter<QuizQuestion>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `quiz_level_questions` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final QuizQuestion entity) {
                // Only the id is bound, so the other fields of the passed question have no effect
                // on which row is deleted.
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfQuizLevelQuestion = new androidx.room.EntityDeletionOrUpdateAdapter<QuizQuestion>(__db) {
            @Override
            public String createQuery() {
                // id appears twice, once as a SET target and once in the WHERE clause. OR ABORT
                // makes a constraint violation abort the statement instead of replacing rows.
                return "UPDATE OR ABORT `quiz_level_questions` SET `id` = ?,`placeId` = ?,`levelName` = ?,`levelColor` = ?,`question` = ?,`answer1` = ?,`answer2` = ?,`answer3` = ?,`answer4` = ?,`correctAnswer` = ?,`imageHmsContentId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final QuizQuestion entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getPlaceId());
                if (entity.getLevelName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLevelName());
                }
                if (entity.getLevelColor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLevelColor());
                }
                if (entity.getQuestion() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getQuestion());
                }
                if (entity.getAnswer1() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAnswer1());
                }
                if (entity.getAnswer2() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAnswer2());
                }
                if (entity.getAnswer3() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getAnswer3());
                }
                if (entity.getAnswer4() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getAnswer4());
                }
                statement.bindLong(10, entity.getCorrectAnswer());
                if (entity.getImageHmsContentId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getImageHmsContentId());
                }
                // Position 12 is the WHERE id. It comes from the same getter as position 1, so the
                // row keeps its id, and a question whose id has no row updates nothing.
                statement.bindLong(12, entity.getId());
            }
        };
    }

    /**
     * Returns an empty list because every column maps directly to a long, an int or a String, so
     * no type converters are involved.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final QuizQuestion... questions) {
        // Fails fast inside a suspending transaction. Otherwise all rows of this call are inserted
        // in one transaction: if any insert throws, setTransactionSuccessful is skipped and
        // endTransaction rolls the whole batch back. An empty argument list commits an empty
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfQuizLevelQuestion.insert(questions);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<QuizQuestion> getByTour(final long id) {
        // The id argument is compared with the placeId column, so the result holds every question
        // whose placeId equals it. There is no ORDER BY, so row order is whatever SQLite returns.
        final String _sql = "SELECT * FROM quiz_level_questions WHERE placeId = ?";
        // Acquires a pooled query with one argument slot. It must be released after use, which the
        // finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // Runs the query synchronously on the calling thread, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before the loop, so the row mapping does
            // not depend on the table's column order. A missing column throws before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
            final int _cursorIndexOfLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "levelName");
            final int _cursorIndexOfLevelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "levelColor");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer1");
            final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer2");
            final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer3");
            final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer4");
            final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswer");
            final int _cursorIndexOfImageHmsContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHmsContentId");
            // The list is sized from the cursor's row count. With no matching rows the method
            // returns an empty list, never null.
            final List<QuizQuestion> _result = new ArrayList<QuizQuestion>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuizQuestion _item;
                _item = new QuizQuestion();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpPlaceId;
                _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
                _item.setPlaceId(_tmpPlaceId);
                final String _tmpLevelName;
                // String columns are read only after an isNull check, so a stored NULL becomes a
                // null field on the question rather than a string.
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
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                _item.setQuestion(_tmpQuestion);
                final String _tmpAnswer1;
                if (_cursor.isNull(_cursorIndexOfAnswer1)) {
                    _tmpAnswer1 = null;
                } else {
                    _tmpAnswer1 = _cursor.getString(_cursorIndexOfAnswer1);
                }
                _item.setAnswer1(_tmpAnswer1);
                final String _tmpAnswer2;
                if (_cursor.isNull(_cursorIndexOfAnswer2)) {
                    _tmpAnswer2 = null;
                } else {
                    _tmpAnswer2 = _cursor.getString(_cursorIndexOfAnswer2);
                }
                _item.setAnswer2(_tmpAnswer2);
                final String _tmpAnswer3;
                if (_cursor.isNull(_cursorIndexOfAnswer3)) {
                    _tmpAnswer3 = null;
                } else {
                    _tmpAnswer3 = _cursor.getString(_cursorIndexOfAnswer3);
                }
                _item.setAnswer3(_tmpAnswer3);
                final String _tmpAnswer4;
                if (_cursor.isNull(_cursorIndexOfAnswer4)) {
                    _tmpAnswer4 = null;
                } else {
                    _tmpAnswer4 = _cursor.getString(_cursorIndexOfAnswer4);
                }
                _item.setAnswer4(_tmpAnswer4);
                final int _tmpCorrectAnswer;
                // Numeric columns (id, placeId, correctAnswer) are read directly, without the null
                // check used for the string columns.
                _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                _item.setCorrectAnswer(_tmpCorrectAnswer);
                final String _tmpImageHmsContentId;
                if (_cursor.isNull(_cursorIndexOfImageHmsContentId)) {
                    _tmpImageHmsContentId = null;
                } else {
                    _tmpImageHmsContentId = _cursor.getString(_cursorIndexOfImageHmsContentId);
                }
                _item.setImageHmsContentId(_tmpImageHmsContentId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query to the pool even when mapping a row throws,
            // so neither leaks.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<QuizQuestion> getByIds(final List<Long> ids) {
        // The SQL is built on each call because the number of placeholders depends on the list
        // size: for ids [4, 9, 12] the clause becomes placeId IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Matches on placeId, not on id, so each returned question has a placeId that appears in
        // the list. Duplicate values in the list still yield each row only once, since IN only
        // tests membership.
        _stringBuilder.append("SELECT * FROM quiz_level_questions WHERE placeId IN (");
        final int _inputSize = ids.size();
        // An empty list appends no placeholders, which gives IN () and matches no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One argument slot per list element; the leading 0 means there are no fixed arguments
        // before the list.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Binding starts at 1 and advances once per element, so arguments line up with the
        // placeholders in list order.
        int _argIndex = 1;
        for (Long _item : ids) {
            // A null element binds SQL NULL. NULL never equals any placeId, so that element adds
            // no rows.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // From here on, rows are mapped exactly as in getByTour: indexes looked up by name,
            // strings null-checked, numbers read directly.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
            final int _cursorIndexOfLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "levelName");
            final int _cursorIndexOfLevelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "levelColor");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfAnswer1 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer1");
            final int _cursorIndexOfAnswer2 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer2");
            final int _cursorIndexOfAnswer3 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer3");
            final int _cursorIndexOfAnswer4 = CursorUtil.getColumnIndexOrThrow(_cursor, "answer4");
            final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswer");
            final int _cursorIndexOfImageHmsContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHmsContentId");
            final List<QuizQuestion> _result = new ArrayList<QuizQuestion>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuizQuestion _item_1;
                _item_1 = new QuizQuestion();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                final long _tmpPlaceId;
                _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
                _item_1.setPlaceId(_tmpPlaceId);
                final String _tmpLevelName;
                if (_cursor.isNull(_cursorIndexOfLevelName)) {
                    _tmpLevelName = null;
                } else {
                    _tmpLevelName = _cursor.getString(_cursorIndexOfLevelName);
                }
                _item_1.setLevelName(_tmpLevelName);
                final String _tmpLevelColor;
                if (_cursor.isNull(_cursorIndexOfLevelColor)) {
                    _tmpLevelColor = null;
                } else {
                    _tmpLevelColor = _cursor.getString(_cursorIndexOfLevelColor);
                }
                _item_1.setLevelColor(_tmpLevelColor);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                _item_1.setQuestion(_tmpQuestion);
                final String _tmpAnswer1;
                if (_cursor.isNull(_cursorIndexOfAnswer1)) {
                    _tmpAnswer1 = null;
                } else {
                    _tmpAnswer1 = _cursor.getString(_cursorIndexOfAnswer1);
                }
                _item_1.setAnswer1(_tmpAnswer1);
                final String _tmpAnswer2;
                if (_cursor.isNull(_cursorIndexOfAnswer2)) {
                    _tmpAnswer2 = null;
                } else {
                    _tmpAnswer2 = _cursor.getString(_cursorIndexOfAnswer2);
                }
                _item_1.setAnswer2(_tmpAnswer2);
                final String _tmpAnswer3;
                if (_cursor.isNull(_cursorIndexOfAnswer3)) {
                    _tmpAnswer3 = null;
                } else {
                    _tmpAnswer3 = _cursor.getString(_cursorIndexOfAnswer3);
                }
                _item_1.setAnswer3(_tmpAnswer3);
                final String _tmpAnswer4;
                if (_cursor.isNull(_cursorIndexOfAnswer4)) {
                    _tmpAnswer4 = null;
                } else {
                    _tmpAnswer4 = _cursor.getString(_cursorIndexOfAnswer4);
                }
                _item_1.setAnswer4(_tmpAnswer4);
                final int _tmpCorrectAnswer;
                _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                _item_1.setCorrectAnswer(_tmpCorrectAnswer);
                final String _tmpImageHmsContentId;
                if (_cursor.isNull(_cursorIndexOfImageHmsContentId)) {
                    _tmpImageHmsContentId = null;
                } else {
                    _tmpImageHmsContentId = _cursor.getString(_cursorIndexOfImageHmsContentId);
                }
                _item_1.setImageHmsContentId(_tmpImageHmsContentId);
                _result.add(_item_1);
            }
            // The list is empty, not null, when nothing matched, including when ids was empty.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
