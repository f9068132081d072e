package events;

/**
 * Debug command: start playback locally.
 */
public class LocalStartEvent {
}
