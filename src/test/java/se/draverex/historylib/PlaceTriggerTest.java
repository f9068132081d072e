/*
 * Drives the running tour service with simulated location fixes and checks that entering a place's
 * area starts its audio. The sound-effect place 1001-4 gets a looping player whose volume fades
 * with distance and which is ended on leaving. The tour JSON on the backend is patched before the
 * download, location permission is granted, and the tour is started. Each moveTo is then followed
 * by a wait for the service's reaction. bells reads the service's private player map by
 * reflection.
 */
package se.draverex.historylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import enums.TourPlayState;
import se.draverex.historylib.services.HmsForegroundService;
import testsupport.Backend;
import testsupport.Host;
import testsupport.PlayServicesLocation;
import testsupport.TourSteps;

/** Places and sound effects the tour service starts as the visitor walks, from Play services' location fixes. */
@RunWith(RobolectricTestRunner.class)
public class PlaceTriggerTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Host host = new Host();

    @Test
    public void walkingIntoPlacesStartsTheirAudioAndSoundEffects() throws Exception {
        // the second place plays by itself here too, once the first is heard
        Path tourData = backend.data.resolve("tours/1001.json");
        // The file is rewritten before downloadAndStart, because that call fetches the tour from
        // the backend and an edit made afterwards would not reach the app.
        Files.writeString(tourData, Files.readString(tourData).replace("\"gpsPolygon\": true,",
                "\"gpsPolygon\": true, \"autoPlay\": true,"));
        Application app = ApplicationProvider.getApplicationContext();
        // Granted before the tour starts, because the wait below needs the service to register a
        // location listener.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TourActivity tour = TourSteps.downloadAndStart("1001");
        tour.findViewById(R.id.start_tour_button).performClick();
        HmsForegroundService service = Host.service(HmsForegroundService.class);
        // A fix sent before any listener exists would reach nobody, so the moves begin only after
        // registration.
        Backend.await("location updates", () -> PlayServicesLocation.listeners() > 0);

        // 35 m south of the first place, whose radius is 30 m: nothing opens
        PlayServicesLocation.moveTo(59.32479, 18.0706);
        // Two seconds of main-looper time is long enough for the service to react. The empty id
        // shows that no place opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", service.getCurrentPlaceHmsId());
        PlayServicesLocation.moveTo(59.3251, 18.0706);
        Backend.await("the first place", () -> service.getTourPlayState() == TourPlayState.PLAYING);
        assertEquals("1001-1", service.getCurrentPlaceHmsId());
        // Idling past the audio's length lets the first place finish, so the autoplay second place
        // can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Host.MEDIA_LENGTH_MS + 1000L));
        PlayServicesLocation.moveTo(59.3247, 18.0710);
        Backend.await("the second place", () -> "1001-2".equals(service.getCurrentPlaceHmsId())
                && service.getTourPlayState() == TourPlayState.PLAYING);

        // the bells: they start at their centre, fade half way out at 20 m of their 40 and stop outside
        PlayServicesLocation.moveTo(59.3258, 18.0705);
        Backend.await("the bells", () -> bells(service) != null);
        MediaPlayer bells = bells(service);
        assertTrue(bells.isPlaying());
        assertTrue(bells.isLooping());
        // One degree of latitude is about 111,320 m, so this fix is 20 m north of the bells'
        // centre. With a 40 m radius the expected left volume is 1 − 20/40 = 0.5.
        PlayServicesLocation.moveTo(59.3258 + 20 / 111_320.0, 18.0705);
        Backend.await("the fade", () -> Math.abs(shadowOf(bells).getLeftVolume() - 0.5f) < 0.01f);
        PlayServicesLocation.moveTo(59.3240, 18.0720);
        Backend.await("silence", () -> bells(service) == null);
        // Leaving the radius ends the player itself, not only the entry in the map.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(bells).getState());
        // they repeat on every visit
        PlayServicesLocation.moveTo(59.3258, 18.0705);
        // Reentry must create a new player instead of reusing the ended one.
        Backend.await("the bells again", () -> bells(service) != null && bells(service) != bells);
        assertFalse(bells(service) == bells);
    }

    /** The player the service keeps for the bells' sound-effect place, or null. */
    private static MediaPlayer bells(HmsForegroundService service) {
        try {
            // Reads the private map, keyed by place content id, and then the mediaPlayer field of
            // its entry. If either field is renamed, the lookup fails at run time as an
            // AssertionError.
            Field players = HmsForegroundService.class.getDeclaredField("sfxMediaPlayers");
            players.setAccessible(true);
            Object player = ((Map<?, ?>) players.get(service)).get("1001-4");
            if (player == null) {
                return null;
            }
            Field mediaPlayer = player.getClass().getDeclaredField("mediaPlayer");
            mediaPlayer.setAccessible(true);
            return (MediaPlayer) mediaPlayer.get(player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
