package se.draverex.historylib.services;

import android.app.Service;

import u4.h_2;
import w4.b_2;
import w4.d_2;

abstract class InjectableService extends Service implements b_2
{
  private final Object componentManagerLock = new Object();
  /**
   * Volatile, so a thread that skips the lock still sees a fully built manager.
   */
  private volatile h_2 componentManager;
  private boolean injected = false;

  @Override
  public final Object g()
  {
    return componentManager().g();
  }

  public final h_2 componentManager()
  {
    if (componentManager == null)
    {
      // Double-checked locking creates the manager at most once, even when several threads ask for
      // it together.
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

  protected h_2 createComponentManager() {
    return new h_2(this);
  }

  protected void injectMembers()
  {
    if (!injected)
    {
      // The flag is set before injecting, so a second call does nothing even if the first one
      // throws.
      injected = true;
      ((ServiceInjector) g()).inject((HmsForegroundService) d_2.a(this));
    }
  }

  @Override
  public void onCreate()
  {
    // Members are injected before super.onCreate, so they are set before any later lifecycle code
    // uses them.
    injectMembers();
    super.onCreate();
  }

}
