/*
 * Binds the home_layout root to its bottom navigation bar and its fragment container. bind looks
 * up bottom_navigation first and main_content second, and reports the first one not found by
 * resource name in a NullPointerException. A layout missing both therefore reports only
 * bottom_navigation. Both inflate forms build the layout, optionally attach it and delegate to
 * bind, which casts the root to ConstraintLayout once both children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class HomeLayoutBinding {
    private final ConstraintLayout rootView;

    /// The view with its ID being `bottom_navigation`.
    public final BottomNavigationView bottomNavigation;

    /// The view with its ID being `main_content`.
    public final FragmentContainerView mainContent;

    private HomeLayoutBinding(final ConstraintLayout rootView, final BottomNavigationView bottomNavigation, final FragmentContainerView mainContent) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.mainContent = mainContent;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HomeLayoutBinding bind(final View rootView) {
        // Holds the id of the view being searched for, so the failure path after the block knows
        // which one was missing.
        int id;
        missingId: {
            id = IdResources.bottom_navigation;
            final BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation != null) {
                id = IdResources.main_content;
                final FragmentContainerView mainContent = ViewBindings.findChildViewById(rootView, id);
                if (mainContent != null) {
                    return new HomeLayoutBinding((ConstraintLayout) rootView, bottomNavigation, mainContent);
                }
            }
            // Reached only when one of the two checks failed; control leaves the block with id
            // still naming the missing view.
            break missingId;
        }
        // getResourceName gives the full resource name in package:type/name form, so the message
        // identifies the view by name rather than by its number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HomeLayoutBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(LayoutResources.home_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
