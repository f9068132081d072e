/*
 * Sets the CurrentTourRepository field of an HmsForegroundService instance directly, replacing any
 * value it held.
 */
package se.draverex.historylib.services;

import se.draverex.historylib.repositories.CurrentTourRepository;

public abstract class HmsForegroundServiceInjector
{

  public static void injectCurrentTourRepository(
          HmsForegroundService instance, CurrentTourRepository currentTourRepository)
  {
    instance.currentTourRepository = currentTourRepository;
  }
}
