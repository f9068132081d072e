package audio;

/**
 * Progress of the player, posted on the EventBus. Times are in ms; id is -1 for the tour's own
 * sound.
 */
public class AudioPlayerData {
    public final long id;
    public final int elapsed;
    public final int total;
    public final boolean isSynced;

    public AudioPlayerData(long id, int elapsed, int total, boolean isSynced) {
        this.id = id;
        this.elapsed = elapsed;
        this.total = total;
        this.isSynced = isSynced;
    }
}
