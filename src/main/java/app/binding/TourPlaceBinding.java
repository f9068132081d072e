/*
 * Gives typed access to the tour place layout's seven required children, including a WebView,
 * buttons and nested container layouts. inflate builds the tree from its layout resource and hands
 * the root to bind, which searches every ID in a fixed order and builds the holder only when all
 * are found. The holder keeps the root privately behind getRoot, and a missing child ends binding
 * with a NullPointerException carrying that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

/**
 * Field references never change after construction, and none is null when built through bind.
 */
public final class TourPlaceBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button extraMenuButton;

  @NonNull
  public final ConstraintLayout nonVideoLayout;

  @NonNull
  public final ImageButton quizButton;

  @NonNull
  public final CardView quizButtonWrap;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final WebView webView;

  private TourPlaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull Button extraMenuButton, @NonNull ConstraintLayout nonVideoLayout,
      @NonNull ImageButton quizButton, @NonNull CardView quizButtonWrap,
      @NonNull ConstraintLayout videoLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.background = background;
    this.extraMenuButton = extraMenuButton;
    this.nonVideoLayout = nonVideoLayout;
    this.quizButton = quizButton;
    this.quizButtonWrap = quizButtonWrap;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root; parent, when given,
    // only shapes its layout parameters until addView below.
    View root = inflater.inflate(LayoutResources.tour_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourPlaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // If, say, quiz_button is absent, the block exits after background, extraMenuButton and
    // nonVideoLayout were found, and the exception names quiz_button; quiz_button_wrap,
    // videoLayout and webView are never searched.
    missingId: {
      id = IdResources.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = IdResources.extraMenuButton;
      Button extraMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (extraMenuButton == null) {
        break missingId;
      }

      id = IdResources.nonVideoLayout;
      ConstraintLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = IdResources.quiz_button;
      ImageButton quizButton = ViewBindings.findChildViewById(rootView, id);
      if (quizButton == null) {
        break missingId;
      }

      id = IdResources.quiz_button_wrap;
      CardView quizButtonWrap = ViewBindings.findChildViewById(rootView, id);
      if (quizButtonWrap == null) {
        break missingId;
      }

      id = IdResources.videoLayout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = IdResources.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast requires the layout root
      // to be a ConstraintLayout.
      return new TourPlaceBinding((ConstraintLayout) rootView, background, extraMenuButton,
          nonVideoLayout, quizButton, quizButtonWrap, videoLayout, webView);
    }
    // getResourceName gives the package-qualified name for id, which concat appends to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
