/*
 * Two callbacks: one asks to return to the map, one reports back presses.
 */
package listeners;

public interface NavigationListener {
    void onReturnToMapRequested();

    void onBackPressedFromFragment();
}
