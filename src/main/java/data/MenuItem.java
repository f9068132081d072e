/*
 * Holds one drawer menu entry whose kind is fixed at construction. Callers branch on getType to
 * decide what the entry does.
 */
package data;

/**
 * An entry of the tour's drawer menu.
 */
public class MenuItem {
    private final MenuItemType type;

    public MenuItem(MenuItemType type) {
        this.type = type;
    }

    public MenuItemType getType() {
        return type;
    }

    /**
     * Each constant names one menu action; the entry carries no other data.
     */
    public enum MenuItemType {
        MENU_ITEM_ZOOM_IN_ON_TOUR,
        MENU_ITEM_ZOOM_IN_ON_ME_AND_TOUR,
        MENU_ITEM_MAP_MODE,
        MENU_ITEM_CLEAR_VISITED,
        MENU_ITEM_ADD_TOUR_WIFI,
        MENU_ITEM_NAVIGATE_TO_START,
        MENU_ITEM_CRASH_APP,
        MENU_ITEM_OPEN_REMOTE_CONTROL,
        MENU_ITEM_QUIZ_RESET,
        MENU_ITEM_QUIZ_CHANGE_LEVEL
    }
}
