/*
 * Callback contract for a first map zoom; page and pageViewId are optional and default to null.
 */
package com.galrotro.java.tracker

public interface OnEventMapZoomFirstAction {
    public fun onEventMapZoomFirstAction(
        eventId: Long,
        mapConfigId: Long,
        trigger: String,
        page: String? = null,
        pageViewId: String? = null
    ): Unit
}
