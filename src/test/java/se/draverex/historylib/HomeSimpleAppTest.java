package se.draverex.historylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import se.draverex.historylib.activitys.StartTourActivity;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.fragments.AboutFragment;
import se.draverex.historylib.fragments.DownloadedToursFragment;
import se.draverex.historylib.fragments.SettingsFragment;
import se.draverex.historylib.fragments.SimpleTourListFragment;
import se.draverex.historylib.util.TourUtils;
import testsupport.Backend;
import testsupport.Home;

/** The simple app (the manifest's meta-data simpleApp true): the tour grid and the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeSimpleAppTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void shellStartsOnTheGridAndEachTabOpensItsPage() {
        HomeActivity home = Home.open();
        BottomNavigationView tabs = home.findViewById(IdResources.bottom_navigation);
        Menu menu = tabs.getMenu();
        assertEquals(List.of("Guides", "Settings"),
                List.of(menu.getItem(0).getTitle().toString(), menu.getItem(1).getTitle().toString()));
        assertEquals(SimpleTourListFragment.class, Home.page(home).getClass());
        tabs.findViewById(IdResources.settingsFragment).performClick();
        assertEquals(SettingsFragment.class, Home.page(home).getClass());
        tabs.findViewById(IdResources.simpleTourListFragment).performClick();
        assertEquals(SimpleTourListFragment.class, Home.page(home).getClass());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void gridShowsOneCardPerTourAndRefreshShowsChanges() throws Exception {
        Files.delete(backend.data.resolve("files/img-list-1002"));
        HomeActivity home = Home.open();
        File image = new File(HistoryApplication.getDataDirectory(), "1001/list_image.jpg");
        Backend.await("list image", () -> image.length() > 0);
        Path app = backend.data.resolve("apps/tourguide-demo.json");
        Files.writeString(app, Files.readString(app).replace("Around the Old Town", "Around the Old Town by night"));
        RecyclerView grid = home.findViewById(IdResources.recycler_view);
        Home.pullDown(home.findViewById(IdResources.swipe_refresh));
        Backend.await("refreshed grid", () -> text(Home.row(grid, 1), IdResources.tour_title).endsWith("by night"));

        assertEquals(3, grid.getAdapter().getItemCount());
        View museum = Home.row(grid, 2);
        assertEquals("Museum highlights", text(museum, IdResources.tour_title));
        assertEquals("Type the number shown by the object", text(museum, IdResources.tour_desc));
        Drawable placeholder = ((ImageView) museum.findViewById(IdResources.popularTourImage)).getDrawable();
        assertTrue(List.of(DrawableResources.placeholder_guide_forest, DrawableResources.placeholder_guide_museum)
                .contains(shadowOf(placeholder).getCreatedFromResId()));
        Bitmap listImage = ((BitmapDrawable) ((ImageView) Home.row(grid, 1).findViewById(IdResources.popularTourImage))
                .getDrawable()).getBitmap();
        assertEquals(96, listImage.getWidth());

        museum.findViewById(IdResources.card_view).performClick();
        Intent tour = shadowOf(home).getNextStartedActivity();
        assertEquals(StartTourActivity.class.getName(), tour.getComponent().getClassName());
        assertEquals("1002", tour.getStringExtra("hmsTourId"));
    }

    @Test
    public void gridPicksTheDeviceLanguageElseTheFirstVariant() {
        Home.open();
        List<Tour> variants = TourDatabaseHandler.getInstance().getToursByLanguage("1001");
        Locale device = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("sv"));
            assertEquals("sv", TourUtils.getTourForDeviceLanguage(variants).getLanguage());
            Locale.setDefault(Locale.GERMAN);
            assertEquals(variants.get(0), TourUtils.getTourForDeviceLanguage(variants));
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void settingsTabsAboutAndItsLinks() {
        HomeActivity home = Home.open();
        home.<BottomNavigationView>findViewById(IdResources.bottom_navigation)
                .findViewById(IdResources.settingsFragment).performClick();
        View settings = Home.page(home).getView();
        ViewPager2 pages = settings.findViewById(IdResources.view_pager);
        settings.findViewById(IdResources.downloadedGuidesTextView).performClick();
        Home.idle();
        assertEquals(1, pages.getCurrentItem());
        assertEquals(DownloadedToursFragment.class, home.getSupportFragmentManager().findFragmentByTag("f1").getClass());
        settings.findViewById(IdResources.settingsTextView).performClick();
        Home.idle();
        assertEquals(0, pages.getCurrentItem());
        View about = home.getSupportFragmentManager().findFragmentByTag("f0").getView();
        assertEquals(AboutFragment.class, home.getSupportFragmentManager().findFragmentByTag("f0").getClass());
        assertEquals("1.0(1)", text(about, IdResources.buildNumber));

        about.findViewById(IdResources.app_settings).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals(Uri.fromParts("package", home.getPackageName(), null), details.getData());
        about.findViewById(IdResources.privacyPolicy).performClick();
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://www.tourguide.example/privacy-policy/", privacy.getDataString());
    }

    @Test
    public void fiveQuickTapsTurnOnTestModeAndTheNextFetchAsksForTestTours() {
        HomeActivity home = Home.open();
        BottomNavigationView tabs = home.findViewById(IdResources.bottom_navigation);
        tabs.findViewById(IdResources.settingsFragment).performClick();
        tapTitle(Home.page(home).getView(), 5, 300);
        assertTrue(TourUtils.isTestMode());
        assertEquals("Test mode enabled", ShadowToast.getTextOfLatestToast());

        tabs.findViewById(IdResources.simpleTourListFragment).performClick();
        RecyclerView grid = Home.page(home).getView().findViewById(IdResources.recycler_view);
        Home.pullDown(Home.page(home).getView().findViewById(IdResources.swipe_refresh));
        Backend.await("the test tour", () -> grid.getAdapter().getItemCount() == 4);
        assertEquals("Test tour", text(Home.row(grid, 3), IdResources.tour_title));
    }

    @Test
    public void testModeTogglesOnlyOnFiveTapsWithinTheirTime() {
        HomeActivity home = Home.open();
        home.<BottomNavigationView>findViewById(IdResources.bottom_navigation)
                .findViewById(IdResources.settingsFragment).performClick();
        View settings = Home.page(home).getView();
        tapTitle(settings, 4, 300);
        assertFalse(TourUtils.isTestMode());
        tapTitle(settings, 5, 700);
        assertFalse(TourUtils.isTestMode());
        tapTitle(settings, 5, 300);
        assertTrue(TourUtils.isTestMode());
        tapTitle(settings, 5, 300);
        assertFalse(TourUtils.isTestMode());
        assertEquals("Test mode disabled", ShadowToast.getTextOfLatestToast());
    }

    private static void tapTitle(View settings, int taps, long apart) {
        for (int i = 0; i < taps; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(apart));
            settings.findViewById(IdResources.settingsTitle).performClick();
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
