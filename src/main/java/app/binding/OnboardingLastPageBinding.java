/*
 * Wraps the onboarding_last_page layout so callers get typed references to its animation view, its
 * text view and its text container without looking them up again. Both inflate methods inflate the
 * layout and pass its root to bind. bind finds each required child by ID and builds the single
 * immutable instance through the private constructor. If any of the three children is missing,
 * bind throws naming the first absent ID, so a returned binding never holds a null reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class OnboardingLastPageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView onboardingText;

  @NonNull
  public final ConstraintLayout textWrapper;

  private OnboardingLastPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView onboardingText,
      @NonNull ConstraintLayout textWrapper) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.onboardingText = onboardingText;
    this.textWrapper = textWrapper;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLastPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and
    // parent.addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, then adds the view
    // itself below. When attaching, LayoutInflater returns the parent, so this keeps bind
    // receiving the layout's own root.
    View root = inflater.inflate(LayoutResources.onboarding_last_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLastPageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so the exception can name it.
    int id;
    missingId: {
      id = IdResources.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = IdResources.onboarding_text;
      TextView onboardingText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingText == null) {
        break missingId;
      }

      id = IdResources.textWrapper;
      ConstraintLayout textWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-ID exception.
      return new OnboardingLastPageBinding((ConstraintLayout) rootView, lottieAnimationView,
          onboardingText, textWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
