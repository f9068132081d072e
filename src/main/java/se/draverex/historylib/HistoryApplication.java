/*
 * Process-wide Application that exposes itself through static getters once onCreate has run and
 * tracks whether any activity is started via ProcessLifecycleOwner. Startup in onCreate fixes
 * night mode off, registers the busy state, initialises Firebase, tags Sentry events with the
 * device id, resets tours left mid-download, reports a first install once and enqueues one data
 * refresh run. It also supplies WorkManager's configuration itself. Subclasses decide the debug
 * flag and build flavor.
 */
package se.draverex.historylib;

import android.app.Application;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import busy.BusyNotifier;

import di.HmsAppComponent;
import di.HmsAppComponentProvider;

import com.google.firebase.FirebaseApp;

import io.sentry.IScope;
import io.sentry.Sentry;
import io.sentry.protocol.User;

import java.io.File;

import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.download.DataRefreshWorker;
import se.draverex.historylib.statistics.StatisticsReporter;
import se.draverex.historylib.util.BusyState;
import se.draverex.historylib.util.GeometryUtils;
import se.draverex.historylib.util.TourUtils;

public abstract class HistoryApplication extends Application implements LifecycleObserver, Configuration.Provider {
    public static final String TAG = HistoryApplication.class.getSimpleName();
    /**
     * Set in onCreate, so getInstance and getContext return null before then.
     */
    private static HistoryApplication mContext;
    private boolean inAdminMode = false;
    /**
     * False until the first ON_START from the process lifecycle.
     */
    private boolean isInForeground;

    public HmsAppComponent hmsAppComponent;

    public HistoryApplication() {
        // Runs in the constructor, so the component exists before onCreate and before mContext is
        // set.
        hmsAppComponent = HmsAppComponentProvider.getComponent();
    }

    public static HistoryApplication getInstance() {
        return mContext;
    }

    public static HistoryApplication getContext() {
        return mContext;
    }

    public static File getDataDirectory() {
        // Builds the "hms2data" folder under internal files; it needs getInstance, so it works
        // only after onCreate.
        String dataDirPath = getInstance().getFilesDir().getAbsolutePath() + File.separator + "hms2data";
        return new File(dataDirPath);
    }

    public abstract boolean isDebugBuild();

    public abstract String getBuildFlavor();

    private static void attachUserContext(IScope scope) {
        User user = new User();
        // Reads the device id through getInstance, which is why onCreate configures Sentry only
        // after assigning mContext.
        user.setId(TourUtils.getDeviceId(getInstance()));
        scope.setUser(user);
    }

    public boolean isInForeground() {
        return isInForeground;
    }


    public void setAdminMode(boolean adminMode) {
        this.inAdminMode = adminMode;
    }

    /**
     * Called for the first activity started in the process; ON_STOP comes after the last one
     * stops, with a delay.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        this.isInForeground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackgrounded() {
        Log.d(TAG, "in background");
        this.isInForeground = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        BusyNotifier.getInstance().register(BusyState.getInstance());
        FirebaseApp.initializeApp(this);
        // Must precede the Sentry scope setup below, whose callback reaches the instance through
        // the static getter.
        mContext = this;
        Sentry.configureScope(scope -> {
            attachUserContext(scope);
        });
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


        TourUtils.createNotificationChannel(this);

        TourDatabaseHandler tourDatabaseHandler = TourDatabaseHandler.getInstance();
        // Tours still marked in progress from an earlier process are reset, since no download can
        // be running at launch.
        tourDatabaseHandler.cleanUpInProgressTours(this);


        Log.d(TAG, "Starting Tourguide application");
        Log.d(TAG, "has low latency audio " + getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY));

        Log.d(TAG, "has pro Audio " + getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_PRO));

        if (GeometryUtils.INSTANCE.hasMagnetometer(getInstance())) {
            Log.d(TAG, "has compass");
        } else {
            Log.d(TAG, "no compass");
        }

        // Report the first install once
        if (TourUtils.isFirstInstall(getApplicationContext())) {
            // The install is enqueued before the flag is saved, so a later start skips reporting
            // again.
            new StatisticsReporter().enqueueAppInstall();
            TourUtils.markFirstInstallDone(getApplicationContext());
        }

        // Start dataRefreshWorker


        WorkRequest myPeriodicWork =
                new OneTimeWorkRequest.Builder(DataRefreshWorker.class)
                        .build();
        // A one-time request, so the refresh runs once per process start rather than on a
        // schedule.
        WorkManager.getInstance(getApplicationContext()).enqueue(myPeriodicWork);

    }

    /**
     * WorkManager initialises itself from this on first use, as the manifest has no startup
     * provider for it.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Returns the default configuration.
        return new Configuration.Builder().build();
    }
}
