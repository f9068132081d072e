/*
 * Wraps the onboarding_viewpager layout, whose root is a MotionLayout holding an action button,
 * background and logo images, a tab strip and a ViewPager2. inflate hands the inflated root to
 * bind. bind looks up five children by ID and takes the root itself as the motion layout. The
 * motionLayout field and getRoot() therefore return the same object, and a binding is only
 * produced when every child is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class OnboardingViewpagerBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton mainActionButton;

  /**
   * Same reference as rootView, since bind assigns the cast root to both. Code driving transitions
   * can use either one.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AppCompatImageView onboardingBackground;

  @NonNull
  public final AppCompatImageView onboardingLogoView;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager2 viewPager;

  private OnboardingViewpagerBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialButton mainActionButton, @NonNull MotionLayout motionLayout,
      @NonNull AppCompatImageView onboardingBackground,
      @NonNull AppCompatImageView onboardingLogoView, @NonNull TabLayout tabDots,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mainActionButton = mainActionButton;
    this.motionLayout = motionLayout;
    this.onboardingBackground = onboardingBackground;
    this.onboardingLogoView = onboardingLogoView;
    this.tabDots = tabDots;
    this.viewPager = viewPager;
  }

  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the @Nullable parent in the three-argument form is null
    // here and addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards when asked, so bind gets the
    // MotionLayout root and not the parent.
    View root = inflater.inflate(LayoutResources.onboarding_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingViewpagerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so the exception can name it.
    int id;
    missingId: {
      id = IdResources.main_action_button;
      MaterialButton mainActionButton = ViewBindings.findChildViewById(rootView, id);
      if (mainActionButton == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for among the children, so there is no
      // ID check for it. If the layout's root is not a MotionLayout, this cast throws
      // ClassCastException after main_action_button was already found and before the remaining
      // lookups.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = IdResources.onboarding_background;
      AppCompatImageView onboardingBackground = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBackground == null) {
        break missingId;
      }

      id = IdResources.onboarding_logo_view;
      AppCompatImageView onboardingLogoView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLogoView == null) {
        break missingId;
      }

      id = IdResources.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = IdResources.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A second cast of the same root fills rootView. It cannot fail here, because the identical
      // cast above already succeeded.
      return new OnboardingViewpagerBinding((MotionLayout) rootView, mainActionButton, motionLayout,
          onboardingBackground, onboardingLogoView, tabDots, viewPager);
    }
    // id holds the value of the lookup that broke out. For example, if only the ViewPager2 is
    // absent it holds view_pager, the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
