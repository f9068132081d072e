/*
 * Gives typed access to the single RecyclerView inside the downloaded_tours_fragment layout, with
 * the ConstraintLayout root available from getRoot. The one-argument inflate forwards to the
 * three-argument form with no parent and no attaching. That form inflates the layout, optionally
 * adds it to the parent, then runs bind. bind throws NullPointerException naming the id when the
 * RecyclerView is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class DownloadedToursFragmentBinding {
    private final ConstraintLayout rootView;

    /// The view with its ID being `downloadedToursRecyclerView`.
    public final RecyclerView downloadedToursRecyclerView;

    private DownloadedToursFragmentBinding(final ConstraintLayout rootView, final RecyclerView downloadedToursRecyclerView) {
        this.rootView = rootView;
        this.downloadedToursRecyclerView = downloadedToursRecyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DownloadedToursFragmentBinding bind(final View rootView) {
        final int id = IdResources.downloadedToursRecyclerView;
        final RecyclerView downloadedToursRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (downloadedToursRecyclerView != null) {
            // The root is cast only after the RecyclerView is found, so a root of another type
            // fails with ClassCastException rather than the missing-view error.
            return new DownloadedToursFragmentBinding((ConstraintLayout) rootView, downloadedToursRecyclerView);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With a null parent the inflater has no container to read layout parameters from, so the
     * root's parent-dependent layout attributes are not applied.
     */
    public static DownloadedToursFragmentBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DownloadedToursFragmentBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(LayoutResources.downloaded_tours_fragment, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView is called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
