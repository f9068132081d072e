package se.draverex.historylib.database.dao;

import app.model.QuizQuestion;

import java.util.List;

public interface QuizQuestionDao {
    /**
     * Matches the questions by placeId.
     */
    List<QuizQuestion> getByTour(long id);

    /**
     * Matches the questions by placeId, one id per place.
     */
    List<QuizQuestion> getByIds(List<Long> ids);

    void insertAll(QuizQuestion... questions);
}
