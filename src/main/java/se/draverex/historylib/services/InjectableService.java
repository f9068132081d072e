/*
 * Base for a Hilt-injected service. The component manager is created lazily and only once, and
 * onCreate injects the service's members, with the service cast to HmsForegroundService, before
 * the platform's own onCreate runs.
 */
package se.draverex.historylib.services;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableService extends Service implements GeneratedComponentManager<Object>
{
  private final Object componentManagerLock = new Object();
  private volatile ServiceComponentManager componentManager;
  private boolean injected = false;

  @Override
  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field is read without the lock, and only a null read
   * enters the lock to create the manager.
   */
  public final ServiceComponentManager componentManager()
  {
    if (componentManager == null)
    {
      synchronized (componentManagerLock)
      {
        if (componentManager == null)
        {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void injectMembers()
  {
    // The flag keeps repeated calls from injecting a second time.
    if (!injected)
    {
      injected = true;
      ((ServiceInjector) generatedComponent()).inject((HmsForegroundService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate()
  {
    // Injection comes before super.onCreate, so members are set before the rest of creation runs.
    injectMembers();
    super.onCreate();
  }

}
