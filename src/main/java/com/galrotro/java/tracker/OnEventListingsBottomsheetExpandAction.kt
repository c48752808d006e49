/*
 * Declares the tracking callback for expanding an event's listings bottom sheet.
 */
package com.galrotro.java.tracker

interface OnEventListingsBottomsheetExpandAction {
    fun onEventListingsBottomsheetExpandAction(
        eventId: Long,
        page: String? = null,
        pageViewId: String? = null,
    )
}
