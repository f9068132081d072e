package enums

/**
 * Map style: the tour's street map or satellite. Saved per tour as an int (TourUtils.MAP_MODE).
 */
enum class MapMode {
    STREET,
    SATELLITE;

    companion object {
        /** The saved int is the ordinal; any other value gives STREET. */
        fun fromValue(value: Int): MapMode = entries.getOrElse(value) { STREET }
    }
}
