/*
 * Callback contract for a map search toggle, carrying four required values and returning nothing.
 */
package com.galrotro.java.tracker

public interface OnEventMapSearchToggleAction {
    public fun onEventMapSearchToggleAction(
        activityType: String,
        displayValue: String,
        eventId: Long,
        mapConfigId: Long
    ): Unit
}
