package events;

import app.model2.SyncInfo;

/**
 * A Hi-Sync answer together with the latency to add, in ms.
 */
public class HiSyncDelivery {
    private final SyncInfo syncInfo;
    private final long latency;

    public HiSyncDelivery(SyncInfo syncInfo, long latency) {
        this.syncInfo = syncInfo;
        this.latency = latency;
    }

    /**
     * Playback position now, in ms: the time since the sync server's timestamp plus the elapsed
     * time it reported plus the latency, as HmsForegroundService.onHiSyncDelivery computes it.
     */
    public int getElapsed() {
        return (int) (System.currentTimeMillis() - syncInfo.getMsSince1970byHiSync() + syncInfo.getElapsed() + latency);
    }
}
