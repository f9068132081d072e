/*
 * Sets the CurrentPlaceViewModel field of a QuizStandingFragment from outside it, relying on the
 * field being reachable within this package.
 */
package se.draverex.historylib.fragments;

import se.draverex.historylib.viewmodels.CurrentPlaceViewModel;

public abstract class QuizStandingFragmentInjector {

    public static void injectCurrentPlaceViewModel(QuizStandingFragment instance,
                                                   CurrentPlaceViewModel currentPlaceViewModel) {
        instance.currentPlaceViewModel = currentPlaceViewModel;
    }
}
