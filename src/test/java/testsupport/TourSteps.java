package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.List;

import org.robolectric.Robolectric;

import app.model.Place;
import app.model.Tour;
import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.R;
import se.draverex.historylib.SplashActivity;
import se.draverex.historylib.TourActivity;
import se.draverex.historylib.activitys.StartTourActivity;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.services.HmsForegroundService;
import state.DownloadState;

/** A user's steps to a tour, through the app's own screens against the backend replacement (Backend and Host rules). */
public final class TourSteps {
    private TourSteps() {
    }

    /** The launcher fetches the catalogue; then the tour's detail screen opens as a tour card opens it. */
    public static StartTourActivity openDetail(String hmsTourId) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Backend.await("catalogue", () -> TourDatabaseHandler.getInstance().getAllTours().size() == 4
                && new File(HistoryApplication.getDataDirectory(), hmsTourId + "/list_image.jpg").length() > 0);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), StartTourActivity.class);
        intent.putExtra("hmsTourId", hmsTourId);
        StartTourActivity detail = Robolectric.buildActivity(StartTourActivity.class, intent).setup().get();
        Backend.await("detail", () -> text(detail, R.id.tour_title).length() > 0);
        return detail;
    }

    /** The detail's Download, then the popup's: waits until the shown tour is DOWNLOADED, then closes the popup. */
    public static void download(StartTourActivity detail, String hmsTourId, String language) {
        detail.findViewById(R.id.main_action_button).performClick();
        // The popup's button acts once the popup has its tour row, which Room delivers from another thread.
        Backend.await("popup", () -> detail.findViewById(R.id.main_button) != null
                && text(detail, R.id.guideNameTextView).length() > 0);
        detail.findViewById(R.id.main_button).performClick();
        Backend.await("download", () -> DownloadState.DOWNLOADED.equals(tour(hmsTourId, language).getTourStatus()));
        Backend.await("start label", () -> text(detail, R.id.main_action_button).equals("Start")
                && text(detail, R.id.main_button).equals("Done"));
        detail.findViewById(R.id.main_button).performClick();
        Backend.await("popup closed", () -> detail.findViewById(R.id.main_button) == null);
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
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
