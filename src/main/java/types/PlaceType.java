package types;

/**
 * Kind of a place. The id is the API's placeTypeId and the value stored in the places table.
 */
public enum PlaceType {
    UNKNOWN(0),
    GUIDEPLACE(1),
    INFOPLACE(2),
    SFXPLACE(3),
    VIAPLACE(4);

    private final int id;

    PlaceType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * An id without a type, including a missing one (0), gives UNKNOWN.
     */
    public static PlaceType fromId(int id) {
        for (PlaceType placeType : values()) {
            if (placeType.id == id) {
                return placeType;
            }
        }
        return UNKNOWN;
    }
}
