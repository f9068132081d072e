/*
 * Forwards the repository's current-tour LiveData as it is returned; all state sits in the
 * injected repository, and this view model only gives a screen access to it.
 */
package se.draverex.historylib.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.model.Tour;
import se.draverex.historylib.repositories.CurrentTourRepository;

/**
 * The tour the service has loaded.
 */
public class CurrentTourViewModel extends ViewModel {
    private final CurrentTourRepository currentTourRepository;

    public CurrentTourViewModel(CurrentTourRepository currentTourRepository) {
        this.currentTourRepository = currentTourRepository;
    }

    public LiveData<Tour> getCurrentTour() {
        return currentTourRepository.getCurrentTourLiveData();
    }
}
