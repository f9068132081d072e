/*
 * Checks what the Application has already done by the time the test body runs on a fresh install,
 * and then checks the activity the manifest marks as launcher. Checked first are the registered
 * instance, the tour-updates notification channel, the cleared first-install flag and exactly one
 * scheduled work per worker tag. After that, the launcher is built from the package manager's
 * launch intent and checked for landing on the first onboarding page.
 */
package se.draverex.historylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import se.draverex.historylib.download.DataRefreshWorker;
import se.draverex.historylib.fragments.BlurFragment;
import se.draverex.historylib.statistics.StatisticsUploader;
import se.draverex.historylib.util.TourUtils;
import testsupport.Backend;

/** The app as the host starts it: the manifest's Application on a fresh install, then its launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void freshInstallStartsAndShowsTheFirstOnboardingPage() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The context Robolectric hands out must be the very object that the app's static accessor
        // returns.
        assertSame(app, HistoryApplication.getInstance());
        assertNotNull(app.getSystemService(NotificationManager.class)
                .getNotificationChannel(TourUtils.getTourUpdatesChannelId()));
        // The flag already reads false here, so the Application's own start has used up the
        // first-install state.
        assertFalse(TourUtils.isFirstInstall(app));
        WorkManager work = WorkManager.getInstance(app);
        // Exactly one entry per tag shows the start enqueues each periodic job once, not twice.
        assertEquals(1, work.getWorkInfosByTag(DataRefreshWorker.class.getName()).get().size());
        assertEquals(1, work.getWorkInfosByTag(StatisticsUploader.class.getName()).get().size());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The launcher is resolved from the manifest above, so this asserts the manifest's choice
        // rather than assuming it.
        assertEquals(SplashActivity.class, launcher.getClass());
        ViewPager2 pages = launcher.findViewById(IdResources.view_pager);
        assertEquals(0, pages.getCurrentItem());
        // "f0" is the tag a ViewPager2 FragmentStateAdapter gives the fragment at position 0 by
        // default.
        assertEquals(BlurFragment.class,
                ((SplashActivity) launcher).getSupportFragmentManager().findFragmentByTag("f0").getClass());
        // Play services' own check finds none on this host: its resolvable-error dialog stands over onboarding.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(launcher.isFinishing());
    }
}
