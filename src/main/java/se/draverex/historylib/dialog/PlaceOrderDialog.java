/*
 * Shows a themed one-button alert saying that a place is not being played in order. Its OK button
 * dismisses it, and no result reaches the host.
 */
package se.draverex.historylib.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import se.draverex.historylib.HistoryLibStringIds;
import se.draverex.historylib.StyleResources;

public class PlaceOrderDialog extends DialogFragment {
    private static void onOkClicked(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The builder takes its context from getActivity and its look from the shared alert theme.
        return new AlertDialog.Builder(getActivity(), StyleResources.HMSAlertDialogTheme)
                .setTitle(HistoryLibStringIds.place_in_order_title)
                .setMessage(HistoryLibStringIds.play_by_order_not_in_order_text)
                .setPositiveButton(HistoryLibStringIds.ok_button,
                        (dialog, id) -> onOkClicked(dialog, id))
                .create();
    }
}
