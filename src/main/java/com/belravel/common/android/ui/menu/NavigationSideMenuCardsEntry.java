/*
 * Keeps four colour defaults shared by every cards-style side menu entry, in static fields set and
 * read through static accessors. The constructor only passes the node to the parent class, which
 * reads the entry's attributes and child texts, so an instance adds no state of its own.
 */
package com.belravel.common.android.ui.menu;

import com.belravel.common.android.xml.Node;

/** A side menu entry of the cards style, coloured with the defaults set by Config. */
public class NavigationSideMenuCardsEntry extends NavigationSideMenuEntry {

    /**
     * These are static, so one setter call changes the value every entry reads. Each value stays 0
     * until its setter is called.
     */
    private static int defaultSelectedTintColor;
    private static int defaultUnselectedTintColor;
    private static int defaultBackgroundColor;
    private static int defaultSelectedTint3DColor;

    public NavigationSideMenuCardsEntry(Node node) {
        super(node);
    }

    public static void setDefaultSelectedTintColor(int color) {
        defaultSelectedTintColor = color;
    }

    public static void setDefaultUnselectedTintColor(int color) {
        defaultUnselectedTintColor = color;
    }

    public static void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
    }

    public static void setDefaultSelectedTint3DColor(int color) {
        defaultSelectedTint3DColor = color;
    }

    public static int getDefaultSelectedTintColor() {
        return defaultSelectedTintColor;
    }

    public static int getDefaultUnselectedTintColor() {
        return defaultUnselectedTintColor;
    }

    public static int getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }

    public static int getDefaultSelectedTint3DColor() {
        return defaultSelectedTint3DColor;
    }
}
