package listeners;

/**
 * Fragments of TourActivity that follow map menu actions and fragment visibility.
 */
public interface TourPlaybackListener {
    void onMapModeChanged();

    void onZoomChanged(boolean zoomOnMe, boolean hasLevels);

    void onVisibilityChanged(String tag, boolean visible);
}
