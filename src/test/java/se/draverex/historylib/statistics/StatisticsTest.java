/*
 * Runs a whole tour visit and checks the statistics it leaves: five events read back from the
 * app's protobuf DataStore file, then the same five received by the stub backend as PUTs to
 * /api/clientEvent, with app, device, language and time fields. Stored and sent events are each
 * reduced to the same space-joined string, so one expected list checks both. The upload count is
 * read before Host.runJobs, and the store and backend after it. StatisticsUploadTest also uses the
 * three static helpers.
 */
package se.draverex.historylib.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import enums.TourPlayState;
import se.draverex.historylib.TourActivity;
import se.draverex.historylib.protos.EventStore;
import se.draverex.historylib.protos.HmsEvent;
import se.draverex.historylib.services.HmsForegroundService;
import se.draverex.historylib.util.TourUtils;
import stubs.StubServer;
import testsupport.Backend;
import testsupport.Host;
import testsupport.TourSteps;

/** Statistics events of the app's first start and of a tour: kept in the DataStore file, sent by WorkManager. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Host host = new Host();

    @Test
    public void eventsAreStoredThenSentAsClientEventsWithTheirFields() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        TourActivity tour = TourSteps.downloadAndStart("1001");
        tour.openPlaceById(TourSteps.place("1001", "1001-1").getId());
        HmsForegroundService service = Host.service(HmsForegroundService.class);
        Backend.await("place audio", () -> service.getTourPlayState() == TourPlayState.PLAYING);
        // Advancing the main looper by MEDIA_LENGTH_MS, the 60 000 ms every audio file lasts on
        // this host, lets the place audio play to its end before the exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Host.MEDIA_LENGTH_MS));
        TourSteps.exitFromNotification();

        // Each entry is four fields joined by single spaces, so empty fields leave runs of spaces:
        // APP_INSTALL with no tour, place or language gives the name plus three spaces, and a tour
        // event without a place gives "TOUR_OPEN 1001  en".
        List<String> expected = List.of("APP_INSTALL   ", "TOUR_OPEN 1001  en", "PLACE_OPEN 1001 1001-1 en",
                "PLACE_CLOSED 1001 1001-1 en", "TOUR_CLOSE 1001  en");
        List<HmsEvent> stored = stored(app);
        assertEquals(expected, stored.stream().map(e -> String.join(" ", e.getEventName(), e.getHmsTourId(),
                e.getHmsPlaceId(), e.getTourLanguage())).collect(Collectors.toList()));

        // As many upload works as expected events, checked before any job has run.
        assertEquals(5, uploads(app).size());
        Host.runJobs();
        assertTrue(uploads(app).stream().allMatch(work -> work.getState() == WorkInfo.State.SUCCEEDED));
        assertTrue(stored(app).isEmpty());
        List<JSONObject> sent = clientEvents(backend);
        // optString yields an empty string for a missing key, so an absent place id joins the same
        // way as the empty proto field above.
        assertEquals(expected, sent.stream().map(e -> String.join(" ", e.optString("eventName"),
                e.optString("hmsTourId"), e.optString("hmsPlaceId"), e.optString("tourLanguage"))).collect(Collectors.toList()));
        for (JSONObject event : sent) {
            assertEquals(app.getPackageName(), event.getString("appIdentifier"));
            assertEquals(TourUtils.getDeviceId(app), event.getString("deviceId"));
            assertEquals("en", event.getString("deviceLanguage"));
            // UTC time in whole seconds with a Z suffix and no fraction.
            assertTrue(event.getString("eventTime").matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ"));
        }
    }

    /** The events in the app's DataStore file. */
    static List<HmsEvent> stored(Context app) throws IOException {
        // A missing file throws here, so the app must have written the store before this is asked;
        // after a full upload the file is still read, holding an empty list.
        try (FileInputStream in = new FileInputStream(new File(app.getFilesDir(), "datastore/statistics"))) {
            return EventStore.parseFrom(in).getHmsEventList();
        }
    }

    /** The uploads the app gave WorkManager; asked after the app's own enqueue calls, so answered after them. */
    static List<WorkInfo> uploads(Context app) throws Exception {
        return WorkManager.getInstance(app).getWorkInfosByTag(StatisticsUploader.class.getName()).get();
    }

    /** The client events the backend received, in order. */
    static List<JSONObject> clientEvents(Backend backend) throws JSONException {
        List<JSONObject> events = new ArrayList<>();
        for (StubServer.Received received : backend.server.getReceived()) {
            // Any other method or path is skipped, and the server's order is kept.
            if (received.method().equals("PUT") && received.path().equals("/api/clientEvent")) {
                events.add(new JSONObject(received.body()));
            }
        }
        return events;
    }
}
