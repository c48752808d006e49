/*
 * Callback contract for an item shown, taking an event id and item type.
 */
package com.galrotro.java.tracker

interface OnEventItemShowAction {
    fun onEventItemShowAction(eventId: Long, itemType: TsmEnumEventItemItemType)
}
