/*
 * Declares an abstract class with no fields or methods.
 */
package se.draverex.historylib.fragments;

public abstract class AbstractFragment {
}
