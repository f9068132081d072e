/*
 * Binds the map_info_view layout to a button area, an image and a title, and exposes the root
 * itself as mainContainer. inflate builds the layout, optionally adds it to the parent, and passes
 * the root to bind. bind searches three ids in order and gets mainContainer by casting the root,
 * so mainContainer and getRoot return the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class MapInfoViewBinding {
    private final ConstraintLayout rootView;

    /// The view with its ID being `button_area_player`.
    public final ConstraintLayout buttonAreaPlayer;

    /// The view with its ID being `main_container`.
    public final ConstraintLayout mainContainer;

    /// The view with its ID being `map_info_view_image_view`.
    public final ImageView mapInfoViewImageView;

    /// The view with its ID being `map_info_view_title`.
    public final TextView mapInfoViewTitle;

    private MapInfoViewBinding(final ConstraintLayout rootView, final ConstraintLayout buttonAreaPlayer, final ConstraintLayout mainContainer, final ImageView mapInfoViewImageView, final TextView mapInfoViewTitle) {
        this.rootView = rootView;
        this.buttonAreaPlayer = buttonAreaPlayer;
        this.mainContainer = mainContainer;
        this.mapInfoViewImageView = mapInfoViewImageView;
        this.mapInfoViewTitle = mapInfoViewTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MapInfoViewBinding bind(final View rootView) {
        // Holds the id being searched. When a search returns null it stays at that id for the
        // error message; for example, a missing map_info_view_title gives a message naming
        // map_info_view_title.
        int id;
        missingId: {
            id = IdResources.button_area_player;
            final ConstraintLayout buttonAreaPlayer = ViewBindings.findChildViewById(rootView, id);
            if (buttonAreaPlayer != null) {
                // The child lookup does not return the root itself, so main_container comes from a
                // cast. A root that is not a ConstraintLayout fails here with ClassCastException,
                // after button_area_player was already found.
                final ConstraintLayout mainContainer = (ConstraintLayout) rootView;
                id = IdResources.map_info_view_image_view;
                final ImageView mapInfoViewImageView = ViewBindings.findChildViewById(rootView, id);
                if (mapInfoViewImageView != null) {
                    id = IdResources.map_info_view_title;
                    final TextView mapInfoViewTitle = ViewBindings.findChildViewById(rootView, id);
                    if (mapInfoViewTitle != null) {
                        // The root is passed twice, as rootView and as mainContainer, so both
                        // fields hold the same view.
                        return new MapInfoViewBinding((ConstraintLayout) rootView, buttonAreaPlayer, mainContainer, mapInfoViewImageView, mapInfoViewTitle);
                    }
                }
            }
            // Reached only when a lookup failed; leaves the block to build the message from id.
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MapInfoViewBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(LayoutResources.map_info_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; the root is added only
            // after inflation.
            parent.addView(root);
        }
        return bind(root);
    }
}
