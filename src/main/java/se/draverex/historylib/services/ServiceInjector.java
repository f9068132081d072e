/*
 * Declares one method that injects the members of an HmsForegroundService instance.
 */
package se.draverex.historylib.services;

public interface ServiceInjector
{
  void inject(HmsForegroundService instance);

}
