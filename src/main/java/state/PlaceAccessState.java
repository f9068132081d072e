package state;

/**
 * Result of TourUtils.getPlaceAccessState: whether and why a place can be opened.
 */
public enum PlaceAccessState {
    YES,
    NO,
    PLACE_NOT_IN_RANGE,
    CANT_OPEN_THIS_PLACE_TYPE,
    MANUAL_OPENING_ALLOWED,
    EITHER_PLACE_IS_BLOCKING,
    OTHER_PLACE_MUST_BE_VISITED_FIRST,
    PLACE_NOT_IN_ORDER
}
