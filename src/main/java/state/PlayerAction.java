package state;

/**
 * Player command carried by an AudioChangeEvent.
 */
public enum PlayerAction {
    LOAD,
    PLAY,
    PAUSE,
    STOP,
    SEEK
}
