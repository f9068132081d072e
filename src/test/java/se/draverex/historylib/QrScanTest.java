package se.draverex.historylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.draverex.historylib.activitys.StartTourActivity;
import se.draverex.historylib.fragments.QrScannerFragment;
import se.draverex.historylib.services.HmsForegroundService;
import se.draverex.historylib.util.TourUtils;
import testsupport.Backend;
import testsupport.Camera;
import testsupport.Host;
import testsupport.TourSteps;

/** Scanning a place's QR code with the camera, on the test-only QR tour of the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    /**
     * Ids of the QR tour and two of its places. The scanned links use the same layout that
     * TourUtils.isValidUuidList checks.
     */
    private static final String TOUR = "3f2b8c1e-7d4a-4e9b-a6c5-1b2d3e4f5a60";
    private static final String CRANE = "9a8b7c6d-5e4f-4a3b-8c2d-1e0f9a8b7c6d";
    private static final String LIGHTHOUSE = "0c1d2e3f-4a5b-4c6d-9e7f-8a9b0c1d2e3f";

    @Rule
    public Backend backend = new Backend();
    @Rule
    public Host host = new Host();

    @Test
    public void aCodeOfThisTourOpensItsPlace() {
        TourUtils.toggleTestMode();
        Camera.install();
        StartTourActivity detail = TourSteps.openDetail(TOUR, 8);
        TourSteps.download(detail, TOUR, "en");
        TourActivity tour = TourSteps.start(detail);
        TourSteps.openMap(tour);
        Fragment scanner = openScanner(tour);
        // Granting the permission is what lets the fake camera start analysing.
        Host.answerPermissions(tour, true);
        Backend.await("the camera", () -> Camera.analyzing(scanner));

        // A frame with no code, then a valid link to a different tour. Neither may open anything.
        Camera.frame(scanner, null);
        Camera.frame(scanner, "https://www.tourguide.example/guide/0e9d8c7b-6a5f-4e3d-9c2b-1a0f9e8d7c6b/" + CRANE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of looper time gives a wrongly accepted code the chance to open its place
        // before this check.
        assertEquals("", Host.service(HmsForegroundService.class).getCurrentPlaceHmsId());
        // a code of this tour naming a place it does not have is passed over
        Camera.frame(scanner, "https://www.tourguide.example/guide/" + TOUR + "/0e9d8c7b-6a5f-4e3d-9c2b-1a0f9e8d7c6b");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", Host.service(HmsForegroundService.class).getCurrentPlaceHmsId());
        Camera.frame(scanner, "https://www.tourguide.example/guide/" + TOUR + "/" + CRANE);
        // The place page must show the crane before the service's current place is compared.
        Backend.await("the crane", () -> CRANE.equals(TourSteps.openPlace(tour)));
        assertEquals(CRANE, Host.service(HmsForegroundService.class).getCurrentPlaceHmsId());

        // Back leads to the map, and its scanner scans again
        tour.getOnBackPressedDispatcher().onBackPressed();
        // The scanner is reopened only when the map view exists again, because the scanner button
        // lives on the map.
        Backend.await("the map", () -> tour.findViewById(R.id.mapView) != null);
        Fragment second = openScanner(tour);
        Backend.await("the camera again", () -> Camera.analyzing(second));
        Camera.frame(second, "https://www.tourguide.example/guide/" + TOUR + "/" + LIGHTHOUSE);
        Backend.await("the lighthouse", () -> LIGHTHOUSE.equals(TourSteps.openPlace(tour)));
    }

    private static Fragment openScanner(TourActivity tour) {
        // The first map button opens the scanner. The wait covers the asynchronous navigation to
        // the scanner fragment.
        TourSteps.mapButton(tour, 0).performClick();
        Backend.await("the scanner", () -> TourSteps.screen(tour) instanceof QrScannerFragment);
        return TourSteps.screen(tour);
    }
}
