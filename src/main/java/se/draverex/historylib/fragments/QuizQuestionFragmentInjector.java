/*
 * Assigns a CurrentPlaceViewModel directly to a QuizQuestionFragment's field from outside the
 * fragment, which needs the field to be visible within this package.
 */
package se.draverex.historylib.fragments;

import se.draverex.historylib.viewmodels.CurrentPlaceViewModel;

public abstract class QuizQuestionFragmentInjector {

    public static void injectCurrentPlaceViewModel(QuizQuestionFragment instance,
                                                   CurrentPlaceViewModel currentPlaceViewModel) {
        instance.currentPlaceViewModel = currentPlaceViewModel;
    }
}
