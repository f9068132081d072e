/*
 * Asks the tour DAO once, at construction, for a LiveData built with the DOWNLOADED state and
 * keeps it, so every observer of this view model shares that one query.
 */
package se.draverex.historylib.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.model.Tour;
import se.draverex.historylib.database.TourDatabaseHandler;
import state.DownloadState;

/**
 * The tours stored on the device, following the tours table.
 */
public class DownloadedToursViewModel extends ViewModel {
    private final LiveData<List<Tour>> downloadedTours;

    public DownloadedToursViewModel() {
        downloadedTours = TourDatabaseHandler.getInstance().getHmsDatabase().getTourDao()
                .observeTours(DownloadState.DOWNLOADED);
    }

    public LiveData<List<Tour>> getDownloadedTours() {
        return downloadedTours;
    }
}
