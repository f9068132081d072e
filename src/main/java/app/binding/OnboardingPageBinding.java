/*
 * Wraps the onboarding_page layout, exposing its app title, onboarding title, onboarding text and
 * text container as typed fields. inflate turns the layout into a view tree and hands the root to
 * bind. bind resolves the four children in a fixed order and either returns a fully populated
 * binding or throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class OnboardingPageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView onboardingText;

  @NonNull
  public final TextView onboardingTitle;

  @NonNull
  public final ConstraintLayout textWrapper;

  private OnboardingPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appTitle,
      @NonNull TextView onboardingText, @NonNull TextView onboardingTitle,
      @NonNull ConstraintLayout textWrapper) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.onboardingText = onboardingText;
    this.onboardingTitle = onboardingTitle;
    this.textWrapper = textWrapper;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. With false passed, no view is added anywhere and
    // the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater, so the value passed to bind is
    // always this layout's root and never the parent.
    View root = inflater.inflate(LayoutResources.onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so the exception can name it.
    int id;
    // The lookups run in field order and stop at the first null. If both onboarding_title and
    // textWrapper are absent, only onboarding_title is reported.
    missingId: {
      id = IdResources.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = IdResources.onboarding_text;
      TextView onboardingText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingText == null) {
        break missingId;
      }

      id = IdResources.onboarding_title;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      id = IdResources.textWrapper;
      ConstraintLayout textWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      return new OnboardingPageBinding((ConstraintLayout) rootView, appTitle, onboardingText,
          onboardingTitle, textWrapper);
    }
    // getResourceName gives the package:type/entry form of the ID that broke out, which becomes
    // the text after the fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
