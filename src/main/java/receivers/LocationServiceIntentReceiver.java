/*
 * start stores the listener, then registers for three app-internal broadcast actions; onReceive
 * turns each action into one call on the listener. stop unregisters and drops the listener, so
 * start has to come first and the listener is only reachable between the two calls.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import listeners.MapInteractionListener;
import listeners.PlaceId;

/**
 * Relays the location broadcasts of HmsForegroundService to the listener between start and stop.
 */
public class LocationServiceIntentReceiver extends BroadcastReceiver {
    private MapInteractionListener listener;

    public void start(Context context, MapInteractionListener listener) {
        // Set before registering, so the first broadcast delivered already finds a listener.
        this.listener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction("LOCATION_SERVICE_FOUND_ACTION");
        filter.addAction("LOCATION_SERVICE_LOST_ACTION");
        filter.addAction("LOCATION_SERVICE_PLACES_IN_RANGE_ACTION");
        ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void stop(Context context) {
        // unregisterReceiver throws IllegalArgumentException if start was never called on this
        // instance.
        context.unregisterReceiver(this);
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A switch on a null String throws NullPointerException, so a missing action becomes the
        // empty string, which falls to default and is ignored.
        String action = intent.getAction() == null ? "" : intent.getAction();
        switch (action) {
            case "LOCATION_SERVICE_FOUND_ACTION":
                // A found broadcast without the id extra arrives as -1, wrapped in a PlaceId.
                listener.onPlaceFound(new PlaceId(intent.getLongExtra("LOCATION_SERVICE_PLACE_FOUND", -1)));
                break;
            case "LOCATION_SERVICE_LOST_ACTION":
                listener.onPlaceLost(intent.getLongExtra("LOCATION_SERVICE_PLACE_LOST", -1));
                break;
            case "LOCATION_SERVICE_PLACES_IN_RANGE_ACTION":
                listener.onPlaceLocationsChanged(intent.getLongArrayExtra("LOCATION_SERVICE_PLACES_IN_RANGE"));
                break;
            default:
        }
    }
}
