package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import app.model.Place;
import app.model.Tour;
import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.R;
import se.draverex.historylib.TourActivity;
import se.draverex.historylib.activitys.StartTourActivity;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.services.HmsForegroundService;
import se.draverex.historylib.fragments.PlaceFragment;
import state.DownloadState;

/** A user's steps to a tour, through the app's own screens against the backend replacement (Backend and Host rules). */
public final class TourSteps {
    private TourSteps() {
    }

    /** The launcher fetches the catalogue; then the tour's detail screen opens as a tour card opens it. */
    public static StartTourActivity openDetail(String hmsTourId) {
        return openDetail(hmsTourId, 4);
    }

    /** The same, for a catalogue of that many tour rows (test mode adds the test-only tours). */
    public static StartTourActivity openDetail(String hmsTourId, int catalogueRows) {
        Home.launch(catalogueRows);
        Backend.await("list image", () -> new File(HistoryApplication.getDataDirectory(), hmsTourId + "/list_image.jpg").length() > 0);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), StartTourActivity.class);
        intent.putExtra("hmsTourId", hmsTourId);
        StartTourActivity detail = Robolectric.buildActivity(StartTourActivity.class, intent).setup().get();
        Backend.await("detail", () -> text(detail, R.id.tour_title).length() > 0);
        return detail;
    }

    /** The detail's Download, then the popup's: waits until the shown tour is DOWNLOADED, then closes the popup. */
    public static void download(StartTourActivity detail, String hmsTourId, String language) {
        startDownload(detail);
        Backend.await("download", () -> DownloadState.DOWNLOADED.equals(tour(hmsTourId, language).getTourStatus()));
        Backend.await("start label", () -> text(detail, R.id.main_action_button).equals("Start")
                && text(detail, R.id.main_button).equals("Done"));
        detail.findViewById(R.id.main_button).performClick();
        Backend.await("popup closed", () -> detail.findViewById(R.id.main_button) == null);
    }

    /** The detail's Download, then the popup's; the download service's start is left to the host. */
    public static void startDownload(StartTourActivity detail) {
        detail.findViewById(R.id.main_action_button).performClick();
        // The popup's button acts once the popup has its tour row, which Room delivers from another thread.
        Backend.await("popup", () -> detail.findViewById(R.id.main_button) != null
                && text(detail, R.id.guideNameTextView).length() > 0);
        detail.findViewById(R.id.main_button).performClick();
    }

    /** The detail's Start on a downloaded tour: TourActivity, bound to its running service. */
    public static TourActivity start(StartTourActivity detail) {
        detail.findViewById(R.id.main_action_button).performClick();
        TourActivity tour = Host.<TourActivity>startNextActivity().get();
        Backend.await("the tour's first screen", () -> !tour.getSupportFragmentManager().getFragments().isEmpty());
        return tour;
    }

    /** Tour 1001 or 1002 in English (the device's language), downloaded and started. */
    public static TourActivity downloadAndStart(String hmsTourId) {
        StartTourActivity detail = openDetail(hmsTourId);
        download(detail, hmsTourId, "en");
        return start(detail);
    }

    /** The intro's start button: the map with its buttons. */
    public static void openMap(TourActivity tour) {
        tour.findViewById(R.id.start_tour_button).performClick();
        Backend.await("the map", () -> tour.findViewById(R.id.mapView) != null);
    }

    /** The map's button at that place in its row, which holds the buttons the tour enables. */
    public static View mapButton(TourActivity tour, int index) {
        return ((ViewGroup) ((ViewGroup) tour.findViewById(R.id.button_holder_view)).getChildAt(index)).getChildAt(0);
    }

    /** The screen the tour's navigation shows. */
    public static Fragment screen(TourActivity tour) {
        return ((NavHostFragment) tour.getSupportFragmentManager().findFragmentById(R.id.main_content))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The hmsPlaceId of the place the place screen shows, or null on any other screen. */
    public static String openPlace(TourActivity tour) {
        Fragment screen = screen(tour);
        if (!(screen instanceof PlaceFragment)) {
            return null;
        }
        return TourDatabaseHandler.getInstance().getPlace(screen.requireArguments().getLong("placeId")).getHmsPlaceId();
    }

    public static Tour tour(String hmsTourId, String language) {
        List<Tour> tours = TourDatabaseHandler.getInstance().getAllTours();
        return tours.stream().filter(t -> t.getHmsTourId().equals(hmsTourId) && t.getLanguage().equals(language))
                .findFirst().get();
    }

    /** The place of the English tour hmsTourId with that hmsPlaceId. */
    public static Place place(String hmsTourId, String hmsPlaceId) {
        return TourDatabaseHandler.getInstance().getPlacesForTour(tour(hmsTourId, "en").getId()).stream()
                .filter(p -> p.getHmsPlaceId().equals(hmsPlaceId)).findFirst().get();
    }

    /** The exit action of the running tour's notification: waits until the tour's service has stopped. */
    public static void exitFromNotification() throws PendingIntent.CanceledException {
        Context app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getSystemService(NotificationManager.class)).getNotification(321312).actions[0].actionIntent.send();
        Backend.await("tour stopped", () -> Host.service(HmsForegroundService.class) == null);
    }

    public static String text(Activity activity, int id) {
        return Home.text(activity.getWindow().getDecorView(), id);
    }

    /** The labels of the items the tour's drawer menu holds. */
    public static List<String> drawerItems(TourActivity tour) {
        Home.idle();
        RecyclerView items = tour.findViewById(R.id.tour_menu_items);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            labels.add(Home.text(items.getChildAt(i), R.id.item_name));
        }
        return labels;
    }

    /** The menu button, then the drawer's item with that label. */
    public static void selectDrawerItem(TourActivity tour, String label) {
        tour.findViewById(R.id.tour_menu_button).performClick();
        Backend.await("drawer item " + label, () -> drawerItems(tour).contains(label));
        RecyclerView items = tour.findViewById(R.id.tour_menu_items);
        items.getChildAt(drawerItems(tour).indexOf(label)).findViewById(R.id.card_view).performClick();
        Home.idle();
    }
}
