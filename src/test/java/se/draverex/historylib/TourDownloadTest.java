package se.draverex.historylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.TourSteps.text;
import static testsupport.TourSteps.tour;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.draverex.historylib.activitys.StartTourActivity;
import se.draverex.historylib.fragments.IntroFragment;
import se.draverex.historylib.services.HmsForegroundService;
import testsupport.Backend;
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
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.language_container)).getAdapter().getItemCount());
        assertEquals("Download", text(detail, R.id.main_action_button));

        TourSteps.download(detail, "1001", "en");
        File dir = new File(HistoryApplication.getDataDirectory(), "trips/" + tour("1001", "en").getId());
        assertTrue(new File(dir, "c-1001-intro-en.m4a").length() > 0);
        assertTrue(new File(dir, "style.css").length() > 0);

        TourActivity tour = TourSteps.start(detail);
        assertEquals(tour("1001", "en").getId(), tour.getIntent().getLongExtra(TourLauncher.KEY_TOUR_ID, -1));
        assertTrue(Host.service(HmsForegroundService.class) != null);
        Backend.await("intro", () -> tour.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof IntroFragment));
    }
}
