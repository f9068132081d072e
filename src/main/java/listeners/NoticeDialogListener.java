package listeners;

/**
 * Results of the change-audio and Wi-Fi dialogs.
 */
public interface NoticeDialogListener {
    void onNoticeResult(int result, long placeId);

    void onWifiResult(int result);
}
