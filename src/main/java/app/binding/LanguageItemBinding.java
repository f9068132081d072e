/*
 * Binds the language_item layout to its one ImageButton, with the ConstraintLayout root available
 * from getRoot. bind looks up langImage among the root's descendants and either returns the
 * binding or throws NullPointerException naming that id. inflate builds the layout, adds it to the
 * parent only when asked, then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class LanguageItemBinding {
    private final ConstraintLayout rootView;

    /// The view with its ID being `langImage`.
    public final ImageButton langImage;

    private LanguageItemBinding(final ConstraintLayout rootView, final ImageButton langImage) {
        this.rootView = rootView;
        this.langImage = langImage;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LanguageItemBinding bind(final View rootView) {
        final int id = IdResources.langImage;
        final ImageButton langImage = ViewBindings.findChildViewById(rootView, id);
        if (langImage != null) {
            // The cast runs after langImage is found, so a root that is not a ConstraintLayout
            // fails with ClassCastException rather than the missing-view error.
            return new LanguageItemBinding((ConstraintLayout) rootView, langImage);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LanguageItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(LayoutResources.language_item, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
