/*
 * Declares an abstract class with no fields, methods or behaviour of its own.
 */
package se.draverex.historylib.fragments;

public abstract class FragmentBase {
}
