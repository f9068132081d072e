package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Method;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.SplashActivity;
import se.draverex.historylib.activitys.HomeActivity;
import se.draverex.historylib.activitys.StartTourActivity;
import se.draverex.historylib.database.TourDatabaseHandler;

/** The home screens as a new user reaches them, and the touches a user gives them. */
public final class Home {
    private Home() {
    }

    /** The manifest's meta-data as the package manager serves it; set before HomeActivity is first used. */
    public static void simpleApp(boolean simple) {
        Context app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo
                .metaData.putBoolean("se.history.application.simpleApp", simple);
    }

    /** The launcher, once its catalogue fetch is stored. */
    public static SplashActivity launch() {
        return launch(4);
    }

    /** The same, for a catalogue of that many tour rows (test mode adds the test-only tours). */
    public static SplashActivity launch(int catalogueRows) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await("catalogue", () -> TourDatabaseHandler.getInstance().getAllTours().size() == catalogueRows);
        return splash;
    }

    /** The launcher, then the onboarding walk to the home screen it opens. */
    public static HomeActivity open() {
        SplashActivity splash = launch();
        for (int page = 0; page < 3; page++) {
            splash.findViewById(IdResources.main_action_button).performClick();
        }
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** The page the bottom navigation shows. */
    public static Fragment page(HomeActivity home) {
        idle();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(IdResources.main_content);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the bottom navigation's tab of that destination; the page it shows. */
    public static Fragment tab(HomeActivity home, int destination) {
        home.findViewById(IdResources.bottom_navigation).findViewById(destination).performClick();
        return page(home);
    }

    /** The view of a list's row, scrolled into sight. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The hmsTourId of the tour screen the activity opened last. */
    public static String openedTour(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartTourActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("hmsTourId");
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * A finger pulling the list down from its top, far enough to refresh. The layout hands the
     * refresh on when its spinner's animation ends in a drawn frame; Robolectric draws none, so that
     * end is given here.
     */
    public static void pullDown(SwipeRefreshLayout layout) {
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 0, 0));
        for (int y = 50; y <= 1000; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1000, 0));
        idle();
        try {
            Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
            animationEnd.setAccessible(true);
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                    animationEnd.invoke(layout.getChildAt(i));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
