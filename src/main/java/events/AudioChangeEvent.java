package events;

import state.PlayerAction;

/**
 * A player command from the UI to HmsForegroundService. Non-seek actions carry -1 as position.
 */
public class AudioChangeEvent {
    private final String placeId;
    private final PlayerAction action;
    private final int position;

    public AudioChangeEvent(String placeId, PlayerAction action, int position) {
        this.placeId = placeId;
        this.action = action;
        this.position = position;
    }

    public PlayerAction getAction() {
        return action;
    }

    public int getPosition() {
        return position;
    }

    /**
     * An empty place id gives 0, which the service reads as no place given.
     */
    public long getPlaceId() {
        return placeId.isEmpty() ? 0L : Long.parseLong(placeId);
    }
}
