/*
 * Binds the numpad layout to its ten digit buttons, the check and erase image buttons, a text
 * view, a gradient view and two container layouts. inflate builds the numpad layout from
 * LayoutResources, adds the root to the parent only when attachToParent is true, then calls bind.
 * bind searches 16 ids one after another, each only after the previous one succeeded. It returns
 * an instance only when all are present, so every public field of a returned NumpadBinding is
 * non-null. Otherwise it throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class NumpadBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout after all lookups succeed; getRoot returns
     * it.
     */
    private final ConstraintLayout rootView;

    /// The view with its ID being `bottom_container`.
    public final ConstraintLayout bottomContainer;

    /// The view with its ID being `button0`.
    public final Button button0;

    /// The view with its ID being `button1`.
    public final Button button1;

    /// The view with its ID being `button2`.
    public final Button button2;

    /// The view with its ID being `button3`.
    public final Button button3;

    /// The view with its ID being `button4`.
    public final Button button4;

    /// The view with its ID being `button5`.
    public final Button button5;

    /// The view with its ID being `button6`.
    public final Button button6;

    /// The view with its ID being `button7`.
    public final Button button7;

    /// The view with its ID being `button8`.
    public final Button button8;

    /// The view with its ID being `button9`.
    public final Button button9;

    /// The view with its ID being `button_container`.
    public final ConstraintLayout buttonContainer;

    /// The view with its ID being `checkCodeButton`.
    public final ImageButton checkCodeButton;

    /// The view with its ID being `eraseButton`.
    public final ImageButton eraseButton;

    /// The view with its ID being `gradient`.
    public final View gradient;

    /// The view with its ID being `numpadTextView`.
    public final TextView numpadTextView;

    /**
     * Stores the arguments as given. It is private, so within this class instances come only from
     * bind, which checks all 16 views before calling it.
     */
    private NumpadBinding(final ConstraintLayout rootView, final ConstraintLayout bottomContainer, final Button button0, final Button button1, final Button button2, final Button button3, final Button button4, final Button button5, final Button button6, final Button button7, final Button button8, final Button button9, final ConstraintLayout buttonContainer, final ImageButton checkCodeButton, final ImageButton eraseButton, final View gradient, final TextView numpadTextView) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.buttonContainer = buttonContainer;
        this.checkCodeButton = checkCodeButton;
        this.eraseButton = eraseButton;
        this.gradient = gradient;
        this.numpadTextView = numpadTextView;
    }

    /**
     * Returns the root passed to bind; unless inflate attached it, adding it to a hierarchy is up
     * to the caller.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NumpadBinding bind(final View rootView) {
        // Reassigned before each of the 16 lookups, so it names the lookup in progress; after a
        // null result it is the id that gets reported.
        int id;
        // Every failed check falls through to the end of this labelled block, so one shared error
        // path builds the message for any missing view.
        missingId: {
            id = IdResources.bottom_container;
            final ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer != null) {
                // The digit buttons are searched in order from 0 to 9. If both button3 and button7
                // are absent, only button3 is reported, because the search stops at the first
                // failure.
                id = IdResources.button0;
                final Button button0 = ViewBindings.findChildViewById(rootView, id);
                if (button0 != null) {
                    id = IdResources.button1;
                    final Button button1 = ViewBindings.findChildViewById(rootView, id);
                    if (button1 != null) {
                        id = IdResources.button2;
                        final Button button2 = ViewBindings.findChildViewById(rootView, id);
                        if (button2 != null) {
                            id = IdResources.button3;
                            final Button button3 = ViewBindings.findChildViewById(rootView, id);
                            if (button3 != null) {
                                id = IdResources.button4;
                                final Button button4 = ViewBindings.findChildViewById(rootView, id);
                                if (button4 != null) {
                                    id = IdResources.button5;
                                    final Button button5 = ViewBindings.findChildViewById(rootView, id);
                                    if (button5 != null) {
                                        id = IdResources.button6;
                                        final Button button6 = ViewBindings.findChildViewById(rootView, id);
                                        if (button6 != null) {
                                            id = IdResources.button7;
                                            final Button button7 = ViewBindings.findChildViewById(rootView, id);
                                            if (button7 != null) {
                                                id = IdResources.button8;
                                                final Button button8 = ViewBindings.findChildViewById(rootView, id);
                                                if (button8 != null) {
                                                    id = IdResources.button9;
                                                    final Button button9 = ViewBindings.findChildViewById(rootView, id);
                                                    if (button9 != null) {
                                                        id = IdResources.button_container;
                                                        final ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
                                                        if (buttonContainer != null) {
                                                            // checkCodeButton and eraseButton are ImageButtons
                                                            // rather than Buttons. A view of another class under
                                                            // these ids fails with ClassCastException at the
                                                            // assignment, not with the missing-view error.
                                                            id = IdResources.checkCodeButton;
                                                            final ImageButton checkCodeButton = ViewBindings.findChildViewById(rootView, id);
                                                            if (checkCodeButton != null) {
                                                                id = IdResources.eraseButton;
                                                                final ImageButton eraseButton = ViewBindings.findChildViewById(rootView, id);
                                                                if (eraseButton != null) {
                                                                    id = IdResources.gradient;
                                                                    // gradient is held as a plain View, so a view of any
                                                                    // class under this id is accepted.
                                                                    final View gradient = ViewBindings.findChildViewById(rootView, id);
                                                                    if (gradient != null) {
                                                                        id = IdResources.numpadTextView;
                                                                        final TextView numpadTextView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (numpadTextView != null) {
                                                                            // Reached only when all 16 lookups succeeded. The
                                                                            // root is cast here, so a root that is not a
                                                                            // ConstraintLayout fails with ClassCastException.
                                                                            return new NumpadBinding((ConstraintLayout) rootView, bottomContainer, button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, buttonContainer, checkCodeButton, eraseButton, gradient, numpadTextView);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs only after a failed check, with id set to the missing view. For example, a
            // layout lacking eraseButton arrives here with id equal to IdResources.eraseButton,
            // and gradient and numpadTextView are never searched.
            break missingId;
        }
        // Turns the numeric id into its full resource name so the NullPointerException message
        // names the missing view readably.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static NumpadBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters, and leaves
        // attaching to the next step.
        final View root = inflater.inflate(LayoutResources.numpad, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent makes this call throw NullPointerException,
            // so callers passing true must supply a parent.
            parent.addView(root);
        }
        // bind runs on the same root in both cases, so attaching does not change which views the
        // binding holds.
        return bind(root);
    }
}
