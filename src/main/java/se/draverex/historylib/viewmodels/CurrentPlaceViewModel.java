/*
 * Passes the repository's current-place LiveData through unchanged; the view model holds no state
 * of its own, so observers see whatever the repository posts.
 */
package se.draverex.historylib.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.model.Place;
import se.draverex.historylib.repositories.CurrentPlaceRepository;

/**
 * The place the tour is at now, as the service announces it.
 */
public class CurrentPlaceViewModel extends ViewModel {
    private final CurrentPlaceRepository currentPlaceRepository;

    public CurrentPlaceViewModel(CurrentPlaceRepository currentPlaceRepository) {
        this.currentPlaceRepository = currentPlaceRepository;
    }

    public LiveData<Place> getCurrentPlace() {
        return currentPlaceRepository.getCurrentPlaceLiveData();
    }
}
