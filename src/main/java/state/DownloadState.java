package state;

/**
 * Download status of a tour, stored in the tours table through DownloadStatusConverter.
 */
public enum DownloadState {
    NOT_DOWNLOADED,
    DOWNLOAD_IN_PROGRESS,
    DOWNLOADED,
    DOWNLOAD_FAILED,
    UPDATE_AVAILABLE,
    AVAILABLE_FOR_PURCHASE
}
