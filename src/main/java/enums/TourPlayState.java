package enums;

/**
 * State of the tour's audio player, posted from HmsForegroundService.
 */
public enum TourPlayState {
    NOT_INITIALIZED,
    PREPARING,
    SYNCING,
    READY,
    PLAYING,
    PAUSED,
    STOPPED,
    COMPLETED,
    ERROR,
    HI_SYNC_ERROR;

    private String errorMessage;

    /**
     * ERROR carrying the given message. The message stays on the shared constant until the next
     * call.
     */
    public static TourPlayState fromError(String errorMessage) {
        ERROR.errorMessage = errorMessage;
        return ERROR;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
