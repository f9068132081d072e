package testsupport;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The host's part of Play services' fused location provider, which this machine lacks: the client the app
 * gets keeps the callbacks it registers, and {@link #moveTo} hands each of them a fix on its looper, as Play
 * services would. Registered in robolectric.properties.
 */
@Implements(LocationServices.class)
public class PlayServicesLocation {
    private static final Map<LocationCallback, Looper> callbacks = Collections.synchronizedMap(new LinkedHashMap<>());
    private static Location last;

    private static final FusedLocationProviderClient client = (FusedLocationProviderClient) Proxy.newProxyInstance(
            FusedLocationProviderClient.class.getClassLoader(), new Class<?>[] {FusedLocationProviderClient.class},
            (proxy, method, args) -> {
                if (method.getName().equals("requestLocationUpdates") && args[1] instanceof LocationCallback) {
                    callbacks.put((LocationCallback) args[1], (Looper) args[2]);
                } else if (method.getName().equals("removeLocationUpdates") && args[0] instanceof LocationCallback) {
                    callbacks.remove(args[0]);
                } else if (method.getName().equals("getLastLocation")) {
                    return Tasks.forResult(last);
                }
                return method.getReturnType() == Task.class ? Tasks.forResult(null) : null;
            });

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client;
    }

    /** The device is now at this place: every registered callback gets the fix. */
    public static void moveTo(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        last = location;
        synchronized (callbacks) {
            callbacks.forEach((callback, looper) -> new Handler(looper)
                    .post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)))));
        }
    }

    /** How many callbacks the app has registered and not removed. */
    public static int listeners() {
        return callbacks.size();
    }

    @Resetter
    public static void reset() {
        callbacks.clear();
        last = null;
    }
}
