/*
 * Reports a sound playback error and asks whether to try again, sending the yes or no answer to
 * the hosting activity as a result code. newInstance stores the error text in the arguments, and
 * onCreateDialog builds the message from it. onAttach obtains the PlaybackErrorDialogListener that
 * both buttons call. The dialog cannot be cancelled, so the user has to pick one of the two
 * buttons.
 */
package se.draverex.historylib.dialog;

import listeners.PlaybackErrorDialogListener;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import se.draverex.historylib.HistoryLibStringIds;
import se.draverex.historylib.StyleResources;

public class PlaybackErrorDialog extends DialogFragment {
    /**
     * Codes sent to onPlaybackErrorResult: 0 for the yes button, 1 for the no button.
     */
    public static final int PLAYBACK_ERROR_DIALOG_NEGATIVE = 1;
    public static final int PLAYBACK_ERROR_DIALOG_POSITIVE = 0;
    private PlaybackErrorDialogListener mListener;

    private void onYesClicked(DialogInterface dialog, int id) {
        this.mListener.onPlaybackErrorResult(PLAYBACK_ERROR_DIALOG_POSITIVE);
    }

    private void onNoClicked(DialogInterface dialog, int id) {
        this.mListener.onPlaybackErrorResult(PLAYBACK_ERROR_DIALOG_NEGATIVE);
    }

    public static PlaybackErrorDialog newInstance(String errorMessage) {
        PlaybackErrorDialog dialog = new PlaybackErrorDialog();
        Bundle args = new Bundle();
        args.putString("errorMessage", errorMessage);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.mListener = (PlaybackErrorDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement PlaybackErrorDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String msg = getString(HistoryLibStringIds.error);
        if (getArguments() != null) {
            // Example: if the error string were "Error" and the argument "timeout", the message
            // would begin "Error timeout". If the key is absent it gives "Error unknown error",
            // and with no arguments at all it is just "Error".
            msg = msg + " " + getArguments().getString("errorMessage", "unknown error");
        }
        // Appends a blank line and the try-again prompt with a question mark, so the message ends
        // in the question that the yes and no buttons answer.
        msg = msg + "\n\n" + getString(HistoryLibStringIds.state_try_again) + "?";
        // Cancelable is turned off on both the fragment and the builder, so back presses and
        // touches outside cannot close the dialog without an answer.
        setCancelable(false);
        return new AlertDialog.Builder(getContext(), StyleResources.HMSAlertDialogTheme)
                .setTitle(HistoryLibStringIds.sound_error)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(HistoryLibStringIds.yes_button),
                        (dialog, id) -> onYesClicked(dialog, id))
                .setNegativeButton(getResources().getString(HistoryLibStringIds.no_button),
                        (dialog, id) -> onNoClicked(dialog, id))
                .create();
    }
}
