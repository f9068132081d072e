/*
 * Binds the onboarding_image_page layout to a Lottie animation view, a text view and the layout
 * wrapping that text. The one-argument inflate forwards with no parent and no attaching. The
 * three-argument form inflates the layout, adds it to the parent on request, and calls bind. bind
 * searches the three ids in order and throws NullPointerException naming the first one it cannot
 * find, so a returned instance has all three fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class OnboardingImagePageBinding {
    private final ConstraintLayout rootView;

    /// The view with its ID being `lottie_animation_view`.
    public final LottieAnimationView lottieAnimationView;

    /// The view with its ID being `onboarding_text`.
    public final TextView onboardingText;

    /// The view with its ID being `textWrapper`.
    public final ConstraintLayout textWrapper;

    private OnboardingImagePageBinding(final ConstraintLayout rootView, final LottieAnimationView lottieAnimationView, final TextView onboardingText, final ConstraintLayout textWrapper) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
        this.onboardingText = onboardingText;
        this.textWrapper = textWrapper;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnboardingImagePageBinding bind(final View rootView) {
        // Tracks the id in progress. A layout without onboarding_text leaves id at
        // IdResources.onboarding_text, and textWrapper is then not searched.
        int id;
        missingId: {
            id = IdResources.lottie_animation_view;
            final LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView != null) {
                id = IdResources.onboarding_text;
                final TextView onboardingText = ViewBindings.findChildViewById(rootView, id);
                if (onboardingText != null) {
                    id = IdResources.textWrapper;
                    final ConstraintLayout textWrapper = ViewBindings.findChildViewById(rootView, id);
                    if (textWrapper != null) {
                        // The root is cast only after the three lookups succeed, so a root that is
                        // not a ConstraintLayout fails with ClassCastException.
                        return new OnboardingImagePageBinding((ConstraintLayout) rootView, lottieAnimationView, onboardingText, textWrapper);
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * For callers with no container. Because the inflater gets no parent, the root's
     * parent-dependent layout attributes are not applied.
     */
    public static OnboardingImagePageBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardingImagePageBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(LayoutResources.onboarding_image_page, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
