package se.dranetix.mobile;

import components.ApplicationInjector;

import u4.d_2;
import u4.e_2;

abstract class BaseApplication extends se.draverex.historylib.HistoryApplication implements w4.b_2 {
    private boolean injected = false;
    /**
     * Builds the app component around this application through v4.a_2.
     */
    private final d_2 componentHolder = new d_2(new e_2() {
        @Override // u4.e_2
        public Object get() {
            return DaggerAppComponent.builder().setAppModule(new v4.a_2(BaseApplication.this)).build();
        }
    });

    public final d_2 getComponentHolder() {
        return this.componentHolder;
    }

    @Override // w4.b_2
    public final Object g() {
        return getComponentHolder().g();
    }

    @Override // android.app.Application
    public void onCreate() {
        // Injects before super.onCreate(), so the base class starts with members already injected.
        injectOnce();
        super.onCreate();
    }

    protected void injectOnce() {
        // The flag is set before inject, so repeated calls skip it, even after a throw.
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInjector) g()).inject((HistoryApplication) w4.d_2.a(this));
        }
    }
}
