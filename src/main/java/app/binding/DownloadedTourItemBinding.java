/*
 * Wraps the root of the downloaded_tour_item layout and five of its child views, so callers reach
 * them through typed fields instead of repeated lookups. inflate builds the tree from
 * LayoutResources.downloaded_tour_item, adds it to a parent only on request, and hands the root to
 * bind. bind can also be called alone with a root inflated elsewhere. It resolves each child by
 * its IdResources id in a fixed order and either returns an instance with every public field
 * non-null or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class DownloadedTourItemBinding {
    private final ConstraintLayout rootView;

    /// The view with its ID being `delete_tour`.
    public final TextView deleteTour;

    /// The view with its ID being `downloadIcon`.
    public final ImageView downloadIcon;

    /// The view with its ID being `language_size`.
    public final TextView languageSize;

    /// The view with its ID being `tour_logo`.
    public final ShapeableImageView tourLogo;

    /// The view with its ID being `tour_title`.
    public final TextView tourTitle;

    private DownloadedTourItemBinding(final ConstraintLayout rootView, final TextView deleteTour, final ImageView downloadIcon, final TextView languageSize, final ShapeableImageView tourLogo, final TextView tourTitle) {
        this.rootView = rootView;
        this.deleteTour = deleteTour;
        this.downloadIcon = downloadIcon;
        this.languageSize = languageSize;
        this.tourLogo = tourLogo;
        this.tourTitle = tourTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DownloadedTourItemBinding bind(final View rootView) {
        // Set before each lookup, so when a lookup returns null this still holds that view's id
        // for the error path after the labelled block.
        int id;
        missingId: {
            id = IdResources.delete_tour;
            final TextView deleteTour = ViewBindings.findChildViewById(rootView, id);
            if (deleteTour != null) {
                id = IdResources.downloadIcon;
                final ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
                if (downloadIcon != null) {
                    id = IdResources.language_size;
                    final TextView languageSize = ViewBindings.findChildViewById(rootView, id);
                    if (languageSize != null) {
                        id = IdResources.tour_logo;
                        final ShapeableImageView tourLogo = ViewBindings.findChildViewById(rootView, id);
                        if (tourLogo != null) {
                            id = IdResources.tour_title;
                            final TextView tourTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tourTitle != null) {
                                // Reached only after all five lookups succeeded. The cast then
                                // throws ClassCastException if the root is not a ConstraintLayout,
                                // even though every child was found.
                                return new DownloadedTourItemBinding((ConstraintLayout) rootView, deleteTour, downloadIcon, languageSize, tourLogo, tourTitle);
                            }
                        }
                    }
                }
            }
            // Runs only after a failed check and leaves id at the first missing view in lookup
            // order. For example, if language_size is absent, id is IdResources.language_size, and
            // tour_logo and tour_title are never searched.
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DownloadedTourItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with false lets the inflater size the root from the parent's layout
        // parameters without attaching it; attaching happens separately below.
        final View root = inflater.inflate(LayoutResources.downloaded_tour_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the same root whether or not it was attached, so attaching does not change
        // which views the binding holds.
        return bind(root);
    }
}
