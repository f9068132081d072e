/*
 * Builds both tour LiveData from the DAO once, in the constructor, and keeps them, so every
 * observer of this view model shares the same two queries instead of starting new ones per
 * subscription.
 */
package se.draverex.historylib.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.model.Tour;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.database.dao.TourDao;

/**
 * All stored tours and the popular ones; both follow the tours table.
 */
public class TourListViewModel extends ViewModel {
    private final LiveData<List<Tour>> tours;
    private final LiveData<List<Tour>> popularTours;

    public TourListViewModel() {
        TourDao tourDao = TourDatabaseHandler.getInstance().getHmsDatabase().getTourDao();
        tours = tourDao.observeAllTours();
        // popularTours comes from observeAll, a separate query from the observeAllTours list
        // behind getTours.
        popularTours = tourDao.observeAll();
    }

    public LiveData<List<Tour>> getTours() {
        return tours;
    }

    public LiveData<List<Tour>> getPopularTours() {
        return popularTours;
    }
}
