/*
 * Supplies the tap action for the completion notification; a null result leaves that notification
 * without a content intent.
 */
package com.galrotro.android.dayofevent.ingestions

import android.app.PendingIntent
import android.content.Context

interface TicketIngestionNotificationIntentDelegate {
    fun createNotificationContentIntent(
        context: Context,
        idIngestionSuccess: Int,
        flagCancelCurrent: Int,
        title: String,
        notificationIngestionCompleted: String,
        notificationTagIngestionCompleted: String
    ): PendingIntent?
}
