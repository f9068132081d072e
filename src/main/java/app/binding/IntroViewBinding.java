/*
 * Binds the intro_view layout, whose root is a RelativeLayout, to a background image, a WebView,
 * the nonVideoLayout and videoLayout containers, and a start button. inflate builds the layout,
 * optionally adds it to the parent, and returns the result of bind. bind searches five ids in
 * order and stops at the first missing one, throwing NullPointerException with its resource name.
 * The root is cast to RelativeLayout only after all five are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class IntroViewBinding {
    /**
     * Root of the inflated tree, returned unchanged by getRoot; because it is typed
     * RelativeLayout, bind requires the root to be one.
     */
    private final RelativeLayout rootView;

    /// The view with its ID being `background`.
    public final ImageView background;

    /// The view with its ID being `intro_web`.
    public final WebView introWeb;

    /// The view with its ID being `nonVideoLayout`.
    public final ConstraintLayout nonVideoLayout;

    /// The view with its ID being `start_tour_button`.
    public final ImageButton startTourButton;

    /// The view with its ID being `videoLayout`.
    public final RelativeLayout videoLayout;

    private IntroViewBinding(final RelativeLayout rootView, final ImageView background, final WebView introWeb, final ConstraintLayout nonVideoLayout, final ImageButton startTourButton, final RelativeLayout videoLayout) {
        this.rootView = rootView;
        this.background = background;
        this.introWeb = introWeb;
        this.nonVideoLayout = nonVideoLayout;
        this.startTourButton = startTourButton;
        this.videoLayout = videoLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static IntroViewBinding bind(final View rootView) {
        // Set before each lookup so the error path knows which id failed. For example, with
        // intro_web missing the message names intro_web, and nonVideoLayout, start_tour_button and
        // videoLayout are not searched.
        int id;
        missingId: {
            id = IdResources.background;
            final ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background != null) {
                id = IdResources.intro_web;
                final WebView introWeb = ViewBindings.findChildViewById(rootView, id);
                if (introWeb != null) {
                    id = IdResources.nonVideoLayout;
                    final ConstraintLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
                    if (nonVideoLayout != null) {
                        id = IdResources.start_tour_button;
                        final ImageButton startTourButton = ViewBindings.findChildViewById(rootView, id);
                        if (startTourButton != null) {
                            id = IdResources.videoLayout;
                            final RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
                            if (videoLayout != null) {
                                // The cast comes after all five lookups, so a root that is not a
                                // RelativeLayout fails with ClassCastException even when every
                                // child exists.
                                return new IntroViewBinding((RelativeLayout) rootView, background, introWeb, nonVideoLayout, startTourButton, videoLayout);
                            }
                        }
                    }
                }
            }
            // Only runs after a failed null check, skipping to the code that builds the error
            // message from id.
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static IntroViewBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(LayoutResources.intro_view, parent, false);
        // attachToParent true with a null parent reaches addView on null, so callers passing true
        // must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
