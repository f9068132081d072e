package events;

import app.model.Tour;

/**
 * Posted when HmsForegroundService has loaded a tour.
 */
public class TourLoadedEvent {
    private final Tour tour;

    public TourLoadedEvent(Tour tour) {
        this.tour = tour;
    }

    public Tour getTour() {
        return tour;
    }
}
