package se.draverex.historylib.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import audio.AudioPlayerData;
import enums.TourPlayState;
import se.draverex.historylib.repositories.AudioPlayerRepository;

/**
 * Play state and progress of the tour's audio player, as the service posts them.
 */
public class AudioPlayerViewModel extends ViewModel {
    private final AudioPlayerRepository audioPlayerRepository;

    public AudioPlayerViewModel(AudioPlayerRepository audioPlayerRepository) {
        this.audioPlayerRepository = audioPlayerRepository;
    }

    public LiveData<TourPlayState> getTourPlayState() {
        return audioPlayerRepository.getTourPlayState();
    }

    public LiveData<AudioPlayerData> getAudioPlayerData() {
        return audioPlayerRepository.getAudioPlayerData();
    }

    // The map fragment's name for getAudioPlayerData.
    public LiveData<AudioPlayerData> getAudioData() {
        return getAudioPlayerData();
    }
}
