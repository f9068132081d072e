/*
 * Gives a fragment a dependency-injection component and a context wrapped around it, using Dagger
 * Hilt's FragmentComponentManager. The manager is created lazily with double-checked locking on a
 * volatile field. The wrapped context is built once, on the first attach or the first getContext
 * call. Both getContext and the layout inflater hand out the wrapped form, so views inflated here
 * can reach the component. Either onAttach overload initialises the context and runs inject, which
 * the injected flag limits to one run. View model factories are routed through Hilt's default
 * fragment factory.
 */
package se.draverex.historylib.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for fragments that get their component through a lazily created FragmentComponentManager
 * and a wrapped context.
 */
public abstract class BaseInjectableFragment extends Fragment implements GeneratedComponentManager<Object> {

    @Nullable
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so that threads reading it without the lock see a manager that was fully built
     * inside the synchronized block.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Both onAttach overloads call inject(); this flag makes injection run once.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    BaseInjectableFragment() {
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initComponent() {
        if (componentContext == null) {
            // Built from super.getContext rather than the overridden getContext, which itself
            // calls initComponent.
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A repeated attach is accepted only with the same activity. A different activity fails
        // with this message.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        inject();
    }

    @Override
    public Context getContext() {
        // When detached, this returns null unless the flag read at init disabled the fix; in that
        // case it still returns the wrapped context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponent();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated from it get a context that carries the
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a nested or repeated call cannot inject twice.
            injected = true;
            ((QrScannerListener) generatedComponent()).inject((QrScannerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The first check avoids the lock once the manager exists. The second check, inside the
        // lock, stops two racing threads from each creating a manager.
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
