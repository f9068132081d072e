/*
 * Static setters that write the view models into AudioPlayerFragment's public fields, so that
 * injection code can supply them after the fragment is constructed.
 */
package se.draverex.historylib.fragments;

import se.draverex.historylib.viewmodels.AudioPlayerViewModel;
import se.draverex.historylib.viewmodels.CurrentPlaceViewModel;

public abstract class AudioPlayerFragmentInjector {
    public static void setAudioDataViewModel(AudioPlayerFragment playerFragment, AudioPlayerViewModel viewModel) {
        playerFragment.audioDataViewModel = viewModel;
    }

    public static void setCurrentPlaceViewModel(AudioPlayerFragment playerFragment, CurrentPlaceViewModel viewModel) {
        playerFragment.currentPlaceViewModel = viewModel;
    }
}
