/*
 * Checks the number pad of the museum tour 1002 from start to place. The tour is downloaded and
 * started through TourSteps, the pad is opened from the map, and digits and check are pressed on
 * the activity's buttons. The outcome is read from the latest dialog's message and from the
 * current place held by HmsForegroundService.
 */
package se.draverex.historylib;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import se.draverex.historylib.fragments.NumpadFragment;
import se.draverex.historylib.services.HmsForegroundService;
import testsupport.Backend;
import testsupport.Host;
import testsupport.TourSteps;

/** The number pad of the museum tour: a place's number opens it; no number or an unknown one says so. */
@RunWith(RobolectricTestRunner.class)
public class NumpadTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Host host = new Host();

    @Test
    public void aPlacesNumberOpensIt() {
        TourActivity tour = TourSteps.downloadAndStart("1002");
        TourSteps.openMap(tour);
        TourSteps.mapButton(tour, 1).performClick();
        // The pad opens asynchronously, so the wait is for it to become the shown screen.
        Backend.await("the number pad", () -> TourSteps.screen(tour) instanceof NumpadFragment);

        tour.findViewById(R.id.checkCodeButton).performClick();
        // Checking with nothing entered gives its own message.
        assertEquals("Enter the number of a place.", message());
        tour.findViewById(R.id.button9).performClick();
        tour.findViewById(R.id.checkCodeButton).performClick();
        assertEquals("No place has that number.", message());
        // After an unknown number the service's current place stays an empty string.
        assertEquals("", Host.service(HmsForegroundService.class).getCurrentPlaceHmsId());

        // Erase clears the 9 so that only 1 is entered.
        tour.findViewById(R.id.eraseButton).performClick();
        tour.findViewById(R.id.button1).performClick();
        tour.findViewById(R.id.checkCodeButton).performClick();
        // The place opens asynchronously, so the wait is for 1002-1 to be shown before the service
        // is asked.
        Backend.await("the place", () -> "1002-1".equals(TourSteps.openPlace(tour)));
        assertEquals("1002-1", Host.service(HmsForegroundService.class).getCurrentPlaceHmsId());
    }

    /**
     * Reads the newest dialog's message and dismisses it, so it no longer stands over the pad for
     * the next key presses.
     */
    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return text;
    }
}
