/*
 * Checks that an event the backend refuses is kept and sent on a later run. With tour 1001's JSON
 * deleted from the stub's data copy, the first job run leaves only TOUR_OPEN stored. Once the file
 * is written back and the tour is exited, a second run empties the store. Upload counts are read
 * before each Host.runJobs.
 */
package se.draverex.historylib.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static se.draverex.historylib.statistics.StatisticsTest.clientEvents;
import static se.draverex.historylib.statistics.StatisticsTest.stored;
import static se.draverex.historylib.statistics.StatisticsTest.uploads;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.draverex.historylib.protos.HmsEvent;
import testsupport.Backend;
import testsupport.Host;
import testsupport.TourSteps;

/** An event the backend refuses stays in the store for the next upload; a sent one is removed. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsUploadTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Host host = new Host();

    @Test
    public void aRefusedEventIsKeptForTheNextRun() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        TourSteps.downloadAndStart("1001");
        // The backend no longer serves the tour and refuses its events.
        Path tourFile = backend.data.resolve("tours/1001.json");
        // Kept in memory so the same bytes can be written back before the second run.
        byte[] tourData = Files.readAllBytes(tourFile);
        Files.delete(tourFile);
        assertEquals(2, uploads(app).size());
        Host.runJobs();
        // APP_INSTALL, which was accepted, is gone; only the refused event remains.
        assertEquals(List.of("TOUR_OPEN"), stored(app).stream().map(HmsEvent::getEventName).collect(Collectors.toList()));

        Files.write(tourFile, tourData);
        TourSteps.exitFromNotification();
        assertEquals(3, uploads(app).size());
        Host.runJobs();
        assertTrue(stored(app).isEmpty());
        // The list holds every client-event PUT the stub recorded across both runs, so TOUR_OPEN,
        // which was stored once, appears three times.
        assertEquals(List.of("APP_INSTALL", "TOUR_OPEN", "TOUR_OPEN", "TOUR_OPEN", "TOUR_CLOSE"),
                clientEvents(backend).stream().map(e -> e.optString("eventName")).collect(Collectors.toList()));
    }
}
