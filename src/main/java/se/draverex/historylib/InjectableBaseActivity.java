package se.draverex.historylib;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for activities that get their dependencies through inject(), which binds at most once per
 * instance.
 */
abstract class InjectableBaseActivity extends AppCompatActivity implements w4.b_2
{
    private final Object componentManagerLock=new Object();
    private volatile u4.a_2 componentManager;

    private u4.g_2 savedStateHandleHolder;

    private boolean injected=false;

    InjectableBaseActivity()
    {
        // Registered in the constructor, so every subclass gets the callback without calling
        // anything itself.
        registerInjectionCallback();
    }

    // Injects dependencies as soon as a context is available
    private void registerInjectionCallback()
    {
        g0(
                new c.b_2()
                {
                    @Override
                    public void a(@NonNull Context context)
                    {
                        inject();
                    }
                }
        );
    }

    // Hands the view model creation extras to the saved state holder
    private void injectSavedState()
    {
        // Only an application implementing w4.b_2 yields a holder; otherwise it stays null, and
        // onDestroy checks for that.
        if(getApplication() instanceof w4.b_2)
        {
            savedStateHandleHolder=getComponentManager().b();
            if(savedStateHandleHolder.b())
            {
                savedStateHandleHolder.c(o());
            }
        }
    }

    public final u4.a_2 getComponentManager()
    {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from each creating a manager.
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

    protected u4.a_2 createComponentManager()
    {
        return new u4.a_2(this);
    }

    protected void inject()
    {
        // Repeated calls do nothing once the flag is set, so the binding happens only once.
        if(!injected)
        {
            injected=true;
            ((TourActivityBinder)(g())).bindTourActivity((TourActivity)(w4.d_2.a(this)));
        }
    }

    @Override
    public final Object g()
    {
        return getComponentManager().g();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return t4.a_2.a(this,super.getDefaultViewModelProviderFactory());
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
        // Null when the application check in injectSavedState failed.
        if(savedStateHandleHolder!=null)
        {
            savedStateHandleHolder.a();
        }
    }
}
