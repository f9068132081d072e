/*
 * Plays the film room's Hi-Sync place and checks that the audio starts near the backend's served
 * position, plus the latency, and that the page receives a syncVideoToTime call. The work order's
 * data is then deleted so the backend answers 404. A new request from the audio side stops
 * playback with HI_SYNC_ERROR, while a new request from the page leaves its last sync call
 * unchanged.
 */
package se.draverex.historylib.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.webkit.WebView;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import enums.TourPlayState;
import se.draverex.historylib.R;
import se.draverex.historylib.TourActivity;
import se.draverex.historylib.fragments.AudioPlayerFragment;
import testsupport.Backend;
import testsupport.Host;
import testsupport.TourSteps;

/** Hi-Sync: a place with sync data plays its audio, and its page's video, from the position the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class HiSyncTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Host host = new Host();

    @Test
    public void playbackMovesToTheServedPositionAndStopsWhenTheRequestFails() throws Exception {
        TourActivity tour = TourSteps.downloadAndStart("1002");
        tour.findViewById(R.id.start_tour_button).performClick();
        // The film room's sync data: work order 7 (a 500 ms loop on the backend), Android latency 120 ms.
        tour.openPlaceById(TourSteps.place("1002", "1002-2").getId());
        HmsForegroundService service = Host.service(HmsForegroundService.class);
        // The service keeps its MediaPlayer in the private field mPlayer, read here by reflection.
        Backend.await("synced audio", () -> player(service) != null && player(service).isPlaying());
        // The first request the server sees is the sync request for this app and work order 7.
        assertEquals("/api/hisync/syncRequest?hmsAppId=tourguide-demo&woId=7", backend.server.getReceived().get(0).path());
        int position = player(service).getCurrentPosition();
        // The lower bound is the 120 ms latency added to a served position of at least zero. The
        // upper bound allows one full 500 ms loop, plus the latency, plus a second for the test's
        // own delay: 500 + 120 + 1000 = 1620 ms.
        assertTrue("position " + position, position >= 120 && position < 500 + 120 + 1000);

        WebView page = tour.findViewById(R.id.webView);
        // Marking the page loaded lets it make its own sync request.
        Host.pageLoaded(page);
        Backend.await("synced page", () -> shadowOf(page).getLastEvaluatedJavascript().startsWith("syncVideoToTime("));
        String pageSync = shadowOf(page).getLastEvaluatedJavascript();

        // Without the work order's data the backend answers 404: the audio stops with a sync error, the page stays
        // where it was.
        Files.delete(backend.data.resolve("hisync/7.json"));
        // The first click pauses; the second click, after the pause is confirmed, resumes and
        // makes the audio side request sync again.
        tour.findViewById(R.id.player_play_button).performClick();
        AudioPlayerFragment player = (AudioPlayerFragment) tour.getSupportFragmentManager().findFragmentByTag(AudioPlayerFragment.TAG);
        Backend.await("paused", () -> player.audioDataViewModel.getTourPlayState().getValue() == TourPlayState.PAUSED);
        tour.findViewById(R.id.player_play_button).performClick();
        // The page asks again through its JavaScript bridge.
        Host.callFromPage(page, "HiSyncBridge", "requestHiSync");
        // Both the service and the fragment log "onResponse: null" when the 404 reaches them.
        Backend.await("both answers", () -> answered("HmsForegroundService") && answered("PlaceFragment"));
        // Four sync requests in all: the audio's and the page's first requests, then the two
        // failed ones.
        assertEquals(4, backend.server.getReceived().stream().filter(r -> r.path().startsWith("/api/hisync/")).count());
        Backend.await("sync error", () -> player.audioDataViewModel.getTourPlayState().getValue() == TourPlayState.HI_SYNC_ERROR);
        // The player is released, so the field is null.
        assertNull(player(service));
        // The page's last evaluated script is still the first sync call.
        assertEquals(pageSync, shadowOf(page).getLastEvaluatedJavascript());
    }

    private static MediaPlayer player(HmsForegroundService service) {
        return ReflectionHelpers.getField(service, "mPlayer");
    }

    private static boolean answered(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals("onResponse: null"));
    }
}
