/*
 * Single-method callback that receives the MenuItem picked from a menu.
 */
package listeners;

import data.MenuItem;

public interface MenuItemListener {
    void onMenuItemSelected(MenuItem menuItem);
}
