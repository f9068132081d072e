/*
 * Binds the search result row layout: its ConstraintLayout root, an image view and a text view.
 * Either inflate overload ends in bind, which fails with a NullPointerException naming the missing
 * id if either child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class SearchResultItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView placeLogo;

  @NonNull
  public final TextView text;

  private SearchResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView placeLogo, @NonNull TextView text) {
    this.rootView = rootView;
    this.placeLogo = placeLogo;
    this.text = text;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root gets no layout parameters from a parent
   * and is not attached.
   */
  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SearchResultItemBinding.bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The image view is looked up before the text view, so when both are missing the error names
    // the image id.
    missingId: {
      id = IdResources.place_logo;
      ShapeableImageView placeLogo = ViewBindings.findChildViewById(rootView, id);
      if (placeLogo == null) {
        break missingId;
      }

      id = IdResources.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both children were found; the root is cast to ConstraintLayout, which throws if the layout
      // uses another root type.
      return new SearchResultItemBinding((ConstraintLayout) rootView, placeLogo, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
