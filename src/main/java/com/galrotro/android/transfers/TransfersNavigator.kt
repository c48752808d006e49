/*
 * Declares the hook that opens an event's day-of-event screen from a context and event id.
 */
package com.galrotro.android.transfers

import android.content.Context

interface TransfersNavigator {
    fun navigateToDayOfEvent(context: Context, eventId: Long)
}
