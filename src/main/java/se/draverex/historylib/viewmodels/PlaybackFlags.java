package se.draverex.historylib.viewmodels;

// Marks QuizStandingViewModel as a Hilt view model in the activity's view model keys.
public final class PlaybackFlags {
    private PlaybackFlags() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
