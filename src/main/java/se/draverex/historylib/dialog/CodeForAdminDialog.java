/*
 * Shows a dialog built from the admin-code layout and, on OK, hands the text typed into its
 * password field to the hosting activity through CodeForAdminListener. The listener comes from the
 * context in onAttach. Cancel adds nothing beyond the alert's own dismissal.
 */
package se.draverex.historylib.dialog;

import listeners.CodeForAdminListener;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import se.draverex.historylib.HistoryLibStringIds;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public class CodeForAdminDialog extends DialogFragment {
    private CodeForAdminListener listener;

    private void onOkClicked(DialogInterface dialog, int which) {
        // The field is part of the inflated custom view, so it is looked up on the dialog itself.
        // requireDialog throws if no dialog exists.
        EditText password = (EditText) requireDialog().findViewById(IdResources.password);
        dialog.dismiss();
        // The text is read before dismissal and passed on after it, so the listener gets the code
        // as the dialog is closing.
        this.listener.onAdminCodeEntered(password.getText().toString());
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {
        //dont do anything
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.listener = (CodeForAdminListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement CodeForAdminListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // A null parent inflates the layout without a root, because the AlertDialog supplies its
        // own container through setView.
        builder.setView(inflater.inflate(LayoutResources.dialog_for_admin, null))
                .setPositiveButton(HistoryLibStringIds.ok_button, (dialog, id) -> onOkClicked(dialog, id))
                .setNegativeButton(HistoryLibStringIds.cancel_button, (dialog, id) -> onCancelClicked(dialog, id));
        return builder.create();
    }
}
