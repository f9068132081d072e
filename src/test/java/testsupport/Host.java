package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowService;

import se.draverex.historylib.util.LocationTracker;

/**
 * The host's part of a device that Robolectric leaves to whoever drives it: the manifest's content providers
 * created at the process start, started services created and given their start commands (and destroyed once
 * stopped), their binders registered for bindService, and media info for every MediaPlayer data source.
 * ResultReceiver delivery on the receiver's Handler is {@link ResultReceiverOnHandler}.
 */
public class Host extends ExternalResource {
    /** The length every audio file has on this host. */
    public static final int MEDIA_LENGTH_MS = 60_000;

    private static final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();
    private static final Map<Service, Integer> lastStartIds = new HashMap<>();
    private static int startId;

    private static ShadowApplication app() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext());
    }

    @Override
    protected void before() throws Exception {
        services.clear();
        lastStartIds.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(MEDIA_LENGTH_MS, 0));
        Application app = ApplicationProvider.getApplicationContext();
        // Each test is a new process on a device, but these singletons outlive a test here.
        clearInstance(MlKitContext.class);
        clearInstance(LocationTracker.class);
        clearInstance(EventBus.class);
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                    provider.authority);
        }
    }

    private static void clearInstance(Class<?> type) throws IllegalAccessException {
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    /** Runs what the app asked of the system's service manager since the last call, as a device would. */
    public static void runServices() {
        ShadowApplication app = app();
        for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
            ServiceController<? extends Service> service = services.get(intent.getComponent());
            if (service == null) {
                service = Robolectric.buildService(serviceClass(intent), intent).create();
                services.put(intent.getComponent(), service);
                app.setComponentNameAndServiceForBindService(intent.getComponent(), service.get().onBind(intent));
            }
            lastStartIds.put(service.get(), ++startId);
            service.withIntent(intent).startCommand(0, startId);
        }
        for (Intent intent; (intent = app.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent());
            if (service != null) {
                service.destroy();
            }
        }
        for (Iterator<ServiceController<? extends Service>> it = services.values().iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> service = it.next();
            ShadowService shadow = shadowOf(service.get());
            int last = lastStartIds.get(service.get());
            if (shadow.isStoppedBySelf() || shadow.getStopSelfId() == last || shadow.getStopSelfResultId() == last) {
                it.remove();
                service.destroy();
            }
        }
    }

    /** The running service of that class, or null. */
    public static <T extends Service> T service(Class<T> type) {
        ServiceController<? extends Service> service =
                services.get(new ComponentName(ApplicationProvider.getApplicationContext(), type));
        return service == null ? null : type.cast(service.get());
    }

    /** Starts the activity the app asked for last, after the services it started, and brings it on screen. */
    public static <T extends Activity> ActivityController<T> startNextActivity() {
        runServices();
        Intent intent = app().getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) className(intent);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The system's permission dialog: answers the activity's last permission request, granted or denied. */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new AssertionError("no permission was asked for");
        }
        if (grant) {
            app().grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private static Class<? extends Service> serviceClass(Intent intent) {
        return className(intent).asSubclass(Service.class);
    }

    private static Class<?> className(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
