package se.draverex.historylib.viewmodels;

// Marks TourMapViewModel as a Hilt view model in the activity's view model keys.
public final class MapFlags {
    private MapFlags() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
