/*
 * Declares the tracking callback for collapsing an event's listings bottom sheet.
 */
package com.galrotro.java.tracker

interface OnEventListingsBottomsheetCollapseAction {
    fun onEventListingsBottomsheetCollapseAction(
        eventId: Long,
        page: String? = null,
        pageViewId: String? = null,
    )
}
