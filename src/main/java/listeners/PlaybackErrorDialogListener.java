/*
 * Single-method callback that receives the integer result of the playback error dialog.
 */
package listeners;

public interface PlaybackErrorDialogListener {
    void onPlaybackErrorResult(int result);
}
