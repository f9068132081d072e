/*
 * Single-method callback, run when the chosen tour is already downloaded.
 */
package listeners;

public interface DownloadPopupListener {
    void onTourAlreadyDownloaded();
}
