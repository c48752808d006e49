/*
 * Declares the callback notified with eventId, listingId and isPano.
 */
package com.galrotro.java.tracker

interface OnEventListingFullscreenVfsShowAction {
    fun onEventListingFullscreenVfsShowAction(
        eventId: Long,
        listingId: String,
        isPano: Boolean
        )
}
