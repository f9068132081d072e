package listeners;

/**
 * Receives the places in range and the places found or lost by the location service.
 */
public interface MapInteractionListener {
    void onPlaceLocationsChanged(long[] placeIds);

    void onPlaceFound(PlaceId placeId);

    void onPlaceLost(long placeId);
}
