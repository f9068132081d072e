package se.draverex.historylib.viewmodels;

// Marks CurrentTourViewModel as a Hilt view model in the activity's view model keys.
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
