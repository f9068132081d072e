/*
 * Exercises the simple app's home shell, which is the manifest's default here, so no meta-data
 * change comes first. The tests check the two tabs, the tour grid with its images, placeholders
 * and refresh, and the choice of language variant. They also check the settings pager with its
 * about links, removal of a downloaded tour, and the hidden test-mode toggle. Each test starts
 * from the demo catalogue served by Backend. Host is present for tests that need its services, and
 * saved tour state is seeded through TourUtils so its reset can be seen.
 */
package se.draverex.historylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Home.row;
import static testsupport.Home.text;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.model.Tour;
import se.draverex.historylib.activitys.HomeActivity;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.fragments.AboutFragment;
import se.draverex.historylib.fragments.DownloadedToursFragment;
import se.draverex.historylib.fragments.SettingsFragment;
import se.draverex.historylib.fragments.SimpleTourListFragment;
import se.draverex.historylib.util.TourUtils;
import state.DownloadState;
import testsupport.Backend;
import testsupport.Home;
import testsupport.Host;
import testsupport.TourSteps;

/** The simple app (the manifest's meta-data simpleApp true): the tour grid and the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeSimpleAppTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Host host = new Host();

    @Test
    public void shellStartsOnTheGridAndEachTabOpensItsPage() {
        HomeActivity home = Home.open();
        Menu menu = home.<BottomNavigationView>findViewById(IdResources.bottom_navigation).getMenu();
        // The simple app has only two tabs, and the first is titled Guides.
        assertEquals(2, menu.size());
        assertEquals("Guides", menu.getItem(0).getTitle().toString());
        assertEquals(SimpleTourListFragment.class, Home.page(home).getClass());
        assertEquals(SettingsFragment.class, Home.tab(home, IdResources.settingsFragment).getClass());
        assertEquals(SimpleTourListFragment.class, Home.tab(home, IdResources.simpleTourListFragment).getClass());
        // Back on the start page finishes the activity.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void gridShowsOneCardPerTourAndRefreshShowsChanges() throws Exception {
        // Removing the served list image of 1002 makes that tour's card fall back to a
        // placeholder.
        Files.delete(backend.data.resolve("files/img-list-1002"));
        HomeActivity home = Home.open();
        File image = new File(HistoryApplication.getDataDirectory(), "1001/list_image.jpg");
        // The 1001 image is awaited before the refresh, so the image check below does not race its
        // download.
        Backend.await("list image", () -> image.length() > 0);
        Path app = backend.data.resolve("apps/tourguide-demo.json");
        Files.writeString(app, Files.readString(app).replace("Around the Old Town", "Around the Old Town by night"));
        RecyclerView grid = home.findViewById(IdResources.recycler_view);
        Home.pullDown(home.findViewById(IdResources.swipe_refresh));
        // Row 1 holds 1001, so the wait ends once the renamed English title is bound.
        Backend.await("refreshed grid", () -> text(row(grid, 1), IdResources.tour_title).endsWith("by night"));

        // The grid shows three cards for the four stored rows, so cards are not one per language
        // variant.
        assertEquals(3, grid.getAdapter().getItemCount());
        // The card shows the downloaded list image, whose decoded bitmap is 96 pixels wide.
        assertEquals(96, ((BitmapDrawable) ((ImageView) row(grid, 1).findViewById(IdResources.popularTourImage))
                .getDrawable()).getBitmap().getWidth());
        View museum = row(grid, 2);
        assertEquals("Museum highlights", text(museum, IdResources.tour_title));
        assertEquals("Type the number shown by the object", text(museum, IdResources.tour_desc));
        Drawable placeholder = ((ImageView) museum.findViewById(IdResources.popularTourImage)).getDrawable();
        // Either placeholder may be picked, so the test only asks that the resource is one of the
        // two.
        assertTrue(List.of(DrawableResources.placeholder_guide_forest, DrawableResources.placeholder_guide_museum)
                .contains(shadowOf(placeholder).getCreatedFromResId()));
        museum.findViewById(IdResources.card_view).performClick();
        assertEquals("1002", Home.openedTour(home));
    }

    @Test
    public void gridPicksTheDeviceLanguageElseTheFirstVariant() {
        Home.launch();
        // The rows returned are the stored language variants of tour 1001.
        List<Tour> variants = TourDatabaseHandler.getInstance().getToursByLanguage("1001");
        Locale device = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("sv"));
            assertEquals("sv", TourUtils.getTourForDeviceLanguage(variants).getLanguage());
            Locale.setDefault(Locale.GERMAN);
            // With no German variant, the first variant in the list is chosen.
            assertEquals(variants.get(0), TourUtils.getTourForDeviceLanguage(variants));
        } finally {
            // The default locale is shared by the whole JVM, so it is restored even when an
            // assertion fails.
            Locale.setDefault(device);
        }
    }

    @Test
    public void settingsTabsAboutAndItsLinks() {
        HomeActivity home = Home.open();
        View settings = Home.tab(home, IdResources.settingsFragment).getView();
        ViewPager2 pages = settings.findViewById(IdResources.view_pager);
        settings.findViewById(IdResources.downloadedGuidesTextView).performClick();
        // The downloaded-guides label moves the pager to page 1, and the settings label moves it
        // back to page 0.
        assertEquals(1, pages.getCurrentItem());
        assertEquals(DownloadedToursFragment.class, pageFragment(home, 1).getClass());
        settings.findViewById(IdResources.settingsTextView).performClick();
        assertEquals(0, pages.getCurrentItem());
        assertEquals(AboutFragment.class, pageFragment(home, 0).getClass());
        View about = pageFragment(home, 0).getView();
        // The build number shows as versionName(versionCode).
        assertEquals("1.0(1)", text(about, IdResources.buildNumber));

        about.findViewById(IdResources.app_settings).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The app-settings link opens the system's detail screen for this package.
        assertEquals(Uri.fromParts("package", home.getPackageName(), null), details.getData());
        about.findViewById(IdResources.privacyPolicy).performClick();
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://www.tourguide.example/privacy-policy/", privacy.getDataString());
    }

    @Test
    public void removeDeletesADownloadedToursFilesAndSavedState() {
        // A real download of the English 1001 tour first puts its audio file in trips/<row id>.
        TourSteps.download(TourSteps.openDetail("1001"), "1001", "en");
        Tour tour = TourSteps.tour("1001", "en");
        File files = new File(HistoryApplication.getDataDirectory(), "trips/" + tour.getId());
        assertTrue(new File(files, "c-1001-intro-en.m4a").exists());
        Context app = HistoryApplication.getInstance();
        // Seeding a visited place, the Wi-Fi question and a last place (7) makes their reset after
        // removal observable.
        TourUtils.addVisitedPlace(app, tour, "p-1");
        TourUtils.markWifiAsked(app, tour);
        TourUtils.saveLastVisitedPlace(app, tour, 7);

        HomeActivity home = Home.open();
        Home.tab(home, IdResources.settingsFragment).getView().findViewById(IdResources.downloadedGuidesTextView).performClick();
        Home.idle();
        RecyclerView downloaded = pageFragment(home, 1).getView().findViewById(IdResources.downloadedToursRecyclerView);
        // The downloaded list loads asynchronously, so the wait is for its one row.
        Backend.await("the downloaded tour", () -> downloaded.getAdapter().getItemCount() == 1);
        View row = row(downloaded, 0);
        assertEquals("Around the Old Town", text(row, IdResources.tour_title));
        // The language_size field shows the language name for this row.
        assertEquals("English", text(row, IdResources.language_size));

        row.findViewById(IdResources.delete_tour).performClick();
        Backend.await("the emptied list", () -> downloaded.getAdapter().getItemCount() == 0);
        // After removal the row stays in the store, marked NOT_DOWNLOADED, while its files and
        // places are gone.
        assertEquals(DownloadState.NOT_DOWNLOADED, TourSteps.tour("1001", "en").getTourStatus());
        assertFalse(files.exists());
        assertTrue(TourDatabaseHandler.getInstance().getPlacesForTour(tour.getId()).isEmpty());
        assertTrue(TourUtils.getVisitedPlaceIds(app, tour).isEmpty());
        // The Wi-Fi question is asked again once the saved answer is cleared.
        assertTrue(TourUtils.shouldAskToConnectToWifi(app, tour));
        // -1 is what comes back when no last place is saved.
        assertEquals(-1, TourUtils.getLastVisitedPlaceId(app, tour));
    }

    @Test
    public void fiveQuickTapsToggleTestModeAndTheNextFetchAsksForTestTours() {
        HomeActivity home = Home.open();
        View settings = Home.tab(home, IdResources.settingsFragment).getView();
        // Four taps at 300 ms and five taps at 700 ms each end in the 3 s pause that tapTitle
        // adds, and neither series toggles. Five taps at 300 ms do toggle.
        tapTitle(settings, 4, 300);
        tapTitle(settings, 5, 700);
        assertFalse(TourUtils.isTestMode());
        tapTitle(settings, 5, 300);
        assertTrue(TourUtils.isTestMode());
        assertEquals("Test mode enabled", ShadowToast.getTextOfLatestToast());

        View grid = Home.tab(home, IdResources.simpleTourListFragment).getView();
        RecyclerView cards = grid.findViewById(IdResources.recycler_view);
        Home.pullDown(grid.findViewById(IdResources.swipe_refresh));
        // Five cards, two more than the usual three, once the refresh asks for test tours.
        Backend.await("the test tour", () -> cards.getAdapter().getItemCount() == 5);
        assertEquals("Test tour", text(row(cards, 3), IdResources.tour_title));

        // The same five quick taps switch test mode off again.
        tapTitle(Home.tab(home, IdResources.settingsFragment).getView(), 5, 300);
        assertFalse(TourUtils.isTestMode());
        assertEquals("Test mode disabled", ShadowToast.getTextOfLatestToast());
    }

    /** The settings pager's page, as its adapter tags it. */
    private static Fragment pageFragment(HomeActivity home, int position) {
        // Idling first lets the pager attach the fragment for that position.
        Home.idle();
        return home.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static void tapTitle(View settings, int taps, long apart) {
        for (int i = 0; i < taps; i++) {
            // The clock moves before every tap, so five taps at 300 ms span 1.2 s from the first
            // to the last.
            ShadowSystemClock.advanceBy(Duration.ofMillis(apart));
            settings.findViewById(IdResources.settingsTitle).performClick();
        }
        // The 3 s pause keeps the next series from being counted together with this one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
    }
}
