package busy;

import androidx.test.espresso.IdlingRegistry;
import androidx.test.espresso.IdlingResource;

/**
 * Registers the app's idling resources with Espresso and tells it when one has turned idle.
 */
public class BusyNotifier {
    private static final BusyNotifier instance = new BusyNotifier();

    public static BusyNotifier getInstance() {
        return instance;
    }

    public void register(IdlingResource resource) {
        IdlingRegistry.getInstance().register(resource);
    }

    /**
     * Asking the resource runs its idle callback when it is idle.
     */
    public void notifyBusy(IdlingResource resource) {
        resource.isIdleNow();
    }
}
