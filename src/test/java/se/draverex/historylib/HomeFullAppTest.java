package se.draverex.historylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.Tour;
import se.draverex.historylib.activitys.CategoryActivity;
import se.draverex.historylib.activitys.HomeActivity;
import se.draverex.historylib.activitys.StartTourActivity;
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

    @Before
    public void fullApp() {
        Home.simpleApp(false);
    }

    @Test
    public void shellStartsOnTheFeedAndEachTabOpensItsPage() {
        HomeActivity home = Home.open();
        BottomNavigationView tabs = home.findViewById(IdResources.bottom_navigation);
        Menu menu = tabs.getMenu();
        assertEquals(List.of("Home", "Guides", "Settings"), List.of(menu.getItem(0).getTitle().toString(),
                menu.getItem(1).getTitle().toString(), menu.getItem(2).getTitle().toString()));
        assertEquals(HomeFragment.class, Home.page(home).getClass());
        tabs.findViewById(IdResources.allGuidesFragment).performClick();
        assertEquals(AllGuidesFragment.class, Home.page(home).getClass());
        tabs.findViewById(IdResources.settingsFragment).performClick();
        assertEquals(SettingsFragment.class, Home.page(home).getClass());
        tabs.findViewById(IdResources.homeFragment).performClick();
        assertEquals(HomeFragment.class, Home.page(home).getClass());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void feedShowsCategoriesAndPopularGuidesAndRefreshes() throws Exception {
        HomeActivity home = Home.open();
        RecyclerView categories = home.findViewById(IdResources.categories_recycler_list);
        RecyclerView guides = home.findViewById(IdResources.popular_guides_recycler_list);
        assertEquals("Stadsvandringar", text(Home.row(categories, 0), IdResources.button));
        assertEquals("Museer", text(Home.row(categories, 1), IdResources.button));
        // Every stored tour row answers the given popularity query.
        assertEquals(4, guides.getAdapter().getItemCount());
        View first = Home.row(guides, 0);
        List<Tour> stored = TourDatabaseHandler.getInstance().getAllTours();
        Tour firstTour = stored.stream()
                .filter(t -> t.getTitle().equals(text(first, IdResources.tour_title))).findFirst().get();
        assertEquals(firstTour.getHmsCategoryId().equals("cat-city") ? "Stadsvandringar" : "Museer",
                text(first, IdResources.category));

        Path app = backend.data.resolve("apps/tourguide-demo.json");
        Files.writeString(app, Files.readString(app).replace("\"Museer\"", "\"Museer och samlingar\""));
        Home.pullDown(home.findViewById(IdResources.swiperefresh));
        Backend.await("refreshed categories", () -> "Museer och samlingar".equals(text(Home.row(categories, 1), IdResources.button)));

        Home.row(categories, 0).findViewById(IdResources.button).performClick();
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("cat-city", category.getStringExtra("HmsCategoryId"));
        Home.row(guides, 0).findViewById(IdResources.card_view).performClick();
        Intent tour = shadowOf(home).getNextStartedActivity();
        assertEquals(StartTourActivity.class.getName(), tour.getComponent().getClassName());
        assertEquals(firstTour.getHmsTourId(), tour.getStringExtra("hmsTourId"));
    }

    @Test
    public void newsShowsTheServedArticlesAndOpensTheirLinks() {
        HomeActivity home = Home.open();
        RecyclerView news = home.findViewById(IdResources.news_recycler_list);
        Backend.await("news", () -> news.getAdapter().getItemCount() == 2);
        View article = Home.row(news, 1);
        assertEquals("Summer walks", text(article, IdResources.tour_title));
        assertEquals("Walk the Old Town with your own guide.", text(article, IdResources.tour_desc));
        Backend.await("header image", () -> ((ImageView) article.findViewById(IdResources.popularTourImage)).getDrawable() != null);
        article.performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.example.com/tourguide/summer", view.getDataString());
    }

    @Test
    public void newsThatFailsShowsNoArticles() throws Exception {
        List<String> http = new CopyOnWriteArrayList<>();
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                http.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        Path app = backend.data.resolve("apps/tourguide-demo.json");
        String catalogue = Files.readString(app);
        Files.writeString(app, catalogue.replace("http://{host}/news/", "http://127.0.0.1:1/news/"));
        RecyclerView news = Home.open().findViewById(IdResources.news_recycler_list);
        Backend.await("the refused connection", () -> http.stream().anyMatch(m -> m.startsWith("<-- HTTP FAILED")));
        Home.idle();
        assertEquals(0, news.getAdapter().getItemCount());

        Files.writeString(app, catalogue);
        Files.delete(backend.data.resolve("news/tourguide-demo.json"));
        RecyclerView again = Home.open().findViewById(IdResources.news_recycler_list);
        Backend.await("the missing document", () -> http.stream().anyMatch(m -> m.startsWith("<-- 404")));
        Home.idle();
        assertEquals(0, again.getAdapter().getItemCount());
    }

    @Test
    public void allGuidesListsTheStoredToursAndOpensOne() {
        HomeActivity home = Home.open();
        home.<BottomNavigationView>findViewById(IdResources.bottom_navigation)
                .findViewById(IdResources.allGuidesFragment).performClick();
        RecyclerView list = Home.page(home).getView().findViewById(IdResources.recycler_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(Home.row(list, i), IdResources.tour_title));
        }
        List<Tour> stored = TourDatabaseHandler.getInstance().getAllTours();
        assertEquals(stored.stream().map(Tour::getTitle).collect(Collectors.toList()), titles);
        Home.row(list, 3).performClick();
        Intent tour = shadowOf(home).getNextStartedActivity();
        assertEquals(StartTourActivity.class.getName(), tour.getComponent().getClassName());
        assertEquals(stored.get(3).getHmsTourId(), tour.getStringExtra("hmsTourId"));
    }

    @Test
    public void categoryScreenShowsItsHeaderAndTours() {
        HomeActivity home = Home.open();
        File image = new File(HistoryApplication.getDataDirectory(), "categoryImages/cat-museum.png");
        Backend.await("category image", () -> image.length() > 0);
        RecyclerView categories = home.findViewById(IdResources.categories_recycler_list);
        Home.row(categories, 1).findViewById(IdResources.button).performClick();
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = category.findViewById(IdResources.tour_category_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        View header = Home.row(list, 0);
        assertEquals("Museer", text(header, IdResources.tour_title));
        assertEquals("Guider inomhus", text(header, IdResources.tour_ingress));
        assertNotNull(((ImageView) header.findViewById(IdResources.category_image)).getDrawable());
        List<String> titles = List.of(text(Home.row(list, 1), IdResources.title), text(Home.row(list, 2), IdResources.title));
        assertTrue(titles.containsAll(List.of("Museets höjdpunkter", "Museum highlights")));
        Home.row(list, 1).findViewById(IdResources.card_view).performClick();
        Intent tour = shadowOf(category).getNextStartedActivity();
        assertEquals(StartTourActivity.class.getName(), tour.getComponent().getClassName());
        assertEquals("1002", tour.getStringExtra("hmsTourId"));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

}
