/*
 * Copies the tour from each TourLoadedEvent into LiveData. The constructor registers with the
 * default EventBus. The subscription is not sticky, so a tour posted before construction is not
 * received.
 */
package se.draverex.historylib.repositories;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.TourLoadedEvent;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import org.greenrobot.eventbus.ThreadMode;

public class CurrentTourRepository {

    /**
     * Repository for current Tour
     */

    public static String TAG = CurrentTourRepository.class.getSimpleName();
    private final MutableLiveData currentTour = new MutableLiveData<>();

    public CurrentTourRepository() {
        Log.d(TAG, "started CurrentTourRepository");
        EventBus.getDefault().register(this);
    }

    /**
     * Returns the mutable holder itself, so callers can also set the current tour.
     */
    public MutableLiveData getCurrentTourLiveData() {
        return this.currentTour;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TourLoadedEvent event) {
        Log.d(TAG, "onMessageEvent: TourChangedEvent " + event.getTour());
        currentTour.setValue(event.getTour());
    }
}
