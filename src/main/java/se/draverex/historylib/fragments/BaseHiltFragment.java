/*
 * Fragment base that lazily builds a dependency-injection component manager and wraps the
 * fragment's context and layout inflater so the component can be reached from them. Both onAttach
 * overloads build the wrapper context once and then call inject, which fills members only on its
 * first call. Injection casts the generated component to TourMapFragmentInjector2 and casts this
 * fragment to TourMapFragment.
 */
package se.draverex.historylib.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that sets up the generated component and injects the {@link TourMapFragment}.
 */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /** Lazily created component manager. */
    private volatile FragmentComponentManager componentManager;

    /** Context wrapper that exposes the fragment's component. */
    private ContextWrapper componentContext;
    /** When set, getContext() returns the wrapper even while the fragment is detached. */
    private boolean disableGetContextFix;

    /** Guards the lazy creation of the component manager. */
    private final Object componentManagerLock = new Object();

    /** Whether or not the Fragment has injected its members. */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    BaseHiltFragment() {
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Built once from the first attached context and kept for later attachments; the
            // precondition in onAttach(Activity) rejects a different activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a fragment that was attached before is attached again to another activity,
        // since the cached wrapper would point at the old one.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        Context superContext = super.getContext();
        // While detached, null is returned as a plain Fragment would, unless the fix flag read
        // from the context says otherwise.
        if (superContext == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that reaches the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained from this fragment go through the
        // component's factories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking; the volatile field makes a manager created on one thread visible
        // to others without the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Code consuming this class should call {@link inject} during onAttach.
    protected void inject() {
        // AndroidX's onAttach(Context) also calls onAttach(Activity) when a host activity exists,
        // so this flag keeps members from being injected twice.
        if (!injected) {
            injected = true;
            ((TourMapFragmentInjector2) generatedComponent()).inject((TourMapFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
