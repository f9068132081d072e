package buttons

/**
 * Buttons shown over the tour map.
 */
enum class MapButton {
    FOLLOW_ME,
    QR_CODE,
    NUMPAD,
    QUIZ
}
