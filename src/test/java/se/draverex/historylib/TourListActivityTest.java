/*
 * Drives the tour list screen under Robolectric, with the Backend and Host rules behind it. open()
 * runs the home launch before it builds the list activity, so the list starts with stored tours.
 * Each test then reads rows through Home.row and Home.text, clicks row or drawer buttons, and
 * waits with Backend.await for a tour's status in the database, or a button label, to change. The
 * helpers frames and titles move the drawer's slide forward and collect the row titles after row
 * 0.
 */
package se.draverex.historylib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Home.row;
import static testsupport.Home.text;
import static testsupport.TourSteps.tour;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.services.DownloadTourService;
import se.draverex.historylib.tourlist.TourListAdapter;
import se.draverex.historylib.util.TourUtils;
import state.DownloadState;
import testsupport.Backend;
import testsupport.Home;
import testsupport.Host;

/** The tour list screen, started by an explicit intent after the launcher's catalogue fetch. */
@RunWith(RobolectricTestRunner.class)
public class TourListActivityTest {
    /**
     * A field so tests can reach its server, to refuse a file, and its data folder, to compare a
     * downloaded image with its source.
     */
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Host host = new Host();

    /**
     * Home.launch() runs first so the catalogue fetch has already stored the tours. setup() then
     * takes the activity through create, start and resume, so its views exist when it is returned.
     */
    private static TourListActivity open() {
        Home.launch();
        return Robolectric.buildActivity(TourListActivity.class,
                new Intent(HistoryApplication.getInstance(), TourListActivity.class)).setup().get();
    }

    @Test
    public void listsTheStoredToursWithTheLanguageDrawerVersionAndLinks() {
        TourListActivity list = open();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // titles() skips row 0, so the adapter has five items here and rows 1 to 4 hold these four
        // tours, in the order the adapter gives them.
        assertEquals(List.of("Around the Old Town", "Gamla stan runt", "Museets höjdpunkter", "Museum highlights"), titles(rows));
        assertEquals("English 1 MB", text(row(rows, 1), R.id.tour_list_language_text));
        // Both languages of the stored tours count as saved before the drawer is touched.
        assertEquals(Set.of("en", "sv"), TourUtils.getSavedLanguages());

        DrawerLayout drawer = list.findViewById(R.id.settings_drawer_layout);
        // The menu button opens the drawer, but the open state only settles once frames() has run
        // computeScroll with the clock moving.
        list.findViewById(R.id.menu_button).performClick();
        frames(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ListView languages = list.findViewById(R.id.language_list);
        // Only the switch labelled Swedish is clicked, which turns that language off. The other
        // rows are left as they are.
        for (int i = 0; i < languages.getChildCount(); i++) {
            TextView language = languages.getChildAt(i).findViewById(R.id.language_list_switch);
            if (language.getText().toString().equals("Swedish")) {
                language.performClick();
            }
        }
        drawer.closeDrawer(GravityCompat.START);
        frames(drawer);
        // After the drawer closes, the saved set holds English alone and both Swedish-titled tours
        // drop out of the list.
        assertEquals(Set.of("en"), TourUtils.getSavedLanguages());
        assertEquals(List.of("Around the Old Town", "Museum highlights"), titles(rows));

        assertEquals("1.0", text(list.findViewById(R.id.settings_drawer_layout), R.id.settings_drawer_text_view_version));
        list.findViewById(R.id.privacy_text_view).performClick();
        // getNextStartedActivity consumes each intent it returns, so the privacy link and the
        // powered-by link are each checked right after their own click.
        assertEquals("https://www.tourguide.example/privacy-policy/", shadowOf(list).getNextStartedActivity().getDataString());
        list.findViewById(R.id.powered_by_view).performClick();
        assertEquals("https://www.tourguide.example", shadowOf(list).getNextStartedActivity().getDataString());
    }

    @Test
    public void rowActionsDownloadStartAndRemove() {
        TourListActivity list = open();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The title is checked first so the clicks below act on tour 1002 in English.
        assertEquals("Museum highlights", text(row(rows, 4), R.id.tour_list_title));
        assertEquals(View.GONE, row(rows, 4).findViewById(R.id.tour_list_left_button).getVisibility());
        assertEquals("Download", text(row(rows, 4), R.id.tour_list_right_button));
        row(rows, 4).findViewById(R.id.tour_list_right_button).performClick();
        // The download runs asynchronously: the test waits first for the database status and then
        // for the row's label to follow it.
        Backend.await("download", () -> DownloadState.DOWNLOADED.equals(tour("1002", "en").getTourStatus()));
        Backend.await("start", () -> text(row(rows, 4), R.id.tour_list_right_button).equals("Downloaded"));

        // A click on a downloaded row's right button starts TourActivity and records that tour as
        // the current one.
        row(rows, 4).findViewById(R.id.tour_list_right_button).performClick();
        assertEquals(TourActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals(tour("1002", "en").getId(), TourUtils.getCurrentTourId(list));

        assertEquals("Remove", text(row(rows, 4), R.id.tour_list_left_button));
        // Remove resets the row to Download and the stored status to NOT_DOWNLOADED.
        row(rows, 4).findViewById(R.id.tour_list_left_button).performClick();
        Backend.await("removed", () -> text(row(rows, 4), R.id.tour_list_right_button).equals("Download"));
        assertEquals(DownloadState.NOT_DOWNLOADED, tour("1002", "en").getTourStatus());
    }

    @Test
    public void runningDownloadOffersCancelAndAFailedOneRetry() {
        // The server refuses this file, so tour 1001's download cannot complete and the row stays
        // in progress long enough to cancel.
        backend.server.setRefused("snd-guide-en", true);
        TourListActivity list = open();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        row(rows, 1).findViewById(R.id.tour_list_right_button).performClick();
        // Waits for both the Cancel label and a result receiver on the adapter before checking the
        // progress bar and clicking Cancel.
        Backend.await("in progress", () -> text(row(rows, 1), R.id.tour_list_right_button).equals("Cancel")
                && ((TourListAdapter) rows.getAdapter()).getUserRequestResultReceiver() != null);
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.tour_list_progress).getVisibility());
        row(rows, 1).findViewById(R.id.tour_list_right_button).performClick();
        // Host.service returns null once DownloadTourService has stopped after the cancel, and the
        // tour is back to NOT_DOWNLOADED.
        Backend.await("cancelled", () -> Host.service(DownloadTourService.class) == null);
        assertEquals(DownloadState.NOT_DOWNLOADED, tour("1001", "en").getTourStatus());

        // The state the service leaves when it gives up on a file.
        TourDatabaseHandler.getInstance().updateTourStatus(tour("1001", "en").getId(), DownloadState.DOWNLOAD_FAILED);
        Backend.await("failed", () -> text(row(rows, 1), R.id.tour_list_right_button).equals("Try again"));
        // Try again does not restart at once: the row is offered as Download and the status
        // returns to NOT_DOWNLOADED.
        row(rows, 1).findViewById(R.id.tour_list_right_button).performClick();
        Backend.await("offered again", () -> text(row(rows, 1), R.id.tour_list_right_button).equals("Download"));
        assertEquals(DownloadState.NOT_DOWNLOADED, tour("1001", "en").getTourStatus());
    }

