/*
 * Static setter that writes the view model into DownloadedToursFragment's public field for
 * injection code.
 */
package se.draverex.historylib.fragments;

import se.draverex.historylib.viewmodels.DownloadedToursViewModel;

public abstract class DownloadedToursFragmentInjector {

    public static void setDownloadedToursViewModel(DownloadedToursFragment firstFragment, DownloadedToursViewModel viewModel) {
        firstFragment.downloadedToursViewModel = viewModel;
    }
}
