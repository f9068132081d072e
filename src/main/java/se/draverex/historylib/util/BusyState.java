/*
 * Exposes a single busy flag to Espresso as an idling resource. It starts busy, and setBusy(false)
 * notifies the registered callback so that waiting test steps can resume.
 */
package se.draverex.historylib.util;

import androidx.test.espresso.IdlingResource;

public class BusyState implements IdlingResource {
    /**
     * Volatile, so a write from the app thread is seen by the test thread that calls isIdleNow.
     */
    private volatile boolean busy = true;
    private volatile IdlingResource.ResourceCallback callback;
    private static BusyState instance;

    private BusyState() {
        // do nothing
    }

    public static BusyState getInstance() {
        if(instance == null) {
            instance = new BusyState();
        }
        return instance;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
        IdlingResource.ResourceCallback cb = callback;
        if (!busy && cb != null) {
            cb.onTransitionToIdle();
        }
    }

    @Override
    public String getName() {
        return BusyState.class.getName();
    }

    /**
     * Reporting idle also runs the registered callback.
     */
    @Override
    public boolean isIdleNow() {
        if (!busy && callback != null) {
            callback.onTransitionToIdle();
        }
        return !busy;
    }

    @Override
    public void registerIdleTransitionCallback(IdlingResource.ResourceCallback callback) {
        this.callback = callback;
    }
}
