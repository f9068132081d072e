package listeners;

/**
 * Id of a place found by the location service.
 */
public class PlaceId {
    public final long id;

    public PlaceId(long id) {
        this.id = id;
    }
}
