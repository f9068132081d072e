/*
 * Provides a numeric keypad for opening a place of the current tour by its number. Digit buttons
 * append to a text view capped at four characters, and erase removes the last character. The check
 * button parses the text and asks TourDatabaseHandler for the place at that level in the current
 * tour. A match is opened through the hosting TourActivity; an empty entry, zero or an unknown
 * number shows an alert instead. All input state lives in the binding's text view, which exists
 * only between onCreateView and onDestroyView.
 */
package se.draverex.historylib.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.NumpadBinding;
import app.model.Place;
import app.model.Tour;
import se.draverex.historylib.HistoryLibStringIds;
import se.draverex.historylib.TourActivity;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.util.TourUtils;

public class NumpadFragment extends Fragment {
    public static final String TAG = "NumpadFragment";

    private NumpadBinding binding;

    /**
     * Returns a dialog that is not yet shown; its OK button has a null listener, so it only
     * dismisses. Callers call show().
     */
    private Dialog createMessageDialog(int message) {
        // Use the Builder class for convenient dialog construction.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder
                .setMessage(message)
                .setPositiveButton(HistoryLibStringIds.ok_button, null);

        // Create the AlertDialog object and return it.
        return builder.create();
    }

    private void onButton0Click(View view) {
        appendDigit("0");
    }

    private void onButton1Click(View view) {
        appendDigit("1");
    }

    private void onEraseClick(View view) {
        eraseLastDigit();
    }

    /**
     * Trace: "0012" parses to 12, so level 12 is looked up. "" throws and leaves -1, while "0000"
     * parses to 0. With at most four digits the value is at most 9999, so parseInt cannot
     * overflow.
     */
    private void onCheckCodeClick(View view) {
        Tour tour = TourUtils.getCurrentTour(getContext());

        int idx = -1;
        try {
            idx = Integer.parseInt(binding.numpadTextView.getText().toString());
        } catch (NumberFormatException ignored) {
            // keep idx == -1
        }

        // An empty entry and zero share the same message.
        if (idx == -1 || idx == 0) {
            // no number entered, or 0

            Dialog dialog = createMessageDialog(HistoryLibStringIds.numpad_too_few);
            dialog.show();

        } else {
            // The entered number is matched as the place's level within the tour; the found
            // place's id is what gets opened.
            Place found = TourDatabaseHandler.getInstance().getPlaceByTourAndLevel(tour.getId(), idx);

            if (found != null) {
                Log.d(TAG, "place " + found);
                FragmentActivity context = getActivity();
                // If the host is not a TourActivity, a found place is only logged and nothing is
                // opened.
                if (context instanceof TourActivity) {
                    TourActivity tourActivity = (TourActivity)context;
                    tourActivity.openPlaceById(found.getId());
                }
            } else {
                Dialog dialog = createMessageDialog(HistoryLibStringIds.numpad_not_found);
                dialog.show();
            }
        }
    }

    private void onButton2Click(View view) {
        appendDigit("2");
    }

    private void onButton3Click(View view) {
        appendDigit("3");
    }

    private void onButton4Click(View view) {
        appendDigit("4");
    }

    private void onButton5Click(View view) {
        appendDigit("5");
    }

    private void onButton6Click(View view) {
        appendDigit("6");
    }

    private void onButton7Click(View view) {
        appendDigit("7");
    }

    private void onButton8Click(View view) {
        appendDigit("8");
    }

    private void onButton9Click(View view) {
        appendDigit("9");
    }

    /**
     * Removes the last character, so "123" becomes "12". Empty text is left unchanged.
     */
    private void eraseLastDigit() {
        CharSequence currentText = binding.numpadTextView.getText();
        if (currentText.length() > 0) {
            binding.numpadTextView.setText(currentText.subSequence(0, currentText.length() - 1));
        }
    }

    /**
     * Caps the entry at four characters: "123" plus "4" gives "1234", and a further "5" is
     * ignored.
     */
    private void appendDigit(String digit) {
        CharSequence currentText = binding.numpadTextView.getText();
        if (currentText.length() < 4) {
            binding.numpadTextView.setText(currentText + digit);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");

        binding = NumpadBinding.inflate(inflater, container, false);

        // Raises all twelve buttons by an elevation of 2 pixels so they draw a shadow.
        ViewCompat.setElevation(binding.button0, 2f);
        ViewCompat.setElevation(binding.button1, 2f);
        ViewCompat.setElevation(binding.button2, 2f);
        ViewCompat.setElevation(binding.button3, 2f);
        ViewCompat.setElevation(binding.button4, 2f);
        ViewCompat.setElevation(binding.button5, 2f);
        ViewCompat.setElevation(binding.button6, 2f);
        ViewCompat.setElevation(binding.button7, 2f);
        ViewCompat.setElevation(binding.button8, 2f);
        ViewCompat.setElevation(binding.button9, 2f);
        ViewCompat.setElevation(binding.eraseButton, 2f);
        ViewCompat.setElevation(binding.checkCodeButton, 2f);

        // Each digit button appends its own digit through a dedicated handler.
        binding.button0.setOnClickListener(this::onButton0Click);
        binding.button1.setOnClickListener(this::onButton1Click);
        binding.button2.setOnClickListener(this::onButton2Click);
        binding.button3.setOnClickListener(this::onButton3Click);
        binding.button4.setOnClickListener(this::onButton4Click);
        binding.button5.setOnClickListener(this::onButton5Click);
        binding.button6.setOnClickListener(this::onButton6Click);
        binding.button7.setOnClickListener(this::onButton7Click);
        binding.button8.setOnClickListener(this::onButton8Click);
        binding.button9.setOnClickListener(this::onButton9Click);

        binding.eraseButton.setOnClickListener(this::onEraseClick);
        binding.checkCodeButton.setOnClickListener(this::onCheckCodeClick);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding. The click handlers read it, so they must not run after this point.
        binding = null;
    }
}
