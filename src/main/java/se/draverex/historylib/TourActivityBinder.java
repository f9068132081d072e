package se.draverex.historylib;

public interface TourActivityBinder {
    /**
     * Implementers receive the TourActivity they work with through this single callback.
     */
    void bindTourActivity(TourActivity t);
}
