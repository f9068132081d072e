/*
 * Publishes device locations as LiveData from one shared instance. While at least one observer is
 * active, it registers on the EventBus and requests high-accuracy fused updates every 3 s (at most
 * every 2 s), and each non-null fix becomes the new value on the main thread. When the last
 * observer leaves, it unregisters and stops the updates. Updates start only if fine location
 * permission is already granted; otherwise a later LocationPermissionGrantedEvent starts the
 * request.
 */
package se.draverex.historylib.util;

import events.LocationPermissionGrantedEvent;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import se.draverex.historylib.HistoryApplication;

public class LocationTracker extends LiveData<Location> {
    public static final String TAG = "b";

    private final FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback locationCallback;
    private final LocationRequest locationRequest;
    private static LocationTracker instance;

    private LocationTracker(Context context) {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY).setIntervalMillis(3000).setMinUpdateIntervalMillis(2000).build();
    }

    /**
     * Only the context from the first call is used; any context passed on later calls is ignored.
     */
    public static LocationTracker getInstance(Context context) {
        if(instance == null) {
            instance = new LocationTracker(context);
        }
        return instance;
    }

    private void startLocationUpdates() {
        // The check uses the application instance rather than a caller's context. Without the
        // grant the method returns without doing anything and waits for the permission event.
        if (androidx.core.content.ContextCompat.checkSelfPermission(HistoryApplication.getInstance(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    @Override
    protected void onActive() {
        EventBus.getDefault().register(this);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A result can hold several locations. Each non-null one is passed to setValue in order.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        setValue(location);
                    }
                }
            }
        };
        startLocationUpdates();
    }

    @Override
    protected void onInactive() {
        EventBus.getDefault().unregister(this);
        if (mFusedLocationClient != null) {
            // The same callback object must be passed here to stop its updates. It is then
            // cleared, and onActive() builds a new one.
            mFusedLocationClient.removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationPermissionGrantedEvent event) {
        Log.d(TAG, "onMessageEvent: permission changed event received ");
        // The subscription exists only between onActive and onInactive, so this runs on the main
        // thread only while the tracker is active and locationCallback is set.
        startLocationUpdates();
    }
}
