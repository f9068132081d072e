package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import se.draverex.historylib.util.LocationTracker;

/**
 * The host's part of a device that Robolectric leaves to whoever drives it: the manifest's content providers
 * created at the process start, started services created and given their start commands (and destroyed once
 * stopped, and listed by ActivityManager while they run), their binders registered for bindService, media
 * info for every MediaPlayer data source, activity intents for a running single-top activity, taps on links.
 * ResultReceiver delivery on the receiver's Handler is {@link ResultReceiverOnHandler}.
 */
public class Host extends ExternalResource {
    /** The length every audio file has on this host. */
    public static final int MEDIA_LENGTH_MS = 60_000;

    private static final Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();
    private static final Map<Service, Integer> lastStartIds = new HashMap<>();
    private static int startId;
    private static final Map<Activity, ActivityController<? extends Activity>> activities = new HashMap<>();
    private static final Map<DataSource, File> mediaFiles = new HashMap<>();
    private static File lastMediaFile;

    private static ShadowApplication app() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext());
    }

    @Override
    protected void before() throws Exception {
        services.clear();
        lastStartIds.clear();
        activities.clear();
        app().setUnbindServiceCallsOnServiceDisconnected(false);
        mediaFromFiles();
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
        listRunningServices();
    }

    /** ActivityManager lists the running services, as a device's does. */
    private static void listRunningServices() {
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (ComponentName name : services.keySet()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = name;
            running.add(info);
        }
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(running);
    }

    /**
     * Runs each job the app gave the JobScheduler (WorkManager's work among them) once, in the JobService
     * the job names, as the system runs a job that has come due; returns when each has said it is finished.
     */
    public static void runJobs() throws ReflectiveOperationException {
        JobScheduler scheduler = ApplicationProvider.getApplicationContext().getSystemService(JobScheduler.class);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            scheduler.cancel(job.getId());
            Class<? extends JobService> type = Class.forName(job.getService().getClassName()).asSubclass(JobService.class);
            JobService service = Robolectric.setupService(type);
            service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(),
                    null, null, 0, false, false, false, null, null, null));
            Backend.await("job " + job.getId(), () -> shadowOf(service).getIsJobFinished());
        }
    }

    /** The page the WebView was given has loaded: its chrome client hears progress 100, as on a device. */
    public static void pageLoaded(WebView view) {
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
    }

    /** The page's script calls a method without arguments of a JavaScript interface the app gave the WebView. */
    public static void callFromPage(WebView view, String name, String method) throws ReflectiveOperationException {
        Object bridge = shadowOf(view).getJavascriptInterface(name);
        Method call = bridge.getClass().getMethod(method);
        call.setAccessible(true);
        call.invoke(bridge);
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
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        activities.put(controller.get(), controller);
        return controller.setup();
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

    /** The controller of an activity the host started, to move it through its lifecycle as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> controller(T activity) {
        return (ActivityController<T>) activities.get(activity);
    }

    /**
     * Sends a PendingIntent as the system does: an activity gets a copy of the intent (in a new task, as from a
     * notification), which later updates of the PendingIntent (FLAG_UPDATE_CURRENT) no longer reach.
     */
    public static void send(PendingIntent pending) throws PendingIntent.CanceledException {
        pending.send();
        if (pending.isActivity()) {
            Intent sent = app().getNextStartedActivity();
            ApplicationProvider.getApplicationContext().startActivity(
                    new Intent(sent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * A MediaPlayer given a file's descriptor reads that file: an MP4 audio file (an ftyp box) lasts
     * MEDIA_LENGTH_MS, any other content fails as soon as it plays, as a device's decoder does.
     */
    private static void mediaFromFiles() {
        mediaFiles.clear();
        lastMediaFile = null;
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            File file = fileOf(fd);
            mediaFiles.put(DataSource.toDataSource(file.getPath()), file);
            return file.getPath();
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(MEDIA_LENGTH_MS, 0);
            File file = mediaFiles.get(source);
            if (file != null) {
                lastMediaFile = file;
                if (!isMp4(file)) {
                    info.scheduleErrorAtOffset(1, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_MALFORMED);
                }
            }
            return info;
        });
    }

    /** The file a MediaPlayer was last given by descriptor. */
    public static File lastMediaFile() {
        return lastMediaFile;
    }

    private static File fileOf(FileDescriptor fd) {
        try {
            Field number = FileDescriptor.class.getDeclaredField("fd");
            number.setAccessible(true);
            return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + number.getInt(fd))).toFile();
        } catch (ReflectiveOperationException | IOException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean isMp4(File file) {
        byte[] head = new byte[8];
        try (FileInputStream in = new FileInputStream(file)) {
            return in.read(head) == 8 && new String(head, 4, 4, StandardCharsets.US_ASCII).equals("ftyp");
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The activity intent the app sent last (a notification's, say) reaches the running activity of
     * its class when its flags ask for single top, as the system delivers it: paused, new intent,
     * resumed.
     */
    public static void deliverNewIntent(Activity running) {
        Intent intent = app().getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(running.getClass().getName())
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
            throw new AssertionError("no single-top intent for " + running + ": " + intent);
        }
        controller(running).pause().newIntent(intent).resume();
    }

    /**
     * A tap on the first link of the page a WebView shows: its client is asked first; a link the
     * client leaves to the WebView is loaded, and reported to the client as a resource it loads.
     */
    public static void tapLink(WebView view) {
        ShadowWebView web = shadowOf(view);
        Matcher href = Pattern.compile("href=\"([^\"]+)\"").matcher(web.getLastLoadDataWithBaseURL().data);
        if (!href.find()) {
            throw new AssertionError("no link on the page");
        }
        Uri url = Uri.parse(href.group(1));
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        WebViewClient client = web.getWebViewClient();
        if (!client.shouldOverrideUrlLoading(view, request)) {
            view.loadUrl(url.toString());
            client.onLoadResource(view, url.toString());
        }
    }
}
