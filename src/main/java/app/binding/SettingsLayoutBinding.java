/*
 * Binds the settings screen layout, exposing three text views, an image view and a ViewPager2 that
 * sit under a ConstraintLayout root. inflate builds the views and passes the root to bind; bind
 * finds each child by id and stops at the first missing one with a NullPointerException carrying
 * that id's resource name. The binding only holds references and does not configure the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class SettingsLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadedGuidesTextView;

  @NonNull
  public final ImageView settingsLogo;

  @NonNull
  public final TextView settingsTextView;

  @NonNull
  public final TextView settingsTitle;

  /**
   * Filled from the view with the view_pager id; a view of another type there fails the implicit
   * cast in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private SettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadedGuidesTextView, @NonNull ImageView settingsLogo,
      @NonNull TextView settingsTextView, @NonNull TextView settingsTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.downloadedGuidesTextView = downloadedGuidesTextView;
    this.settingsLogo = settingsLogo;
    this.settingsTextView = settingsTextView;
    this.settingsTitle = settingsTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation does not attach; the explicit addView runs only when attachToParent is true and
   * needs a non-null parent.
   */
  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SettingsLayoutBinding.bind(root);
  }

  @NonNull
  public static SettingsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // A failed lookup breaks out with id still set to the view that was missing, which the code
    // after the block turns into a resource name.
    missingId: {
      id = IdResources.downloadedGuidesTextView;
      TextView downloadedGuidesTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadedGuidesTextView == null) {
        break missingId;
      }

      id = IdResources.settingsLogo;
      ImageView settingsLogo = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogo == null) {
        break missingId;
      }

      id = IdResources.settingsTextView;
      TextView settingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextView == null) {
        break missingId;
      }

      id = IdResources.settingsTitle;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = IdResources.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five lookups succeeded; the root itself must be a ConstraintLayout for this cast.
      return new SettingsLayoutBinding((ConstraintLayout) rootView, downloadedGuidesTextView,
          settingsLogo, settingsTextView, settingsTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
