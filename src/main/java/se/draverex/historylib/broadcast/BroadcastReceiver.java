/*
 * Receives broadcast intents and asks TourUtils to stop the foreground service only for the
 * ACTION_STOP_FOREGROUND_SERVICE action string; any other action is only logged.
 */
package se.draverex.historylib.broadcast;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import se.draverex.historylib.util.TourUtils;

public class BroadcastReceiver extends android.content.BroadcastReceiver {

    public static final String TAG = "BroadcastReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null action becomes an empty string so that equals below cannot throw.
        String action = intent.getAction() == null ? "" : intent.getAction();
        Log.d(TAG, "received action " + action);
        if (action.equals("ACTION_STOP_FOREGROUND_SERVICE")) {
            TourUtils.stopForegroundService(context);
        }
    }
}
