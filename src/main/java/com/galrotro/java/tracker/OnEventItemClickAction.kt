/*
 * Callback contract for an item click; page and page view id are optional.
 */
package com.galrotro.java.tracker

interface OnEventItemClickAction {
    fun onEventItemClickAction(
        eventId: Long,
        itemType: TsmEnumEventItemItemType,
        page: String? = null,
        pageViewId: String? = null,
    )
}
