package sync;

/**
 * What the player needs for one place, or for the tour's own sound (place id -1).
 */
public class SyncRecord {
    private long placeId;
    private long tourId;
    private String sound;
    private String title;
    private int waId;
    private String baseUrl;
    private boolean autoPlay;
    private int placeWaId;
    private int androidLatency;

    public String getTitle() {
        return title;
    }

    /**
     * The sound's content id, null when there is none.
     */
    public String getAudioUri() {
        return sound;
    }

    public void setPlaceId(long placeId) {
        this.placeId = placeId;
    }

    public void setTourId(long tourId) {
        this.tourId = tourId;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWaId(int waId) {
        this.waId = waId;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPlaceWaId(int placeWaId) {
        this.placeWaId = placeWaId;
    }

    public void setAndroidLatency(int androidLatency) {
        this.androidLatency = androidLatency;
    }
}
