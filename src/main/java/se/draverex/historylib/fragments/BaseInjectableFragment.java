package se.draverex.historylib.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.q_2;
import androidx.lifecycle.W_2;

import w4.b_2;
import w4.c_2;

/**
 * Base for fragments that get their component through a lazily created u4.f_2 manager and a
 * wrapped context.
 */
public abstract class BaseInjectableFragment extends q_2 implements b_2 {

    @Nullable
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile u4.f_2 componentManager;
    /**
     * Both L0 and M0 call inject(); this flag makes injection run once.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    /**
     * Package-private, so only fragments in this package can extend it.
     */
    BaseInjectableFragment() {
    }

    @Override
    public final Object g() {
        return getComponentManager().g();
    }

    protected u4.f_2 createComponentManager() {
        return new u4.f_2(this);
    }

    private void initComponent() {
        // The wrapped context is built once and reused for every later call.
        if (componentContext == null) {
            componentContext =
                    u4.f_2.b(super.M(), this);
            disableGetContextFix = q4.a_2.a(super.M());
        }
    }

    @CallSuper
    @Override
    public void L0(Activity activity) {
        super.L0(activity);
        ContextWrapper wrappedContext = componentContext;
        // Rejects re-attachment to a different activity.
        c_2.c(wrappedContext == null
                        || u4.f_2.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        inject();
    }

    @CallSuper
    @Override
    public void M0(Context context) {
        super.M0(context);
        initComponent();
        inject();
    }

    @Override
    public Context M() {
        // Returns null while there is no underlying context, unless the fix is disabled.
        if (super.M() == null && !disableGetContextFix) {
            return null;
        }
        initComponent();
        return componentContext;
    }

    @Override
    public LayoutInflater Y0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Y0(savedInstanceState);
        // The inflater is cloned so views inflate against the component's context, not the plain
        // one.
        return inflater.cloneInContext(u4.f_2.c(inflater, this));
    }


    @Override
    public W_2.c_2 n() {
        return t4.a_2.b(this, super.n());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((HistoryFragmentComponent) g()).onScannerReady((QrScannerFragment) w4.d_2.a(this));
        }
    }

    public final u4.f_2 getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still unset.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
