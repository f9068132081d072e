/*
 * Exercises the full app's home shell through HomeActivity, with Home.simpleApp(false) in force
 * before every test. The tests check the bottom-navigation tabs, the feed's category and
 * popular-guide lists, refresh after an edit to the served JSON, news articles, the all-guides tab
 * and the category screen. Taps that start other activities are read back from Robolectric's
 * record of started intents, and CategoryActivity is then built by hand from that intent.
 */
package se.draverex.historylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Home.row;
import static testsupport.Home.text;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.Tour;
import se.draverex.historylib.activitys.CategoryActivity;
import se.draverex.historylib.activitys.HomeActivity;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.fragments.AllGuidesFragment;
import se.draverex.historylib.fragments.HomeFragment;
import se.draverex.historylib.fragments.SettingsFragment;
import testsupport.Backend;
import testsupport.Home;

/** The full app (meta-data simpleApp false): the home feed with categories, popular guides and news. */
@RunWith(RobolectricTestRunner.class)
public class HomeFullAppTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Runs before each test, so every Home.open below sees the full app.
     */
    @Before
    public void fullApp() {
        Home.simpleApp(false);
    }

    @Test
    public void shellStartsOnTheFeedAndEachTabOpensItsPage() {
        HomeActivity home = Home.open();
        Menu menu = home.<BottomNavigationView>findViewById(IdResources.bottom_navigation).getMenu();
        // The full app has three tabs, and the first is titled Home.
        assertEquals(3, menu.size());
        assertEquals("Home", menu.getItem(0).getTitle().toString());
        assertEquals(HomeFragment.class, Home.page(home).getClass());
        // Each tab call switches the shell and returns the page it shows, so this round ends back
        // on the feed.
        assertEquals(AllGuidesFragment.class, Home.tab(home, IdResources.allGuidesFragment).getClass());
        assertEquals(SettingsFragment.class, Home.tab(home, IdResources.settingsFragment).getClass());
        assertEquals(HomeFragment.class, Home.tab(home, IdResources.homeFragment).getClass());
        // After the round ends on Home, one back press finishes the activity instead of returning
        // to an earlier tab.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void feedShowsCategoriesAndPopularGuidesAndRefreshes() throws Exception {
        HomeActivity home = Home.open();
        RecyclerView categories = home.findViewById(IdResources.categories_recycler_list);
        RecyclerView guides = home.findViewById(IdResources.popular_guides_recycler_list);
        assertEquals("Stadsvandringar", text(row(categories, 0), IdResources.button));
        assertEquals("Museer", text(row(categories, 1), IdResources.button));
        // Every stored tour row answers the given popularity query.
        assertEquals(4, guides.getAdapter().getItemCount());

        Path app = backend.data.resolve("apps/tourguide-demo.json");
        // The quoted form "Museer" only matches the category title in the JSON, so the edit
        // renames that one category.
        Files.writeString(app, Files.readString(app).replace("\"Museer\"", "\"Museer och samlingar\""));
        Home.pullDown(home.findViewById(IdResources.swiperefresh));
        // The old row view stays bound, so the wait ends only when the refreshed data has been
        // rebound into row 1.
        Backend.await("refreshed categories", () -> text(row(categories, 1), IdResources.button).equals("Museer och samlingar"));

        row(categories, 0).findViewById(IdResources.button).performClick();
        // Robolectric only records a started activity, so the intent is read back here instead of
        // a new screen appearing.
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        // The category's key travels as the HmsCategoryId extra.
        assertEquals("cat-city", category.getStringExtra("HmsCategoryId"));
        assertEquals("Gamla stan runt", text(row(guides, 0), IdResources.tour_title));
        row(guides, 0).findViewById(IdResources.card_view).performClick();
        assertEquals("1001", Home.openedTour(home));
    }

    @Test
    public void newsShowsTheServedArticlesAndOpensTheirLinks() {
        HomeActivity home = Home.open();
        RecyclerView news = home.findViewById(IdResources.news_recycler_list);
        // News loads asynchronously and is served as two articles, so the wait is for exactly two
        // rows.
        Backend.await("news", () -> news.getAdapter().getItemCount() == 2);
        View article = row(news, 1);
        assertEquals("Summer walks", text(article, IdResources.tour_title));
        assertEquals("Walk the Old Town with your own guide.", text(article, IdResources.tour_desc));
        // The header image is fetched after the row is bound, so its drawable is awaited before
        // the click.
        Backend.await("header image", () -> ((ImageView) article.findViewById(IdResources.popularTourImage)).getDrawable() != null);
        article.performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.example.com/tourguide/summer", view.getDataString());
    }

    @Test
    public void newsThatFailsShowsNoArticles() throws Exception {
        Path app = backend.data.resolve("apps/tourguide-demo.json");
        // Port 1 on the loopback address refuses connections, so the news request fails while the
        // catalogue fetch still succeeds.
        Files.writeString(app, Files.readString(app).replace("http://{host}/news/", "http://127.0.0.1:1/news/"));
        HomeActivity home = Home.open();
        HomeFragment feed = (HomeFragment) Home.page(home);
        // LiveData.isInitialized turns true once any value has been set, including the one for a
        // failed fetch.
        Backend.await("the failed fetch", () -> feed.newsViewModel.getNewsResponse().isInitialized());
        // Idling lets the observer of that value reach the adapter before the count is checked.
        Home.idle();
        assertEquals(0, ((RecyclerView) home.findViewById(IdResources.news_recycler_list)).getAdapter().getItemCount());
    }

    @Test
    public void allGuidesListsTheStoredToursAndOpensOne() {
        HomeActivity home = Home.open();
        RecyclerView list = Home.tab(home, IdResources.allGuidesFragment).getView().findViewById(IdResources.recycler_view);
        List<Tour> stored = TourDatabaseHandler.getInstance().getAllTours();
        assertEquals(4, list.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            // Rows follow the order getAllTours returns, one row per stored language variant.
            assertEquals(stored.get(i).getTitle(), text(row(list, i), IdResources.tour_title));
        }
        row(list, 3).performClick();
        // The last row opens the tour stored fourth.
        assertEquals(stored.get(3).getHmsTourId(), Home.openedTour(home));
    }

    @Test
    public void categoryScreenShowsItsHeaderAndTours() {
        HomeActivity home = Home.open();
        File image = new File(HistoryApplication.getDataDirectory(), "categoryImages/cat-museum.png");
        // The category header reads its image from the data directory, so the file must be there
        // before the screen opens.
        Backend.await("category image", () -> image.length() > 0);
        CategoryActivity category = openMuseumCategory(home);
        RecyclerView list = category.findViewById(IdResources.tour_category_recycler_view);
        // Three rows means the header plus the two language variants of 1002.
        assertEquals(3, list.getAdapter().getItemCount());
        View header = row(list, 0);
        assertEquals("Museer", text(header, IdResources.tour_title));
        assertEquals("Guider inomhus", text(header, IdResources.tour_ingress));
        assertNotNull(((ImageView) header.findViewById(IdResources.category_image)).getDrawable());
        // Tour rows use the title id, not the header's tour_title.
        assertEquals("Museets höjdpunkter", text(row(list, 1), IdResources.title));
        assertEquals("Museum highlights", text(row(list, 2), IdResources.title));
        row(list, 1).findViewById(IdResources.card_view).performClick();
        assertEquals("1002", Home.openedTour(category));
    }

    @Test
    public void categoryHeaderShowsItsTextWithoutItsImage() {
        HomeActivity home = Home.open();
        File image = new File(HistoryApplication.getDataDirectory(), "categoryImages/cat-museum.png");
        Backend.await("category image", () -> image.length() > 0);
        // With the image file deleted, the header still has to bind its title and ingress.
        assertTrue(image.delete());
        CategoryActivity category = openMuseumCategory(home);
        View header = row(category.findViewById(IdResources.tour_category_recycler_view), 0);
        assertEquals("Museer", text(header, IdResources.tour_title));
        assertEquals("Guider inomhus", text(header, IdResources.tour_ingress));
    }

    /** The feed's second category, opened by its button. */
    private static CategoryActivity openMuseumCategory(HomeActivity home) {
        // Row 1 of the feed's category list is Museer.
        row(home.findViewById(IdResources.categories_recycler_list), 1).findViewById(IdResources.button).performClick();
        return Robolectric.buildActivity(CategoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
