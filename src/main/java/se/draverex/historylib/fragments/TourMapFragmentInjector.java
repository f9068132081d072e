/*
 * Assigns the audio player and current place view models to a TourMapFragment's package-visible
 * fields. The two static setters touch different fields, so they can be called in either order.
 */
package se.draverex.historylib.fragments;

import se.draverex.historylib.viewmodels.AudioPlayerViewModel;
import se.draverex.historylib.viewmodels.CurrentPlaceViewModel;

public abstract class TourMapFragmentInjector {
    public static void injectAudioDataViewModel(TourMapFragment instance,
                                                AudioPlayerViewModel audioDataViewModel) {
        instance.audioDataViewModel = audioDataViewModel;
    }

    public static void injectCurrentPlaceViewModel(TourMapFragment instance,
                                                   CurrentPlaceViewModel currentPlaceViewModel) {
        instance.currentPlaceViewModel = currentPlaceViewModel;
    }
}
