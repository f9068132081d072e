package events;

import app.model.Place;

/**
 * Posted when the tour's current place changes; the place is null when none is current.
 */
public class PlaceChangedEvent {
    private final Place place;

    public PlaceChangedEvent(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
