package se.draverex.historylib.repositories;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import enums.TourPlayState;

import audio.AudioPlayerData;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Repository that handles tour and audio player data.
 */
public class AudioPlayerRepository {

    private static final String TAG = "AudioPlayerRepository";
    private MutableLiveData<TourPlayState> tourPlayState;
    private MutableLiveData<AudioPlayerData> audioPlayerDataMutableLiveData;

    public AudioPlayerRepository() {
        Log.d(TAG, "AudioPlayerRepository: Initialized");
        // Registers on the default EventBus as soon as it is built, so the two onMessageEvent
        // handlers start filling the LiveData fields from construction onward.
        EventBus.getDefault().register(this);
    }

    /**
     * Gets audio player data for a tour.
     */
    public MutableLiveData<AudioPlayerData> getAudioPlayerData() {
        // Created lazily. The event handler runs the same check, so a getter call and an event
        // share one instance whichever comes first.
        if (audioPlayerDataMutableLiveData == null) {
            audioPlayerDataMutableLiveData = new MutableLiveData<>();
        }
        return audioPlayerDataMutableLiveData;
    }

    /**
     * Gets the play state for a tour.
     */
    public MutableLiveData<TourPlayState> getTourPlayState() {
        if (tourPlayState == null) {
            tourPlayState = new MutableLiveData<>();
        }
        return tourPlayState;
    }

    /** Play state event; the last one is also delivered to a repository made after it was posted. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(TourPlayState event) {
        if (tourPlayState == null) {
            tourPlayState = new MutableLiveData<>();
        }
        tourPlayState.setValue(event);
    }

    /** AudioPlayerData event */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AudioPlayerData event) {
        if (audioPlayerDataMutableLiveData == null) {
            audioPlayerDataMutableLiveData = new MutableLiveData<>();
        }
        audioPlayerDataMutableLiveData.setValue(event);
    }
}
