/*
 * Opens the tour screen and starts the foreground service for the tour saved as current. It does
 * nothing if no current tour is stored. RESULT_QUIT is the result code the tour list returns when
 * the user backs out.
 */
package se.draverex.historylib;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.model.Tour;

import se.draverex.historylib.services.HmsForegroundService;
import se.draverex.historylib.statistics.StatisticsReporter;
import se.draverex.historylib.util.TourUtils;

public class TourLauncher {
    public static final int RESULT_QUIT = 2;
    public static final String TAG = TourLauncher.class.getSimpleName();
    public static final String KEY_TOUR_ID = "se.history.hitorylib.KEY_TOUR_ID";

    public static void showTour(Context context, long tourId) {
        Log.d(TAG, "ShowTour");
        // The current tour comes from saved state, not from tourId; callers save it first, as the
        // list screen does before calling.
        Tour currentTour = TourUtils.getCurrentTour(HistoryApplication.getInstance());
        if (currentTour != null) {
            // Records a tour-open statistic with the current tour's HMS id and language before the
            // screen opens.
            new StatisticsReporter().enqueueTourOpen(currentTour.getHmsTourId(), currentTour.getLanguage());
            Intent intent = new Intent(context, TourActivity.class);
            // The activity gets the tourId argument, while the service below gets the saved
            // current tour's id.
            intent.putExtra(KEY_TOUR_ID, tourId);

            context.startActivity(intent);
            Intent serviceIntent = new Intent(context, HmsForegroundService.class);
            serviceIntent.setAction("ACTION_START_FOREGROUND_SERVICE");
            serviceIntent.putExtra("TOUR_ID", currentTour.getId());
            // ContextCompat uses startForegroundService on API 26 and later and plain startService
            // below that.
            ContextCompat.startForegroundService(context.getApplicationContext(), serviceIntent);
        }
    }
}
