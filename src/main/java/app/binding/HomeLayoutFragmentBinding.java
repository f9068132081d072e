/*
 * Binds the home screen fragment layout, whose root is a SwipeRefreshLayout, to its three labels,
 * three RecyclerViews, the scroll view, and a logo with its container. inflate builds
 * home_layout_fragment, adds it to the parent only on request, and passes the root to bind. bind
 * runs nine id lookups in a fixed order and returns only when all succeed; otherwise it throws
 * NullPointerException naming the first id it could not find. The swiperefresh field is not looked
 * up but taken from the root itself, so it and getRoot refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class HomeLayoutFragmentBinding {
    /**
     * Same object as the public swiperefresh field once bind has built the instance, since both
     * come from the view passed to bind.
     */
    private final SwipeRefreshLayout rootView;

    /// The view with its ID being `categories_label`.
    public final TextView categoriesLabel;

    /// The view with its ID being `categories_recycler_list`.
    public final RecyclerView categoriesRecyclerList;

    /// The view with its ID being `news_label`.
    public final TextView newsLabel;

    /// The view with its ID being `news_recycler_list`.
    public final RecyclerView newsRecyclerList;

    /// The view with its ID being `popular_guides_label`.
    public final TextView popularGuidesLabel;

    /// The view with its ID being `popular_guides_recycler_list`.
    public final RecyclerView popularGuidesRecyclerList;

    /// The view with its ID being `scrollView`.
    public final ScrollView scrollView;

    /// The view with its ID being `swiperefresh`.
    public final SwipeRefreshLayout swiperefresh;

    /// The view with its ID being `white_label_logo`.
    public final ShapeableImageView whiteLabelLogo;

    /// The view with its ID being `white_label_logo_container`.
    public final ConstraintLayout whiteLabelLogoContainer;

    /**
     * Receives the root twice, as rootView and as swiperefresh, because bind supplies the same
     * cast view for both parameters.
     */
    private HomeLayoutFragmentBinding(final SwipeRefreshLayout rootView, final TextView categoriesLabel, final RecyclerView categoriesRecyclerList, final TextView newsLabel, final RecyclerView newsRecyclerList, final TextView popularGuidesLabel, final RecyclerView popularGuidesRecyclerList, final ScrollView scrollView, final SwipeRefreshLayout swiperefresh, final ShapeableImageView whiteLabelLogo, final ConstraintLayout whiteLabelLogoContainer) {
        this.rootView = rootView;
        this.categoriesLabel = categoriesLabel;
        this.categoriesRecyclerList = categoriesRecyclerList;
        this.newsLabel = newsLabel;
        this.newsRecyclerList = newsRecyclerList;
        this.popularGuidesLabel = popularGuidesLabel;
        this.popularGuidesRecyclerList = popularGuidesRecyclerList;
        this.scrollView = scrollView;
        this.swiperefresh = swiperefresh;
        this.whiteLabelLogo = whiteLabelLogo;
        this.whiteLabelLogoContainer = whiteLabelLogoContainer;
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static HomeLayoutFragmentBinding bind(final View rootView) {
        // Tracks the lookup in progress. For example, a layout without news_label leaves id at
        // IdResources.news_label, and the remaining lookups never run.
        int id;
        missingId: {
            id = IdResources.categories_label;
            final TextView categoriesLabel = ViewBindings.findChildViewById(rootView, id);
            if (categoriesLabel != null) {
                id = IdResources.categories_recycler_list;
                final RecyclerView categoriesRecyclerList = ViewBindings.findChildViewById(rootView, id);
                if (categoriesRecyclerList != null) {
                    id = IdResources.news_label;
                    final TextView newsLabel = ViewBindings.findChildViewById(rootView, id);
                    if (newsLabel != null) {
                        id = IdResources.news_recycler_list;
                        final RecyclerView newsRecyclerList = ViewBindings.findChildViewById(rootView, id);
                        if (newsRecyclerList != null) {
                            id = IdResources.popular_guides_label;
                            final TextView popularGuidesLabel = ViewBindings.findChildViewById(rootView, id);
                            if (popularGuidesLabel != null) {
                                id = IdResources.popular_guides_recycler_list;
                                final RecyclerView popularGuidesRecyclerList = ViewBindings.findChildViewById(rootView, id);
                                if (popularGuidesRecyclerList != null) {
                                    id = IdResources.scrollView;
                                    final ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                    if (scrollView != null) {
                                        // ViewBindings.findChildViewById searches the root's
                                        // children and their descendants, not the root itself. The
                                        // root is therefore cast directly here. A root of another
                                        // type fails with ClassCastException before
                                        // white_label_logo is searched.
                                        final SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;
                                        id = IdResources.white_label_logo;
                                        final ShapeableImageView whiteLabelLogo = ViewBindings.findChildViewById(rootView, id);
                                        if (whiteLabelLogo != null) {
                                            id = IdResources.white_label_logo_container;
                                            final ConstraintLayout whiteLabelLogoContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (whiteLabelLogoContainer != null) {
                                                // Reached only when all nine lookups succeeded; the
                                                // same root is passed as both the root and the
                                                // swiperefresh view.
                                                return new HomeLayoutFragmentBinding((SwipeRefreshLayout) rootView, categoriesLabel, categoriesRecyclerList, newsLabel, newsRecyclerList, popularGuidesLabel, popularGuidesRecyclerList, scrollView, swiperefresh, whiteLabelLogo, whiteLabelLogoContainer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached when one of the nine checks failed; control leaves the labelled block
            // with id still set to that view.
            break missingId;
        }
        // Turns the numeric id into its resource name so the exception message names the view,
        // e.g. white_label_logo_container when only that container is missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HomeLayoutFragmentBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(LayoutResources.home_layout_fragment, parent, false);
        // A true attachToParent needs a non-null parent. The root was inflated without attaching,
        // so bind sees the same tree either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
