/*
 * Gives typed access to the download screen layout, whose required children are text views, a
 * circular progress indicator and a main button. inflate builds the tree and passes its root to
 * bind, which searches each ID in order and builds the immutable holder only when every one is
 * found. getRoot returns the layout root itself, and the first absent child aborts binding with a
 * NullPointerException naming its resource.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

/**
 * The references are final and set once by the private constructor, which only bind calls.
 */
public final class DownloadLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadExplanationTextView;

  @NonNull
  public final CircularProgressIndicator downloadIndicator;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final TextView guideNameTextView;

  @NonNull
  public final MaterialButton mainButton;

  @NonNull
  public final TextView titleTextView;

  private DownloadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadExplanationTextView,
      @NonNull CircularProgressIndicator downloadIndicator, @NonNull TextView downloadSize,
      @NonNull TextView guideNameTextView, @NonNull MaterialButton mainButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.downloadExplanationTextView = downloadExplanationTextView;
    this.downloadIndicator = downloadIndicator;
    this.downloadSize = downloadSize;
    this.guideNameTextView = guideNameTextView;
    this.mainButton = mainButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; passing parent still lets the
    // root's layout attributes be resolved against it.
    View root = inflater.inflate(LayoutResources.download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also accepts a view tree created elsewhere, such as one already inflated from the same
   * layout, as long as its root is a ConstraintLayout holding all six IDs among its descendants.
   */
  @NonNull
  public static DownloadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // Each failure leaves id at the ID just searched; if download_indicator is missing, the block
    // exits after two lookups and the message names download_indicator, not any later ID.
    missingId: {
      id = IdResources.downloadExplanationTextView;
      TextView downloadExplanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadExplanationTextView == null) {
        break missingId;
      }

      id = IdResources.download_indicator;
      CircularProgressIndicator downloadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (downloadIndicator == null) {
        break missingId;
      }

      id = IdResources.downloadSize;
      TextView downloadSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadSize == null) {
        break missingId;
      }

      id = IdResources.guideNameTextView;
      TextView guideNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideNameTextView == null) {
        break missingId;
      }

      id = IdResources.main_button;
      MaterialButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = IdResources.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DownloadLayoutBinding((ConstraintLayout) rootView, downloadExplanationTextView,
          downloadIndicator, downloadSize, guideNameTextView, mainButton, titleTextView);
    }
    // Only reached via a break; a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
