/*
 * An abstract class with no members, so it adds nothing to subclasses.
 */
package se.draverex.historylib.services;

public abstract class ServiceBase
{
}
