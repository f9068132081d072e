package types;

/**
 * Which player a place opens, from its audioPlayerMode.
 */
public enum PlayerType {
    PLAYER,
    INFO_PLAYER,
    NO_PLAYER
}
