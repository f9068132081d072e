/*
 * Exercises the tour screen end to end under Robolectric. Each test downloads a tour through
 * TourSteps, starts TourActivity, and then drives it with clicks, back presses and the marker and
 * card helpers. It checks which fragment is shown, what HmsForegroundService reports, and what the
 * WebViews, notifications, audio focus and Wi-Fi configuration end up holding. The play state
 * lives in the service and is mirrored by the activity's view model, so awaitState waits for both.
 * idle() runs the main looper and then the Host services, and playFor moves the clock so that
 * playback advances.
 */
package se.draverex.historylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TourSteps.text;
import static testsupport.TourSteps.place;
import static testsupport.TourSteps.tour;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWifiInfo;

import app.model.Place;
import enums.TourPlayState;
import se.draverex.historylib.activitys.StartTourActivity;
import se.draverex.historylib.dialog.ChangeAudioDialog;
import se.draverex.historylib.dialog.PlaybackErrorDialog;
import se.draverex.historylib.dialog.WifiDialog;
import se.draverex.historylib.fragments.AudioPlayerFragment;
import se.draverex.historylib.fragments.AudioPlayerFragment2;
import se.draverex.historylib.fragments.IntroFragment;
import se.draverex.historylib.fragments.OutroFragment;
import se.draverex.historylib.fragments.PlaceFragment;
import se.draverex.historylib.fragments.TourMapFragment;
import se.draverex.historylib.services.HmsForegroundService;
import se.draverex.historylib.util.NotificationHelper;
import se.draverex.historylib.util.TourUtils;
import se.draverex.historylib.viewmodels.TourMapViewModel;
import testsupport.Backend;
import testsupport.Host;
import testsupport.TourSteps;
import types.PlayerType;

