/*
 * Checks the catalogue fetch that SplashActivity starts, looking only at what ends up in the tour
 * store and the data directory. Each test relaunches the activity through launchAndFetch and waits
 * on an observable result, because rows and images arrive asynchronously. The second and third
 * tests edit or delete the served app JSON between two launches, to model a shrunken catalogue and
 * a failed one.
 */
package se.draverex.historylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.model.Tour;
import se.draverex.historylib.database.TourDatabaseHandler;
import testsupport.Backend;

/** The catalogue fetch the launcher starts: tours, categories and their images from the backend. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueFetchTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The wanted row count is the wait condition itself, because an earlier await on a smaller
     * count could pass before the fetch finishes.
     */
    private List<Tour> launchAndFetch(int expectedRows) {
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class)).setup();
        TourDatabaseHandler db = TourDatabaseHandler.getInstance();
        Backend.await("catalogue", () -> db.getAllTours().size() == expectedRows);
        return db.getAllTours();
    }

    @Test
    public void fetchStoresToursCategoriesAndImages() {
        List<Tour> tours = launchAndFetch(4);
        File data = HistoryApplication.getDataDirectory();
        // The images may land after the rows, so they are awaited on their own. A length above
        // zero, rather than exists, keeps an empty, half-written file from passing.
        Backend.await("images", () -> new File(data, "1001/list_image.jpg").length() > 0
                && new File(data, "1002/list_image.jpg").length() > 0
                && new File(data, "categoryImages/cat-city.png").length() > 0
                && new File(data, "categoryImages/cat-museum.png").length() > 0);
        // Of the four stored rows, two are Swedish variants.
        assertEquals(2, tours.stream().filter(t -> t.getLanguage().equals("sv")).count());
        // The catalogue's tour 1003 never becomes a row.
        assertTrue(tours.stream().noneMatch(t -> t.getHmsTourId().equals("1003")));
        assertEquals("Stadsvandringar", TourDatabaseHandler.getInstance().getTourByKey("cat-city").getTitle());
    }

    @Test
    public void refreshDropsToursTheCatalogueNoLongerHas() throws Exception {
        // The database id of the English 1001 row is kept, to show later that the refresh updates
        // that row in place.
        long keptId = launchAndFetch(4).stream().filter(t -> t.getHmsTourId().equals("1001")
                && t.getLanguage().equals("en")).findFirst().get().getId();
        java.nio.file.Path app = backend.data.resolve("apps/tourguide-demo.json");
        String json = new String(Files.readAllBytes(app), "UTF-8");
        // Marking 1002 testOnly makes the next fetch leave it out, as if it had left the
        // catalogue. The replace only matches the exact spacing `"hmsTourId": "1002"` of the
        // served JSON.
        Files.write(app, json.replace("\"hmsTourId\": \"1002\"", "\"hmsTourId\": \"1002\", \"testOnly\": true").getBytes("UTF-8"));

        // Only the two language variants of 1001 remain.
        List<Tour> tours = launchAndFetch(2);
        assertTrue(tours.stream().allMatch(t -> t.getHmsTourId().equals("1001")));
        // The kept row still has its old id, so the refresh did not delete and reinsert it.
        assertTrue(tours.stream().anyMatch(t -> t.getId() == keptId));
    }

    @Test
    public void failedFetchLeavesTheStoreAsItWas() throws Exception {
        launchAndFetch(4);
        // With the app JSON gone, the next fetch gets a failed answer from the backend.
        Files.delete(backend.data.resolve("apps/tourguide-demo.json"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The log line is the only signal that the failed fetch has finished, so the test waits on
        // it before checking the store.
        Backend.await("the failed answer", () -> ShadowLog.getLogsForTag("SplashActivity").stream()
                .anyMatch(log -> log.msg.startsWith("Failed to fetch tours")));
        assertEquals(4, TourDatabaseHandler.getInstance().getAllTours().size());
    }
}
