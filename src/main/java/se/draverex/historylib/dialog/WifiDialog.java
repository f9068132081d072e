/*
 * Asks the user, in a non-cancelable themed alert, whether to connect to Wi-Fi, and reports the
 * answer to the hosting activity. onAttach casts the context to NoticeDialogListener. The two
 * anonymous click listeners then call its onWifiResult with a connect or don't-connect code, so a
 * host must be attached before either button is pressed.
 */
package se.draverex.historylib.dialog;

import listeners.NoticeDialogListener;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import se.draverex.historylib.HistoryLibStringIds;
import se.draverex.historylib.StyleResources;

public class WifiDialog extends DialogFragment {
    public static final String TAG = "n";
    /**
     * Result codes for onWifiResult: 0 means connect, 1 means do not connect.
     */
    public static final int WIFI_DIALOG_RESULT_CONNECT = 0;
    public static final int WIFI_DIALOG_RESULT_DONT_CONNECT = 1;
    private NoticeDialogListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails for a host that does not implement NoticeDialogListener, and it is
            // rethrown with the context's description in the message.
            this.mListener = (NoticeDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement NoticeDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fragment flag stops back presses and outside touches from closing the hosted dialog,
        // so one of the buttons must be chosen.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity(), StyleResources.HMSAlertDialogTheme)
                .setTitle(HistoryLibStringIds.wifi_dialog_title)
                .setMessage(HistoryLibStringIds.wifi_dialog_message)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(HistoryLibStringIds.wifi_dialog_connect), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // WifiDialog.this reaches the fragment's listener field from inside the
                        // anonymous listener class.
                        WifiDialog.this.mListener.onWifiResult(WifiDialog.WIFI_DIALOG_RESULT_CONNECT);
                    }
                })
                .setNegativeButton(getResources().getString(HistoryLibStringIds.wifi_dialog_dont_connect), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        WifiDialog.this.mListener.onWifiResult(WifiDialog.WIFI_DIALOG_RESULT_DONT_CONNECT);
                    }
                })
                .create();
    }
}
