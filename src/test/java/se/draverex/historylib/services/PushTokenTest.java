/*
 * Starts tour 1001 once without a saved push token, then again with one. While the tour runs, the
 * app POSTs the device id, tour id, token and device type to /api/devices; when the tour stops it
 * sends a DELETE with the same device id.
 */
package se.draverex.historylib.services;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.draverex.historylib.activitys.StartTourActivity;
import se.draverex.historylib.util.TourUtils;
import stubs.StubServer;
import testsupport.Backend;
import testsupport.Host;
import testsupport.TourSteps;

/** A running tour registers the device's push token with the backend, and deletes it when the tour stops. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Host host = new Host();

    @Test
    public void aSavedTokenIsRegisteredWhileATourRuns() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        StartTourActivity detail = TourSteps.openDetail("1001");
        TourSteps.download(detail, "1001", "en");
        TourSteps.start(detail);
        // On this first run no token is saved; the count of one below shows this run sent no
        // device request.
        TourSteps.exitFromNotification();

        // On a device a messaging service saves the token it is given.
        app.getSharedPreferences("PushTokenId", Context.MODE_PRIVATE).edit().putString("PushTokenId", "token-1").commit();
        TourSteps.start(detail);
        Backend.await("registration", () -> devices().size() == 1);
        TourSteps.exitFromNotification();
        // Stopping the tour adds the DELETE, making two device requests.
        Backend.await("deletion", () -> devices().size() == 2);

        // The ids in both requests must equal the one TourUtils derives for this context.
        String device = TourUtils.getDeviceId(app);
        List<StubServer.Received> requests = devices();
        assertEquals("POST", requests.get(0).method());
        JSONObject registration = new JSONObject(requests.get(0).body());
        assertEquals(List.of(device, "1001", "token-1", "ANDROID"), List.of(registration.getString("deviceId"),
                registration.getString("tourId"), registration.getString("devicePushId"), registration.getString("deviceType")));
        assertEquals("DELETE", requests.get(1).method());
        assertEquals(device, new JSONObject(requests.get(1).body()).getString("deviceId"));
    }

    private List<StubServer.Received> devices() {
        return backend.server.getReceived().stream().filter(r -> r.path().equals("/api/devices")).collect(Collectors.toList());
    }
}
