/*
 * Holds only static ints and no logic: colours for selected and unselected rows, plus resource ids
 * for the expandable side menu's parent, child, radio child and heading rows and their icons.
 * Every field stays 0 until it is assigned.
 */
package com.belravel.common.android.ui.menu.side;

/** The side menu with expandable groups: its layouts, ids and colours (set by Config). */
public class ExpandableNavigationMenu {
    /**
     * The four colour fields pair a background with a text tint for the selected state and the
     * unselected state.
     */
    public static int selectedBGColor;
    public static int selectedTintTextColor;
    public static int unselectedBGColor;
    public static int unselectedTintTextColor;
    public static int RESOURCE_ID_LAYOUT_MENU_LIST_ITEM_CHILD;
    public static int RESOURCE_ID_LAYOUT_MENU_LIST_ITEM_PARENT;
    public static int RESOURCE_ID_ITEM_PARENT_BG_STATE;
    public static int RESOURCE_ID_ITEM_CHILD_BG_STATE;
    public static int RESOURCE_ID_ITEM_PARENT_BG_EXPANDED;
    public static int RESOURCE_ID_ITEM_EXPAND_ICON;
    public static int RESOURCE_ID_EXPAND_ICON_COLLAPSED;
    public static int RESOURCE_ID_EXPAND_ICON_EXPANDED;
    public static int RESOURCE_ID_LAYOUT_MENU_LIST_ITEM_RADIO_CHILD;
    public static int RESOURCE_ID_RADIO_CHILD_ICON;
    public static int RESOURCE_ID_LAYOUT_MENU_LIST_ITEM_HEADING;
    public static int RESOURCE_ID_MENU_LIST_ITEM_HEADING_ICON;
    public static int RESOURCE_ID_MENU_LIST_ITEM_HEADING_LABEL;
}
