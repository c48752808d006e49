/*
 * Callback contract for showing the info modal; page and page view id are optional.
 */
package com.galrotro.java.tracker

interface OnEventInfoModalShowAction {
    fun onEventInfoModalShowAction(
        eventId: Long,
        isGa: Boolean,
        hasMap: Boolean,
        page: String? = null,
        pageViewId: String? = null,
    )
}
