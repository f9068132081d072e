package events;

/**
 * Posted once the user has granted location permission, so location updates can start.
 */
public class LocationPermissionGrantedEvent {
}
