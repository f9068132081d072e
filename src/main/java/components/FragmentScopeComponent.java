package components;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import se.draverex.historylib.fragments.QrScannerListener;
import se.draverex.historylib.fragments.TourMapFragmentInjector2;

// One per fragment: injects QrScannerFragment and TourMapFragment.
public abstract class FragmentScopeComponent implements FragmentComponent,
        QrScannerListener,
        TourMapFragmentInjector2,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
