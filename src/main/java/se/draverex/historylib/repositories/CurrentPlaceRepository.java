/*
 * Keeps two places as LiveData: the place from the latest PlaceChangedEvent and the place picked
 * on the map. The constructor registers the instance with the default EventBus. Bus events set the
 * current place on the main thread. setSelectedPlaceOnMap posts its value, so it may be called
 * from any thread.
 */
package se.draverex.historylib.repositories;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.PlaceChangedEvent;

import app.model.Place;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.greenrobot.eventbus.ThreadMode;

public class CurrentPlaceRepository {

    private static final String TAG = CurrentPlaceRepository.class.getSimpleName();
    private final MutableLiveData currentPlaceLiveData = new MutableLiveData<>();
    private final MutableLiveData selectedPlaceOnMapLiveData = new MutableLiveData<>();

    public CurrentPlaceRepository() {
        Log.d(TAG, "CurrentPlaceRepository: Initialized");
        EventBus.getDefault().register(this);
    }

    public LiveData getCurrentPlaceLiveData() {
        return currentPlaceLiveData;
    }

    public LiveData getSelectedPlaceOnMapLiveData() {
        return selectedPlaceOnMapLiveData;
    }

    public void setSelectedPlaceOnMap(Place place) {
        // postValue hands the value to the main thread later. If several posts arrive before that
        // dispatch, observers see only the last one.
        selectedPlaceOnMapLiveData.postValue(place);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlaceChangedEvent event) {
        Log.d(TAG, "onMessageEvent: PlaceChangedEvent " + event.getPlace());
        // setValue must run on the main thread, which ThreadMode.MAIN guarantees for this handler.
        currentPlaceLiveData.setValue(event.getPlace());
    }

}
