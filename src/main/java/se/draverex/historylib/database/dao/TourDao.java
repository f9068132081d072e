/*
 * Declares tour data access. Finders look tours up by code, name or id, by name and code together,
 * by HMS tour and language, or return all tours except given ids. LiveData observers cover all
 * tours, tours by download state, and tours by name and code. Writes are insert, update, delete
 * and remove.
 */
package se.draverex.historylib.database.dao;

import androidx.lifecycle.LiveData;

import app.model.Tour;
import state.DownloadState;

import java.util.List;

public interface TourDao {

    List<Tour> findByCode(String code);

    List<Tour> findAllIds();

    List<Tour> findAll();

    LiveData<List<Tour>> observeAll();

    List<Tour> findByName(String name);

    List<Tour> findAllExcept(List<Long> ids);

    List<Tour> findByHmsTourAndLanguage(String name, String code);

    Tour findById(long id);

    long insert(Tour tour);

    void update(Tour tour);

    void delete(List<Tour> toDelete);

    void remove(Tour currentTour);

    LiveData<List<Tour>> observeTours(DownloadState downloadState);

    LiveData<List<Tour>> observeAllTours();

    LiveData<Tour> observeToursByNames(String name, String code);
}
