package state

/**
 * State a place's map marker is drawn in.
 */
enum class VisitState {
    ACTIVE,
    VISITED,
    UNVISITED
}
