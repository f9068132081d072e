package se.draverex.historylib;

public interface TourActivityBinder {
    /**
     * Injects the TourActivity's members; InjectableBaseActivity calls this once per instance.
     */
    void inject(TourActivity t);
}
