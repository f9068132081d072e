/*
 * Abstract class with an empty body and no members.
 */
package se.draverex.historylib.fragments;

public abstract class EmptyFragmentBase {
}
