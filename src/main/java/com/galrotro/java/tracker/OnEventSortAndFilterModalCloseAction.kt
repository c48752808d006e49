/*
 * Declares a callback that takes an event id, two flags, and optional page and page-view ids.
 */
package com.galrotro.java.tracker

public interface OnEventSortAndFilterModalCloseAction {
    public fun onEventSortAndFilterModalCloseAction(
        eventId: Long,
        isGa: Boolean,
        hasMap: Boolean,
        page: String? = null,
        pageViewId: String? = null,
    )
}
