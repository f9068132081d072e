/*
 * Static helper that sets a SimpleTourListFragment's tourListViewModel; onCreateView reads that
 * field, so this must run first.
 */
package se.draverex.historylib.fragments;

import se.draverex.historylib.viewmodels.TourListViewModel;

public abstract class SimpleTourListFragmentInjector {

    public static void injectTourListViewModel(SimpleTourListFragment fragment, TourListViewModel viewModel) {
        fragment.tourListViewModel = viewModel;
    }
}
