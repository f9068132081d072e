/*
 * Empty abstract base type with no members for subclasses to inherit.
 */
package se.draverex.historylib;

public abstract class AbstractTourBase {
}
