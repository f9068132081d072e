/*
 * Static helper that writes an AudioPlayerViewModel into a PlaceFragment's audioDataViewModel
 * field.
 */
package se.draverex.historylib.fragments;

import se.draverex.historylib.viewmodels.AudioPlayerViewModel;

public abstract class PlaceFragmentInjector {

    public static void injectAudioDataViewModel(PlaceFragment fragment, AudioPlayerViewModel viewModel) {
        fragment.audioDataViewModel = viewModel;
    }

}
