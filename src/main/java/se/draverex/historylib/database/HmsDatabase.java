/*
 * Declares the Room database as an abstract class whose DAO getters Room implements;
 * TourDatabaseHandler builds it and reaches its tables through these getters.
 */
package se.draverex.historylib.database;

import androidx.room.RoomDatabase;

import se.draverex.historylib.database.dao.CategoryDao;
import se.draverex.historylib.database.dao.PlaceAttributeDao;
import se.draverex.historylib.database.dao.PlaceDao;
import se.draverex.historylib.database.dao.QuizLevelDao;
import se.draverex.historylib.database.dao.QuizQuestionDao;
import se.draverex.historylib.database.dao.TourAttributeDao;
import se.draverex.historylib.database.dao.TourDao;

public abstract class HmsDatabase extends RoomDatabase {
    public abstract TourDao getTourDao();

    public abstract PlaceDao getPlaceDao();

    public abstract PlaceAttributeDao getPlaceAttributeDao();

    public abstract QuizQuestionDao getQuestionDao();

    public abstract TourAttributeDao getTourAttributeDao();

    /**
     * Returns the CategoryDao, which the handler uses for category rows.
     */
    public abstract CategoryDao getTourTranslationDao();

    /**
     * Returns the QuizLevelDao, which the handler uses to store and look up quiz Level rows by
     * tour.
     */
    public abstract QuizLevelDao getTourMediaDao();
}
