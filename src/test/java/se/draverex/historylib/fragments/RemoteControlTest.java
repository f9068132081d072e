/*
 * Drives the remote controller end to end. The tour stub's place is renamed, then the tour is
 * downloaded and started. The wrong admin code opens nothing, and the right one opens the
 * controller. Its first button starts the tour locally, and each further button must send one POST
 * to /api/triggerRemote carrying the expected action, tour id and secret.
 */
package se.draverex.historylib.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import data.MenuItem;
import se.draverex.historylib.R;
import se.draverex.historylib.TourActivity;
import se.draverex.historylib.services.HmsForegroundService;
import stubs.StubServer;
import testsupport.Backend;
import testsupport.Host;
import testsupport.TourSteps;

/**
 * The remote controller behind the admin code. This flavor's drawer does not offer it, so the test selects the
 * menu entry the other flavor's drawer shows; from there on it is the app's own chain.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Host host = new Host();

    @Test
    public void theAdminCodeOpensTheRemoteControllerWhoseButtonsReachTourAndBackend() throws Exception {
        // A remote-controlled tour has a place with the title the local start looks for.
        Path tourFile = backend.data.resolve("tours/1002.json");
        // The file is edited before the download, so the downloaded tour carries the place title
        // the local start looks for.
        Files.writeString(tourFile, Files.readString(tourFile).replace("The Vasa shield", "Intro. Fjarrkontrollen"));
        TourActivity tour = TourSteps.downloadAndStart("1002");

        enterAdminCode(tour, "1234");
        // The wrong code opens no debug fragment.
        assertNull(tour.getSupportFragmentManager().findFragmentByTag(DebugFragment.TAG));
        enterAdminCode(tour, "7849");
        // The controller's view is added asynchronously, so wait for its first button.
        Backend.await("remote controller", () -> tour.findViewById(R.id.button1) != null);

        tour.findViewById(R.id.button1).performClick();
        HmsForegroundService service = Host.service(HmsForegroundService.class);
        // Local start moves the foreground service to the renamed place, 1002-1.
        Backend.await("local start", () -> service.getCurrentPlaceHmsId().equals("1002-1"));
        // Each pair is a button id and the action number the backend must receive for it; button5
        // sends 1.
        int[][] buttonActions = {{R.id.button2, 2}, {R.id.button3, 3}, {R.id.button4, 4}, {R.id.button5, 1}};
        for (int i = 0; i < buttonActions.length; i++) {
            tour.findViewById(buttonActions[i][0]).performClick();
            // Copied to an effectively final local so the lambda can capture it.
            int sent = i + 1;
            // Waiting for exactly i + 1 requests ties each received request to the click that
            // caused it.
            Backend.await("trigger", () -> triggers(backend).size() == sent);
            StubServer.Received received = triggers(backend).get(i);
            JSONObject trigger = new JSONObject(received.body());
            assertEquals("POST", received.method());
            assertEquals(buttonActions[i][1], trigger.getInt("action"));
            assertEquals("1002", trigger.getString("tourId"));
            assertEquals("REMOTE_REQUEST_SECRET_PLACEHOLDER", trigger.getString("secret"));
        }
    }

    private static List<StubServer.Received> triggers(Backend backend) {
        // Only trigger requests count; the tour download's own requests to the stub server are
        // left out.
        return backend.server.getReceived().stream().filter(r -> r.path().equals("/api/triggerRemote")).toList();
    }

    /** The drawer's remote-control entry, then the code typed into its dialog and OK. */
    private static void enterAdminCode(TourActivity tour, String code) {
        tour.onMenuItemSelected(new MenuItem(MenuItem.MenuItemType.MENU_ITEM_OPEN_REMOTE_CONTROL));
        // Idling the main looper lets the dialog the menu selection posts actually appear.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password)).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again runs whatever the positive button posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
