/*
 * Two consecutive integer constants named after home and tour navigation.
 */
package se.draverex.historylib;

public abstract class NavigationResources
{
    public static final int home_navigation=2131755008;
    public static final int tour_navigation=2131755009;
}
