/*
 * Declares the callback for a navigation click, keyed only by item type.
 */
package com.galrotro.java.tracker

interface OnNavigationClickAction {
    fun onNavigationClickAction(itemType: TsmEnumNavigationItemType)
}
