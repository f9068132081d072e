package events;

/**
 * Generic event for the running tour.
 */
public class TourEvent {
}
