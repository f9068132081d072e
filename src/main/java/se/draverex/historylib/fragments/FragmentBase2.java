/*
 * Empty abstract class with no members or behaviour of its own.
 */
package se.draverex.historylib.fragments;

public abstract class FragmentBase2
{
}