    @Test
    public void fiveQuickTapsOnTheVersionTurnOnTestModeForRefreshAndDownload() throws Exception {
        TourListActivity list = open();
        // The clock moves 300 ms before each of the five clicks, so every tap is 300 ms after the
        // one before it.
        for (int i = 0; i < 5; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(300));
            list.findViewById(R.id.settings_drawer_text_view_version).performClick();
        }
        assertEquals("Test mode enabled", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // After the pull-to-refresh the count of 9 is row 0 plus eight tours, one of them the test
        // tour 1003.
        Home.pullDown(list.findViewById(R.id.swiperefresh));
        Backend.await("the test tour", () -> rows.getAdapter().getItemCount() == 9);
        // The list image comes with the catalogue, base64 encoded.
        assertArrayEquals(Files.readAllBytes(backend.data.resolve("files/img-list-1003")),
                Files.readAllBytes(new File(HistoryApplication.getDataDirectory(), "1003/list_image.jpg").toPath()));

        assertEquals("Test tour", text(row(rows, 6), R.id.tour_list_title));
        row(rows, 6).findViewById(R.id.tour_list_right_button).performClick();
        Backend.await("download", () -> DownloadState.DOWNLOADED.equals(tour("1003", "en").getTourStatus()));
    }

    /** Frames for the drawer's slide: Robolectric draws none, so its settling runs here. */
    private static void frames(DrawerLayout drawer) {
        // Twenty steps of 50 ms give the slide one second of clock. Each step calls computeScroll
        // and idles the main looper.
        for (int i = 0; i < 20; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            drawer.computeScroll();
            Home.idle();
        }
    }

    private static List<String> titles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        // Starts at 1 because row 0 is not a tour: with a count of 5 this returns four titles.
        for (int i = 1; i < rows.getAdapter().getItemCount(); i++) {
            titles.add(text(row(rows, i), R.id.tour_list_title));
        }
        return titles;
    }
}
