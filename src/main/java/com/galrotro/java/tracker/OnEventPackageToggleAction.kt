/*
 * Callback for a package toggle; it requires four values, and page and pageViewId may be null.
 */
package com.galrotro.java.tracker

public interface OnEventPackageToggleAction {
    public fun onEventPackageToggleAction(
        eventId: Long,
        itemType: String,
        activityType: String,
        displayValue: String,
        page: String? = null,
        pageViewId: String? = null
    ): Unit
}
