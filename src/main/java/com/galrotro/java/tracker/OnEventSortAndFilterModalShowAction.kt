/*
 * Callback run when the event sort-and-filter modal is shown; page and pageViewId are optional.
 */
package com.galrotro.java.tracker

public interface OnEventSortAndFilterModalShowAction {
    public
    fun onEventSortAndFilterModalShowAction(
        eventId: Long,
        isGa: Boolean,
        hasMap: Boolean,
        page: String? = null,
        pageViewId: String? = null
    )
}
