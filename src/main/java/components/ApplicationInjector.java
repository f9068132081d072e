package components;

import se.dranetix.mobile.HistoryApplication;

// Member injector for the application; BaseApplication casts its component to this.
public interface ApplicationInjector {
    void inject(HistoryApplication historyApplication);
}
