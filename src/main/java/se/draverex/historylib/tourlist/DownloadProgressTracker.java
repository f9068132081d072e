/*
 * Keeps the latest download percentage for each tour id in one instance shared across the process,
 * so an adapter created later reads the same values. A tour with no stored entry, or one that was
 * cleared, reads as 0.
 */
package se.draverex.historylib.tourlist;

import android.util.LongSparseArray;

public class DownloadProgressTracker {
    private final LongSparseArray<Integer> downloadProgress;
    private static DownloadProgressTracker instance;

    private DownloadProgressTracker() {
        downloadProgress = new LongSparseArray<>();
    }

    /**
     * Synchronized, so two threads calling at the same time still get a single shared instance.
     */
    public static synchronized DownloadProgressTracker getInstance() {
        if (instance == null) {
            instance = new DownloadProgressTracker();
        }
        return instance;
    }

    public int getProgress(long tourId) {
        Integer progress = downloadProgress.get(tourId);
        return progress != null ? progress : 0;
    }

    public void clearProgress(long tourId) {
        downloadProgress.remove(tourId);
    }

    public void setProgress(long tourId, int progress) {
        downloadProgress.put(tourId, progress);
    }
}
