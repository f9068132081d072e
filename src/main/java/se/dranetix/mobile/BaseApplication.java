/*
 * Application base that owns the app's dependency graph. The component manager builds the app
 * component from DaggerAppComponent when it is first requested, and generatedComponent() hands
 * that component out. onCreate() runs injection once before the superclass's onCreate().
 */
package se.dranetix.mobile;

import components.ApplicationInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseApplication extends se.draverex.historylib.HistoryApplication implements GeneratedComponentManager<Object> {
    private boolean injected = false;
    /**
     * Builds the app component around this application through ApplicationContextModule.
     */
    private final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().setAppModule(new ApplicationContextModule(BaseApplication.this)).build();
        }
    });

    public final ApplicationComponentManager getComponentHolder() {
        return this.componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        // Injection comes first, so the parent class's startup code runs after it.
        injectOnce();
        super.onCreate();
    }

    protected void injectOnce() {
        // The flag makes repeat calls from onCreate() or a subclass return early. It is set before
        // inject(), so a re-entrant call also returns early.
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInjector) generatedComponent()).inject((HistoryApplication) UnsafeCasts.unsafeCast(this));
        }
    }
}
