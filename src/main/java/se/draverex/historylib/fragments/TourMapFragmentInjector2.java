package se.draverex.historylib.fragments;

// Member injector for TourMapFragment.
public interface TourMapFragmentInjector2 {
    /**
     * BaseHiltFragment.inject casts its component to this interface and calls this at most once
     * per fragment.
     */
    void inject(TourMapFragment tourMapFragment);
}
