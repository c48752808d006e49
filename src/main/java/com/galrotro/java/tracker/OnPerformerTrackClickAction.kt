package com.galrotro.java.tracker

/**
 * The side effect interface for: Track performer click
 */
interface OnPerformerTrackClickAction {
    
    /**
     * [Call onPerformerTrackClickAction] User clicks on the performer page track CTA
     *
     * @param performerId The identifier for the performer page
 *
     * @param pageViewId UUIDv4 to identify the page view
 */
    fun onPerformerTrackClickAction(
        performerId: Long,
        pageViewId: String? = null
    ): Unit
}
