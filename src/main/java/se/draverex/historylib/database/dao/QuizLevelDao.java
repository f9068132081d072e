/*
 * Declares reading a tour's quiz levels, and inserting and deleting them.
 */
package se.draverex.historylib.database.dao;

import app.model.Level;

import java.util.List;

public interface QuizLevelDao {
    List<Level> getByTour(long tourId);

    void insertAll(Level... levels);

    void delete(Level level);
}
