/*
 * Reads and writes the map selection through the repository, so every holder of that repository
 * shares it; the view model keeps no copy of its own.
 */
package se.draverex.historylib.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.model.Place;
import se.draverex.historylib.repositories.CurrentPlaceRepository;

/**
 * The place the user has picked on the map; null when none is.
 */
public class SelectedPlaceViewModel extends ViewModel {
    private final CurrentPlaceRepository currentPlaceRepository;

    public SelectedPlaceViewModel(CurrentPlaceRepository currentPlaceRepository) {
        this.currentPlaceRepository = currentPlaceRepository;
    }

    public LiveData<Place> getSelectedPlace() {
        return currentPlaceRepository.getSelectedPlaceOnMapLiveData();
    }

    /**
     * Writes straight to the repository; observers learn of the change through the LiveData from
     * getSelectedPlace, not from this call.
     */
    public void setSelectedPlace(Place place) {
        currentPlaceRepository.setSelectedPlaceOnMap(place);
    }
}
