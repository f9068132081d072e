package se.draverex.historylib.util;

import b1.BusyListener;

/**
 * Starts as busy until setBusy(false) is called. A single shared instance holds the state.
 */
public class BusyState implements BusyListener {
    private boolean busy = true;
    private BusyListener.BusyCallback callback;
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
    }
}
