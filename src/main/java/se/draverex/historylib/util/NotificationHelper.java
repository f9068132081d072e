/*
 * Builds the tour notification and posts it. buildNotification wires one pending intent that
 * reopens TourActivity on a given fragment and one that broadcasts a stop action, reading titles
 * from the TourDatabaseHandler singleton. showNotification posts the result under a caller-chosen
 * id, so reusing an id replaces the shown notification.
 */
package se.draverex.historylib.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.model.Place;
import app.model.Tour;

import se.draverex.historylib.HistoryLibStringIds;
import se.draverex.historylib.TourActivity;
import se.draverex.historylib.broadcast.BroadcastReceiver;
import se.draverex.historylib.database.TourDatabaseHandler;

public class NotificationHelper {

    /**
     * The tour's notification on the channel of TourUtils.createNotificationChannel. Tapping it
     * returns to TourActivity on fragmentId (1 intro, 2 map, 3 place, 4 outro), with the place id
     * for a place; its action stops the tour through broadcast.BroadcastReceiver. A tour id that
     * resolves to no tour gives the app name as title.
     */
    public static Notification buildNotification(Context context, int fragmentId, long placeId, long tourId) {
        Intent intent = new Intent(context, TourActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses a running TourActivity, clearing activities above it,
        // rather than stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The fragment id goes under two keys, so either key yields it.
        intent.putExtra("hms-intent-type", fragmentId);
        intent.putExtra("FRAGMENT_ID", fragmentId);
        if (fragmentId == 3) {
            intent.putExtra("HMS_PLACE_ID", placeId);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes each build overwrite the extras of the
        // earlier pending intent, so a tap on an older notification follows the latest fragment
        // and place.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent stopIntent = new Intent(context, BroadcastReceiver.class);
        stopIntent.setAction("ACTION_STOP_FOREGROUND_SERVICE");
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(context, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE);

        Tour tour = TourDatabaseHandler.getInstance().getTour(tourId);
        String title = tour != null ? tour.getTitle() : context.getString(HistoryLibStringIds.app_name);
        // Only fragment 3 queries a place; otherwise the content text stays null and just the
        // title shows.
        Place place = fragmentId == 3 ? TourDatabaseHandler.getInstance().getPlace(placeId) : null;

        return new NotificationCompat.Builder(context, TourUtils.getTourUpdatesChannelId())
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(place != null ? place.getTitle() : null)
                .setContentIntent(contentIntent)
                .addAction(0, context.getString(HistoryLibStringIds.exit_tour), stopPendingIntent)
                .build();
    }

    public static void showNotification(Context context, Notification notification, int id) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null, and posting is then skipped silently.
        if (notificationManager != null) {
            notificationManager.notify(id, notification);
        }
    }
}
