/*
 * Integer constants named after menus, numbered consecutively in listed order.
 */
package se.draverex.historylib;

public abstract class MenuResources
{
    public static final int navigation=2131623936;
    public static final int place_menu=2131623937;
    public static final int search_bar=2131623938;
    public static final int simple_navigation=2131623939;
}
