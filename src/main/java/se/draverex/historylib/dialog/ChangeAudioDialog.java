/*
 * Asks the user, in a themed two-button alert, whether to change the audio for one place, and
 * reports the choice to the hosting activity. newInstance puts the place id into the fragment
 * arguments and onCreate reads it back. onAttach casts the context to NoticeDialogListener. Each
 * button handler passes a result code with that id to the listener. The listener is cleared in
 * onDismiss, so results reach the activity only while the dialog is showing.
 */
package se.draverex.historylib.dialog;

import listeners.NoticeDialogListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import se.draverex.historylib.HistoryLibStringIds;
import se.draverex.historylib.StyleResources;

public class ChangeAudioDialog extends DialogFragment {
    /**
     * Result codes handed to NoticeDialogListener.onNoticeResult together with the place id: 0 for
     * accept, 3 for decline.
     */
    public static final int RESULT_ACCEPT = 0;
    public static final int RESULT_DECLINE = 3;
    private NoticeDialogListener mListener;
    private long mPlaceId;

    private void onAcceptClicked(DialogInterface iface, int w) {
        mListener.onNoticeResult(RESULT_ACCEPT, mPlaceId);
    }

    private void onDeclineClicked(DialogInterface iface, int w) {
        mListener.onNoticeResult(RESULT_DECLINE, mPlaceId);
    }

    /**
     * Stores the id under "placeId" in the arguments bundle, which the fragment keeps across
     * recreation, so onCreate can always read it back.
     */
    public static ChangeAudioDialog newInstance(long placeId) {
        ChangeAudioDialog dialog = new ChangeAudioDialog();
        Bundle args = new Bundle();
        args.putLong("placeId", placeId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The hosting activity must implement NoticeDialogListener; otherwise the cast fails
            // and is rethrown with a message naming the context.
            mListener = (NoticeDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement NoticeDialogListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The dialog must be created through newInstance, because args is used without a null
        // check.
        this.mPlaceId = args.getLong("placeId");
    }

    @Override
    public void onDismiss(DialogInterface iface) {
        super.onDismiss(iface);
        this.mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity(), StyleResources.HMSAlertDialogTheme)
                .setMessage(HistoryLibStringIds.touractivity_change_audio_text)
                .setPositiveButton(getResources().getString(HistoryLibStringIds.touractivity_change_audio_accept),
                        (dialog, id) -> onAcceptClicked(dialog, id))
                .setNegativeButton(getResources().getString(HistoryLibStringIds.touractivity_change_audio_decline),
                        (dialog, id) -> onDeclineClicked(dialog, id))
                .create();
    }
}
