/*
 * Launches SplashActivity to check onboarding and smart links. The main button moves the
 * onboarding pager forward and, on the last page, starts HomeActivity. Back moves the pager back
 * and then finishes. A smart link is held until the catalogue fetch has stored tours, then handed
 * to HomeActivity, which forwards the tour id to its detail screen. A link without a tour path is
 * logged as invalid, and the splash stays open.
 */
package se.draverex.historylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import link.PlaceLink;
import se.draverex.historylib.activitys.HomeActivity;
import se.draverex.historylib.activitys.StartTourActivity;
import se.draverex.historylib.database.TourDatabaseHandler;
import testsupport.Backend;

/** The launcher: the onboarding walk and smart links. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void mainButtonWalksThePagesAndBackWalksBack() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager2 pages = splash.findViewById(IdResources.view_pager);
        ShadowActivity shadow = shadowOf(splash);
        // Two presses go to pages 1 and 2 without starting anything. The third press starts
        // HomeActivity.
        for (int page = 1; page <= 2; page++) {
            splash.findViewById(IdResources.main_action_button).performClick();
            assertEquals(page, pages.getCurrentItem());
        }
        assertNull(shadow.getNextStartedActivity());
        splash.findViewById(IdResources.main_action_button).performClick();
        assertEquals(HomeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // From page 2, Back goes to page 1, the next Back goes to page 0, and the one after that
        // finishes the splash.
        splash.onBackPressed();
        assertEquals(1, pages.getCurrentItem());
        splash.onBackPressed();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void smartLinkOpensItsTourAfterTheCatalogueFetch() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tourguide.example/guide/1002/place-1"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // peek leaves the started intent in place, so getNextStartedActivity below still returns
        // it.
        Backend.await("home with the link", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // The fetch has stored two entries under 1002 by the time HomeActivity is started.
        assertEquals(2, TourDatabaseHandler.getInstance().getToursByLanguage("1002").size());
        assertTrue(splash.isFinishing());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("1002", home.<PlaceLink>getParcelableExtra("smartLink").getTourId());

        // HomeActivity is built from the exact intent the splash sent, so the check covers the
        // link's hand-off as well.
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        Intent tour = shadowOf(homeActivity).getNextStartedActivity();
        assertEquals(StartTourActivity.class.getName(), tour.getComponent().getClassName());
        assertEquals("1002", tour.getStringExtra("hmsTourId"));
    }

    @Test
    public void unparsableLinkLeavesTheUserOnOnboarding() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tourguide.example/"));
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, link).setup();
        // Waiting for both log lines ensures the fetch's answer has been handled. Without that,
        // the missing started activity could only mean that the fetch had not finished yet.
        Backend.await("the rejected link and the answer's last category", () ->
                logged("onCreate: Smart URL format invalid") && logged("received category cat-museum.png"));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertTrue(!controller.get().isFinishing());
    }

    private static boolean logged(String message) {
        // Matches on a prefix, so log messages that add details after it still count.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith(message));
    }
}
