/*
 * Static setters that write AudioPlayerFragment2's two public view-model fields, which that
 * fragment needs filled before its onAttach registers observers.
 */
package se.draverex.historylib.fragments;

import se.draverex.historylib.viewmodels.AudioPlayerViewModel;
import se.draverex.historylib.viewmodels.CurrentPlaceViewModel;

// Field injectors for AudioPlayerFragment2.
public abstract class AudioPlayerFragmentInjector2 {
    public static void injectAudioDataViewModel(AudioPlayerFragment2 audioPlayerFragment2, AudioPlayerViewModel audioDataViewModel) {
        audioPlayerFragment2.audioDataViewModel = audioDataViewModel;
    }
    public static void injectCurrentPlaceViewModel(AudioPlayerFragment2 audioPlayerFragment2, CurrentPlaceViewModel currentPlaceViewModel) {
        audioPlayerFragment2.currentPlaceViewModel = currentPlaceViewModel;
    }
}
