package se.draverex.historylib.viewmodels;

import androidx.lifecycle.ViewModel;

import se.draverex.historylib.repositories.CurrentPlaceRepository;

/**
 * Activity-scoped model of the quiz standing screen.
 */
public class QuizStandingViewModel extends ViewModel {
    public QuizStandingViewModel(CurrentPlaceRepository currentPlaceRepository) {
    }
}
