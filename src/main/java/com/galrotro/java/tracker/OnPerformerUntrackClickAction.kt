package com.galrotro.java.tracker

/**
 * The side effect interface for: Performer untrack click
 */
interface OnPerformerUntrackClickAction {
    
    /**
     * [Call onPerformerUntrackClickAction] User clicks on the performer page untrack CTA
     *
     * @param performerId The identifier for the performer page
 *
     * @param pageViewId UUIDv4 to identify the page view
 */
    fun onPerformerUntrackClickAction(
        performerId: Long,
        pageViewId: String? = null
    ): Unit
}
