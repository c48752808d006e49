/*
 * Holds the layout, view, colour and icon resource ids that the bottom tab bar is built from, as
 * static fields filled in before any tab bar is drawn.
 */
package com.belravel.common.android.ui.tabs;

/** The bottom tab bar of the menu screens: its layouts, ids and colours (set by Config). */
public class YinzBottomTabBar {
    /**
     * Each field holds 0 until it is assigned, so every field the tab bar reads must be set first.
     */
    public static int RESOURCE_ID_TAB_LAYOUT;
    public static int RESOURCE_ID_TAB_PILL_LAYOUT;
    public static int RESOURCE_ID_TAB_BUMP_LAYOUT;
    public static int RESOURCE_ID_ICON;
    public static int RESOURCE_ID_LABEL;
    public static int RESOURCE_ID_TAB_LINE;
    public static int RESOURCE_ID_BUMP_SELECTED;
    public static int RESOURCE_ID_BUMP_RING;
    public static int RESOURCE_ID_BUMP_RING_BG;
    public static int RESOURCE_ID_TAB_CONTAINER;
    public static int RESOURCE_ID_ICON_COLOR;
    public static int RESOURCE_ID_LABEL_COLOR;
    public static int RESOURCE_ID_TAB_BACKGROUND_COLOR;
    public static int RESOURCE_ID_ICON_MORE;
    public static int RESOURCE_ID_ICON_MORE_TEXT;
    public static int RESOURCE_ID_UNSELECTED_TAB_TINT;
    public static int RESOURCE_ID_SELECTED_TINT_TEXT_COLOR;
}
