/*
 * Base activity that wires Dagger Hilt injection through an ActivityComponentManager. The
 * constructor registers a context-available listener, so inject() runs while the activity is being
 * created, and the injected flag limits injection to one time. The component manager is built
 * lazily, and both generatedComponent() and the saved-state setup share it. After super.onCreate,
 * onCreate passes view model creation extras to the saved state holder, and onDestroy clears that
 * holder.
 */
package se.draverex.historylib;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object>
{
    private final Object componentManagerLock=new Object();
    /**
     * Volatile, so the unlocked null test in getComponentManager sees a fully built manager made
     * on another thread; componentManagerLock guards its creation.
     */
    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before the inject call, so a repeated context-available event or a direct second call to
     * inject() does nothing.
     */
    private boolean injected=false;

    InjectableBaseActivity()
    {
        registerInjectionCallback();
    }

    // Injects dependencies as soon as a context is available
    private void registerInjectionCallback()
    {
        addOnContextAvailableListener(
                new OnContextAvailableListener()
                {
                    @Override
                    public void onContextAvailable(@NonNull Context context)
                    {
                        inject();
                    }
                }
        );
    }

    // Hands the view model creation extras to the saved state holder
    private void injectSavedState()
    {
        // Only an application implementing GeneratedComponentManager yields a holder; otherwise it
        // stays null, and onDestroy checks for that.
        if(getApplication() instanceof GeneratedComponentManager)
        {
            savedStateHandleHolder=getComponentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid; a valid holder is left
            // as it is.
            if(savedStateHandleHolder.isInvalid())
            {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the manager exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public final ActivityComponentManager getComponentManager()
    {
        if(componentManager==null)
        {
            synchronized(componentManagerLock)
            {
                if(componentManager==null)
                {
                    componentManager=createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Subclasses may override this to supply a different manager; it runs at most once, under the
     * lock.
     */
    protected ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
    }

    protected void inject()
    {
        // The component is cast to TourActivityBinder and this activity to TourActivity, so a
        // ClassCastException follows unless the runtime objects have those types.
        if(!injected)
        {
            injected=true;
            ((TourActivityBinder)(generatedComponent())).inject((TourActivity)(UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent()
    {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Wraps the superclass factory so Hilt's activity factory can supply injected view models
        // and fall back to the default one.
        return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        injectSavedState();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if(savedStateHandleHolder!=null)
        {
            savedStateHandleHolder.clear();
        }
    }
}
