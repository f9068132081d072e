/*
 * Covers the tour detail screen, the download popup and starting a tour, using a backend and file
 * server that the rules provide. Downloads are checked through the files under the data directory
 * and through the tour's stored status. Starting a tour is checked through the tour id passed to
 * TourActivity, the running foreground service and the intro screen. The removal test sends an
 * intent straight to the download service while another download is in progress. The failure test
 * makes the server refuse one file.
 */
package se.draverex.historylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TourSteps.text;
import static testsupport.TourSteps.tour;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.ResultReceiver;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import se.draverex.historylib.activitys.StartTourActivity;
import se.draverex.historylib.fragments.IntroFragment;
import se.draverex.historylib.services.DownloadTourService;
import se.draverex.historylib.services.HmsForegroundService;
import se.draverex.historylib.util.TourUtils;
import state.DownloadState;
import testsupport.Backend;
import testsupport.Home;
import testsupport.Host;
import testsupport.TourSteps;

/** The tour detail screen, the download popup and the start of a tour, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class TourDownloadTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Host host = new Host();

    @Test
    public void downloadAndStartFromTheDetailScreen() {
        StartTourActivity detail = TourSteps.openDetail("1001");
        assertEquals("Around the Old Town", text(detail, R.id.tour_title));
        // One flag per language the tour has, here English and Swedish.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.language_container)).getAdapter().getItemCount());
        assertEquals("Download", text(detail, R.id.main_action_button));

        TourSteps.download(detail, "1001", "en");
        // Downloaded files go under trips, in a folder named after the tour's database id, which
        // differs per language.
        File dir = new File(HistoryApplication.getDataDirectory(), "trips/" + tour("1001", "en").getId());
        assertTrue(new File(dir, "c-1001-intro-en.m4a").length() > 0);
        assertTrue(new File(dir, "style.css").length() > 0);

        TourActivity tour = TourSteps.start(detail);
        assertEquals(tour("1001", "en").getId(), TourUtils.getCurrentTourId(tour));
        // -1 is the fallback if the extra is missing, so a match shows the id really was passed.
        assertEquals(tour("1001", "en").getId(), tour.getIntent().getLongExtra(TourLauncher.KEY_TOUR_ID, -1));
        assertTrue(Host.service(HmsForegroundService.class) != null);
        assertTrue(HistoryApplication.getInstance().isInForeground());
        // The intro screen sits inside the first fragment's child manager, not at the top level.
        Backend.await("intro", () -> tour.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof IntroFragment));
    }

    @Test
    public void eachLanguageShowsAndDownloadsOnItsOwn() {
        StartTourActivity detail = TourSteps.openDetail("1001");
        assertEquals("A short walk through the alleys", text(detail, R.id.tour_desc));
        assertEquals("1 MB", text(detail, R.id.tour_size));
        // The served list image (96 px wide), not a placeholder.
        assertEquals(96, ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.tourLogo)).getDrawable()).getBitmap().getWidth());
        TourSteps.download(detail, "1001", "en");

        RecyclerView flags = detail.findViewById(R.id.language_container);
        // Flags are tagged with language codes. Each language keeps its own download status.
        flags.findViewWithTag("sv").performClick();
        Backend.await("Swedish", () -> text(detail, R.id.tour_title).equals("Gamla stan runt"));
        assertEquals("Download", text(detail, R.id.main_action_button));
        TourSteps.download(detail, "1001", "sv");
        assertTrue(new File(HistoryApplication.getDataDirectory(),
                "trips/" + tour("1001", "sv").getId() + "/c-1001-intro-sv.m4a").exists());
        flags.findViewWithTag("en").performClick();
        Backend.await("English", () -> text(detail, R.id.tour_title).equals("Around the Old Town"));
        // Back in English, the earlier download makes the main action Start.
        assertEquals("Start", text(detail, R.id.main_action_button));
    }

    /** A removal that the service takes while it downloads another tour: the other tour's files stay. */
    @Test
    public void removingADownloadedTourDeletesItsFilesOnly() {
        Home.launch();
        ActivityController<StartTourActivity> detail = Robolectric.buildActivity(StartTourActivity.class,
                new Intent(HistoryApplication.getInstance(), StartTourActivity.class).putExtra("hmsTourId", "1001")).setup();
        TourSteps.download(detail.get(), "1001", "en");
        // The first detail screen is torn down, so only the 1002 screen is active during the
        // removal.
        detail.pause().stop().destroy();
        File audio = new File(HistoryApplication.getDataDirectory(), "trips/" + tour("1001", "en").getId() + "/c-1001-intro-en.m4a");
        StartTourActivity other = TourSteps.openDetail("1002");
        TourSteps.startDownload(other);
        // The removal request names tour 1001. The receiver is created with no handler.
        other.startService(new Intent(DownloadTourService.REMOVE_TOURS_INTENT_ACTION, null, other, DownloadTourService.class)
                .putExtra("Receiver", new ResultReceiver(null))
                .putStringArrayListExtra(DownloadTourService.EXTRA_PARAMETER_TARGET_TOURS, new ArrayList<>(List.of("1001"))));
        // The service takes its intents in turn, so the removal comes after the other download has ended.
        Backend.await("removed", () -> !audio.exists());
        // The download of 1002, which finished before the removal ran, is left in place.
        assertTrue(new File(HistoryApplication.getDataDirectory(), "trips/" + tour("1002", "en").getId() + "/c-1002-intro-en.m4a").exists());
    }

    @Test
    public void navigateToStartShowsTheWayToTheTour() {
        StartTourActivity detail = TourSteps.openDetail("1001");
        detail.findViewById(R.id.navigate_to_start).performClick();
        Intent directions = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The destination address carries the tour's start coordinates as latitude,longitude.
        assertEquals("http://maps.google.se/maps?f=d&daddr=59.3251,18.0711", directions.getDataString());
    }

    /** The popup while the file server refuses a file of the tour: cancel, or give up and offer the download again. */
    @Test
    public void cancelAndFailureEndTheDownload() {
        // Every request for this file fails until refusal is turned off below.
        backend.server.setRefused("snd-guide-en", true);
        StartTourActivity detail = TourSteps.openDetail("1001");
        detail.findViewById(R.id.main_action_button).performClick();
        Backend.await("popup", () -> detail.findViewById(R.id.main_button) != null);
        detail.findViewById(R.id.main_button).performClick();
        Backend.await("in progress", () -> text(detail, R.id.main_button).equals("Cancel"));
        detail.findViewById(R.id.main_button).performClick();
        // Cancelling stops the download service and puts the tour back to not downloaded.
        Backend.await("cancelled", () -> Host.service(DownloadTourService.class) == null);
        assertEquals(DownloadState.NOT_DOWNLOADED, tour("1001", "en").getTourStatus());

        detail.findViewById(R.id.main_button).performClick();
        // Failure is only recorded after the service gives up on the refused file, so this wait
        // passes await an explicit limit.
        Backend.await("given up", 30, () -> DownloadState.DOWNLOAD_FAILED.equals(tour("1001", "en").getTourStatus()));
        Backend.await("the download offered again", () -> text(detail, R.id.main_button).equals("Download"));
        backend.server.setRefused("snd-guide-en", false);
        // With the file served again, the same button retries the download, and this time it
        // completes.
        detail.findViewById(R.id.main_button).performClick();
        Backend.await("retried", () -> DownloadState.DOWNLOADED.equals(tour("1001", "en").getTourStatus()));
    }
}
