package com.belravel.common.android.ui.menu;

/** The app's navigation menu, read from the menu config file (set by Config). */
public class NavigationMenu {
    public static int RESOURCE_ID_CONFIG_FILE;
    /** Whether the menu toggle uses the modified behaviour. */
    public static boolean TOGGLE_MODIFIED = false;
}