/** The tour screen, from a tour downloaded from the backend replacement and started from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class TourScreenTest {
    /**
     * A field so a test can rewrite a tour's json in backend.data before that tour is downloaded.
     */
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Host host = new Host();

    private final Context app = ApplicationProvider.getApplicationContext();

    /**
     * Writes the flag into the package's application metadata through the shadow package manager,
     * before any test builds the activity.
     */
    @Before
    public void placeMenuOn() {
        // The app's variant with the place page's extra menu; PlaceFragment reads it once, when it loads.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putBoolean("se.history.application.search", true);
    }

    @Test
    public void tourOpensBoundToItsServiceAsItsExtrasSayAndItsNotificationLeadsBack() throws Exception {
        // Starting the tour shows the intro and posts the tour notification, titled with the
        // tour's name.
        TourActivity tour = TourSteps.downloadAndStart("1001");
        HmsForegroundService service = Host.service(HmsForegroundService.class);
        assertNotNull(shown(tour, IntroFragment.class));
        // Exactly one service connection is bound: the activity's binding to HmsForegroundService.
        assertEquals(1, shadowOf((android.app.Application) app).getBoundServiceConnections().size());
        Notification notification = notification();
        assertEquals("Around the Old Town", notification.extras.getString(Notification.EXTRA_TITLE));

        // The content intent is sent and then delivered as a new intent to the running activity,
        // which switches it to the map.
        Host.send(notification.contentIntent);
        Host.deliverNewIntent(tour);
        assertNotNull(shown(tour, TourMapFragment.class));

        // Opened again by a place's notification: the map, and that place once the service is connected.
        Place square = place("1001", "1001-1");
        // The place notification starts a new TourActivity. After idle() that place's page is
        // shown, the service reports it as current, and the tour notification's text becomes the
        // place's title.
        Host.send(NotificationHelper.buildNotification(app, 3, square.getId(), square.getTourId()).contentIntent);
        TourActivity again = Host.<TourActivity>startNextActivity().get();
        idle();
        assertNotNull(shown(again, PlaceFragment.class));
        assertEquals("1001-1", service.getCurrentPlaceHmsId());
        assertEquals("The Great Square", notification().extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void introShowsItsPageCoverAndAudioStartOpensTheMapAndBackShowsTheOutroOnce() throws Exception {
        // The detail screen is kept so that the same detail can start the tour a second time at
        // the end of the test.
        StartTourActivity detail = TourSteps.openDetail("1001");
        TourSteps.download(detail, "1001", "en");
        TourActivity tour = TourSteps.start(detail);
        File dir = tourDir("1001");
        // The intro HTML is loaded with the tour folder as its base URL, so files the page names
        // resolve inside the downloaded tour.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) tour.findViewById(IdResources.intro_web))
                .getLastLoadDataWithBaseURL();
        assertEquals("<h1>Welcome</h1><p>Walk to the first place.</p>", page.data);
        assertEquals("file://" + dir.getAbsolutePath() + "/", page.baseUrl);
        String cover = TourUtils.getTourCoverPath(tour("1001", "en"));
        assertTrue(cover.startsWith(dir.getAbsolutePath()));
        assertTrue(((BitmapDrawable) ((ImageView) tour.findViewById(IdResources.background)).getDrawable())
                .getBitmap().sameAs(BitmapFactory.decodeFile(cover)));

        assertNotNull(shown(tour, AudioPlayerFragment.class));
        tour.findViewById(IdResources.player_play_button).performClick();
        awaitState(tour, TourPlayState.PLAYING);
        // The intro audio is played from the tour folder under its own file name.
        assertEquals(new File(dir, "c-1001-intro-en.m4a"), Host.lastMediaFile());

        // Start tour replaces the intro with the map, removes the audio bar and leaves the service
        // NOT_INITIALIZED.
        tour.findViewById(IdResources.start_tour_button).performClick();
        idle();
        assertNotNull(shown(tour, TourMapFragment.class));
        assertNull(shown(tour, AudioPlayerFragment.class));
        assertEquals(TourPlayState.NOT_INITIALIZED, state());

        // The first Back on the map shows the outro without finishing. The second Back finishes
        // the activity.
        back(tour);
        assertEquals("<p>Thank you for walking with us.</p>", shadowOf((WebView) tour.findViewById(IdResources.outro_web))
                .getLastLoadDataWithBaseURL().data);
        assertFalse(tour.isFinishing());
        back(tour);
        assertTrue(tour.isFinishing());

        // The outro was shown: the next time Back on the map ends the tour at once.
        Host.controller(tour).pause().stop().destroy();
        tour = TourSteps.start(detail);
        tour.findViewById(IdResources.start_tour_button).performClick();
        idle();
        back(tour);
        assertNull(shown(tour, OutroFragment.class));
        assertTrue(tour.isFinishing());
    }

    @Test
    public void placeAudioPlaysFromTheTourFolderWithFocusInTheBarItsPlayerTypePicksAndAnotherPlaceAsksFirst() {
        TourActivity tour = startAndOpenMap("1002");
        tapMarker(tour, place("1002", "1002-1"));
        tapCard(tour);
        assertNotNull(shown(tour, PlaceFragment.class));
        assertEquals(TourPlayState.READY, state());
        tour.findViewById(IdResources.player_play_button).performClick();
        awaitState(tour, TourPlayState.PLAYING);
        assertEquals(new File(tourDir("1002"), "c-1002-1-en.m4a"), Host.lastMediaFile());
        // Focus is requested with the service as listener and media usage, so focus changes reach
        // the service rather than the activity.
        ShadowAudioManager.AudioFocusRequest focus = shadowOf(app.getSystemService(AudioManager.class))
                .getLastAudioFocusRequest();
        assertSame(Host.service(HmsForegroundService.class), focus.listener);
        assertEquals(AudioAttributes.USAGE_MEDIA, focus.audioFocusRequest.getAudioAttributes().getUsage());

        // Back in the app, the place's player type (a full player) picks the bar with the place's title.
        Host.controller(tour).pause().stop().restart().start().resume();
        idle();
        assertNotNull(shown(tour, AudioPlayerFragment2.class));
        assertEquals("The Vasa shield", text(tour, IdResources.place_title));
        // Ten seconds of clock move the shown position to 0:10, allowing one second either way.
        playFor(10);
        assertEquals(10, position(tour), 1);
        tour.findViewById(IdResources.forward_10s).performClick();
        // playFor returns true so it can sit inside the condition, adding one second per poll
        // until the jump shows.
        Backend.await("10 s on", () -> playFor(1) && position(tour) >= 20);
        tour.findViewById(IdResources.backward_10s).performClick();
        Backend.await("10 s back", () -> playFor(1) && position(tour) < 20);
        tour.findViewById(IdResources.player_play_button).performClick();
        awaitState(tour, TourPlayState.PAUSED);

        // Another place while this one plays: asked first; no keeps this one, yes opens the other.
        tour.findViewById(IdResources.player_play_button).performClick();
        awaitState(tour, TourPlayState.PLAYING);
        back(tour);
        tapMarker(tour, place("1002", "1002-3"));
        // No keeps the current place playing and current in the service.
        press(tour, ChangeAudioDialog.class, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(TourPlayState.PLAYING, state());
        assertEquals("1002-1", Host.service(HmsForegroundService.class).getCurrentPlaceHmsId());
        tapMarker(tour, place("1002", "1002-3"));
        // Yes makes 1002-3 current, lets the old player go and loads the new place's page.
        press(tour, ChangeAudioDialog.class, DialogInterface.BUTTON_POSITIVE);
        assertEquals("1002-3", Host.service(HmsForegroundService.class).getCurrentPlaceHmsId());
        assertEquals(TourPlayState.NOT_INITIALIZED, state());
        assertEquals("<p>The café is by the entrance.</p>", shadowOf((WebView) tour.findViewById(IdResources.webView))
                .getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aFileThatCannotPlayOffersToTryAgain() throws IOException {
        TourActivity tour = startAndOpenMap("1002");
        // The place's audio is overwritten with text bytes, so the player fails on it and the
        // error dialog appears.
        Files.write(new File(tourDir("1002"), "c-1002-1-en.m4a").toPath(), "not audio".getBytes(StandardCharsets.UTF_8));
        tapMarker(tour, place("1002", "1002-1"));
        tapCard(tour);
        tour.findViewById(IdResources.player_play_button).performClick();
        Backend.await("the error", () -> playFor(1) && dialog(tour, PlaybackErrorDialog.class) != null);
        // No dismisses the dialog, leaving the player uninitialised and the place page open.
        press(tour, PlaybackErrorDialog.class, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(TourPlayState.NOT_INITIALIZED, state());
        assertNotNull(shown(tour, PlaceFragment.class));

        tour.findViewById(IdResources.player_play_button).performClick();
        Backend.await("the error again", () -> playFor(1) && dialog(tour, PlaybackErrorDialog.class) != null);
        // Play is pressed again to bring the error back, so that Yes can be tested as well.
        press(tour, PlaybackErrorDialog.class, DialogInterface.BUTTON_POSITIVE);
        // Yes reacts to the place again: loaded anew, its card on the map.
        assertEquals(TourPlayState.READY, state());
        assertEquals("1002-1", Host.service(HmsForegroundService.class).getCurrentPlaceHmsId());
        assertNotNull(shown(tour, TourMapFragment.class));
        assertEquals("The Vasa shield", text(tour, IdResources.map_info_view_title));
    }

    @Test
    public void placePageShowsItsHtmlMarksItVisitedFollowsLinksOffersItsMenuAndBackReturnsToTheMap() throws Exception {
        // The square gets an id of the backend's form, and the info place's page a link to it.
        Path json = backend.data.resolve("tours/1001.json");
        String square = "5d2b8c64-6f1a-4c43-9d57-2f1e0b7a1001";
        Files.write(json, new String(Files.readAllBytes(json), StandardCharsets.UTF_8)
                .replace("\"1001-1\"", "\"" + square + "\"")
                .replace("<p>Open 10-18.</p>", "<p>Open 10-18.</p><a href=\\\"https://www.tourguide.example/guide/"
                        + "0b6f4d1e-8c2a-4e5b-a3f7-9e1d2c3b1001/" + square + "\\\">The square</a>")
                .getBytes(StandardCharsets.UTF_8));
        TourActivity tour = startAndOpenMap("1001");
        // The places on the map before any visit, to be compared with those after.
        List<String> before = placesOnMap(tour);

        tapMarker(tour, place("1001", "1001-3"));
        tapCard(tour);
        WebView web = tour.findViewById(IdResources.webView);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
        // The page is the original text followed by the added link. Opening the page marks 1001-3
        // as visited.
        assertTrue(page.data.startsWith("<p>Open 10-18.</p><a href="));
        assertEquals("file://" + tourDir("1001").getAbsolutePath() + "/", page.baseUrl);
        assertTrue(((BitmapDrawable) ((ImageView) tour.findViewById(IdResources.background)).getDrawable())
                .getBitmap().sameAs(BitmapFactory.decodeFile(TourUtils.getTourCoverPath(tour("1001", "en")))));
        assertTrue(TourUtils.isPlaceVisited(app, tour("1001", "en"), "1001-3"));

        tour.findViewById(IdResources.extraMenuButton).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Navigate here", menu.getMenu().getItem(0).getTitle().toString());
        // Navigate here starts a maps directions view with the place's coordinates as the
        // destination.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertEquals("http://maps.google.se/maps?f=d&daddr=59.3256,18.0716",
                shadowOf(tour.getApplication()).getNextStartedActivity().getDataString());

        // Tapping the link opens the linked square inside the app, loads its HTML and marks it
        // visited under its new id.
        Host.tapLink(web);
        idle();
        assertEquals("<p>The oldest square in town.</p>", shadowOf((WebView) tour.findViewById(IdResources.webView))
                .getLastLoadDataWithBaseURL().data);
        assertTrue(TourUtils.isPlaceVisited(app, tour("1001", "en"), square));

        // Two Backs are needed to get from the linked page back to the map.
        back(tour);
        back(tour);
        assertNotNull(shown(tour, TourMapFragment.class));
        // The square visited, the alley that opens after it is on the map, and the drawer keeps two items.
        List<String> after = placesOnMap(tour);
        // Only the alley 1001-2 is new, since it is shown once the square has been visited.
        after.removeAll(before);
        assertEquals(List.of("1001-2"), after);
        assertEquals(List.of("Crash app", "Zoom to the tour", "Clear visited places"), TourSteps.drawerItems(tour));
    }

    @Test
    public void drawerItemsOnTheMapDoWhatTheySay() {
        TourActivity tour = startAndOpenMap("1001");
        // This outdoor tour's map drawer has six items, three more than the place-page test ends
        // with.
        assertEquals(List.of("Crash app", "Zoom to the tour", "Clear visited places", "Zoom to me and the tour",
                "Map or satellite", "Navigate to the start"), TourSteps.drawerItems(tour));

        com.mapbox.maps.MapboxMap map = ((com.mapbox.maps.MapView) tour.findViewById(IdResources.mapView)).getMapboxMap();
        // The camera is reset to 0,0 before each item, so a centre near the tour shows that the
        // item moved it. The 0.001 delta allows for the fit.
        for (String zoom : List.of("Zoom to the tour", "Zoom to me and the tour")) {
            map.setCamera(new com.mapbox.maps.CameraOptions.Builder()
                    .center(com.mapbox.geojson.Point.fromLngLat(0, 0)).build());
            TourSteps.selectDrawerItem(tour, zoom);
            assertEquals(59.325, map.getCameraState().getCenter().latitude(), 0.001);
            assertEquals(18.071, map.getCameraState().getCenter().longitude(), 0.001);
        }

        TourSteps.selectDrawerItem(tour, "Navigate to the start");
        Intent directions = shadowOf(tour.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // Navigate to the start uses the first place's coordinates, the same point the walk-in
        // tests move to.
        assertEquals("http://maps.google.se/maps?f=d&daddr=59.3251,18.0706", directions.getDataString());

        // A visited place and the outro flag are set first, so clearing can be seen resetting
        // both.
        TourUtils.addVisitedPlace(app, tour("1001", "en"), "1001-1");
        TourUtils.markOutroShown(app, tour("1001", "en"));
        TourSteps.selectDrawerItem(tour, "Clear visited places");
        assertTrue(TourUtils.getVisitedPlaceIds(app, tour("1001", "en")).isEmpty());
        assertFalse(TourUtils.isOutroShown(app, tour("1001", "en")));

        // The crash item's RuntimeException, with the message Test Crash, comes straight out of
        // the drawer call. Reaching the AssertionError means nothing was thrown.
        try {
            TourSteps.selectDrawerItem(tour, "Crash app");
            throw new AssertionError("no crash");
        } catch (RuntimeException e) {
            assertEquals("Test Crash", e.getMessage());
        }
    }

    @Test
    public void tourWifiIsOfferedOnceOnOpeningAndFromTheDrawerAndAddedThroughTheWifiManager() {
        // Tour 1002 shows its Wi-Fi dialog on first opening. Yes adds one configured network, with
        // SSID and key in quotes.
        StartTourActivity detail = TourSteps.openDetail("1002");
        TourSteps.download(detail, "1002", "en");
        TourActivity tour = TourSteps.start(detail);
        assertEquals(List.of("Clear visited places", "Connect to the tour Wi-Fi"), TourSteps.drawerItems(tour));
        press(tour, WifiDialog.class, DialogInterface.BUTTON_POSITIVE);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        assertEquals(1, wifi.getConfiguredNetworks().size());
        assertEquals("\"TourguideDemo\"", wifi.getConfiguredNetworks().get(0).SSID);
        assertEquals("\"demo1234\"", wifi.getConfiguredNetworks().get(0).preSharedKey);

        // Next time on another network: asked once already, the tour does not ask again on opening.
        WifiInfo home = ShadowWifiInfo.newInstance();
        shadowOf(home).setSSID("Home");
        shadowOf(wifi).setConnectionInfo(home);
        Host.controller(tour).pause().stop().destroy();
        tour = TourSteps.start(detail);
        assertNull(dialog(tour, WifiDialog.class));
        // The drawer item still opens the dialog on request, and No closes it.
        TourSteps.selectDrawerItem(tour, "Connect to the tour Wi-Fi");
        assertNotNull(dialog(tour, WifiDialog.class));
        press(tour, WifiDialog.class, DialogInterface.BUTTON_NEGATIVE);
        assertNull(dialog(tour, WifiDialog.class));
    }

    @Test
    public void stopFromTheNotificationStopsTheServiceAndEndsTheTour() throws Exception {
        TourActivity tour = TourSteps.downloadAndStart("1001");
        // The notification's stop ends the tour, and the audio focus taken for it is abandoned.
        TourSteps.exitFromNotification();
        assertTrue(tour.isFinishing());
        // the audio focus taken for the tour's sound is given back
        assertNotNull(shadowOf(tour.getSystemService(AudioManager.class)).getLastAbandonedAudioFocusRequest());
    }

    @Test
    public void playerTypeByPlaceAndWhatTheBarDoesAfterAPauseAndAtTheEnd() {
        // FULL_PLAYER, REDUCED_PLAYER and null all map to INFO_PLAYER, while NO_PLAYER maps to
        // NO_PLAYER.
        assertEquals(PlayerType.INFO_PLAYER, TourUtils.getPlayerType("FULL_PLAYER"));
        assertEquals(PlayerType.INFO_PLAYER, TourUtils.getPlayerType("REDUCED_PLAYER"));
        assertEquals(PlayerType.INFO_PLAYER, TourUtils.getPlayerType(null));
        assertEquals(PlayerType.NO_PLAYER, TourUtils.getPlayerType("NO_PLAYER"));

        TourActivity tour = startAndOpenMap("1002");
        tapMarker(tour, place("1002", "1002-1"));
        tapCard(tour);
        tour.findViewById(IdResources.player_play_button).performClick();
        awaitState(tour, TourPlayState.PLAYING);
        // 30 seconds played, a pause, a resume and 10 seconds more: the position reads 40, so a
        // pause keeps the position.
        playFor(30);
        tour.findViewById(IdResources.player_play_button).performClick();
        awaitState(tour, TourPlayState.PAUSED);
        tour.findViewById(IdResources.player_play_button).performClick();
        awaitState(tour, TourPlayState.PLAYING);
        playFor(10);
        assertEquals(40, position(tour), 1);
        // Played to its end the player is let go; the bar then loads the place again and plays it from the start.
        playFor(20);
        awaitState(tour, TourPlayState.NOT_INITIALIZED);
        // After the end, play starts over: 3 seconds later the position reads 3, not 63.
        tour.findViewById(IdResources.player_play_button).performClick();
        awaitState(tour, TourPlayState.PLAYING);
        playFor(3);
        assertEquals(3, position(tour), 1);
    }

    private static TourActivity startAndOpenMap(String hmsTourId) {
        // The Wi-Fi dialog is dismissed when the tour shows one, as 1002 does. Start tour then
        // leaves the intro for the map.
        TourActivity tour = TourSteps.downloadAndStart(hmsTourId);
        if (dialog(tour, WifiDialog.class) != null) {
            press(tour, WifiDialog.class, DialogInterface.BUTTON_NEGATIVE);
        }
        tour.findViewById(IdResources.start_tour_button).performClick();
        idle();
        return tour;
    }

    private static File tourDir(String hmsTourId) {
        // Tour files sit under trips/, named by the tour's database id rather than its hms id.
        return new File(HistoryApplication.getDataDirectory(), "trips/" + tour(hmsTourId, "en").getId());
    }

    /** The map's marker tap hands its place to the activity (TourMapFragment.onAnnotationClicked). */
    private static void tapMarker(TourActivity tour, Place place) {
        tour.onMarkerClicked(place);
        idle();
    }

    private static void tapCard(TourActivity tour) {
        ((ViewGroup) tour.findViewById(IdResources.container_overlay_small)).getChildAt(0).performClick();
        idle();
    }

    private static void back(TourActivity tour) {
        tour.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /**
     * Runs the queued main-thread work first and then lets Host run the services' pending work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        Host.runServices();
    }

    /**
     * Always returns true so it can be used inside await conditions, where each poll advances the
     * clock.
     */
    private static boolean playFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return true;
    }

    private static TourPlayState state() {
        return Host.service(HmsForegroundService.class).getTourPlayState();
    }

    /** Waits until the service is in that state and the screen has heard of it. */
    private static void awaitState(TourActivity tour, TourPlayState expected) {
        // Both must match: the service can change state before the view model's LiveData has been
        // updated.
        Backend.await(expected.name(), () -> state() == expected
                && tour.audioDataViewModel.getTourPlayState().getValue() == expected);
    }

    /** The shown position in seconds. */
    private static int position(TourActivity tour) {
        // Reads the minutes and seconds label: "1:05" gives 1 * 60 + 5 = 65.
        String[] time = text(tour, IdResources.player_position).split(":");
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    private static <T extends Fragment> T shown(TourActivity tour, Class<T> type) {
        // Searches the activity's fragments and the child fragments of main_content, and returns
        // the first one of the type that is added and not hidden, or null.
        List<Fragment> fragments = new ArrayList<>(tour.getSupportFragmentManager().getFragments());
        fragments.addAll(tour.getSupportFragmentManager().findFragmentById(IdResources.main_content)
                .getChildFragmentManager().getFragments());
        return fragments.stream().filter(f -> type.isInstance(f) && f.isAdded() && !f.isHidden())
                .map(type::cast).findFirst().orElse(null);
    }

    private static DialogFragment dialog(TourActivity tour, Class<? extends DialogFragment> type) {
        DialogFragment dialog = shown(tour, type);
        // A dialog fragment counts only while its Dialog exists and is showing, since a dismissed
        // fragment can still be attached.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    private static void press(TourActivity tour, Class<? extends DialogFragment> type, int button) {
        // Handles both platform and AppCompat AlertDialogs, each with its own getButton, then
        // idles so the click's effects run.
        android.app.Dialog shown = dialog(tour, type).getDialog();
        if (shown instanceof AlertDialog) {
            ((AlertDialog) shown).getButton(button).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) shown).getButton(button).performClick();
        }
        idle();
    }

    private Notification notification() {
        // Reads the notification posted under this id through the shadow NotificationManager.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(321312);
    }

    private static List<String> placesOnMap(TourActivity tour) {
        List<String> ids = new ArrayList<>();
        // The view model's places to show on the map, as hms ids in the order the list gives them.
        new ViewModelProvider(tour).get(TourMapViewModel.class).getPlacesToShowOnMap().forEach(p -> ids.add(p.getHmsPlaceId()));
        return ids;
    }
}
