package enums

/**
 * Camera mode of the tour map: EXCESSIVE follows the user's position, IN_JAIL leaves the camera
 * free.
 */
enum class StalkerMode {
    EXCESSIVE,
    IN_JAIL
}
