/*
 * Declares the upload notification lifecycle: a start builder and a sticky start, progress
 * updates, then completion or error, plus clearing. The companion holds the notification id and
 * the completion strings handed to the intent delegate.
 */
package com.galrotro.android.dayofevent.ingestions

import androidx.core.app.NotificationCompat

interface DoETicketIngestionNotifier {

    fun createNotificationStart(filename: String): NotificationCompat.Builder
    suspend fun notifyIngestionStartSticky(filename: String)
    fun notifyIngestionProgressSticky(progress: Float)
    fun notifyIngestionComplete()
    fun notifyIngestionError()
    fun clearCompletedNotification()

    companion object {
        const val ID_INGESTION = -8546
        const val NOTIFICATION_INGESTION_COMPLETED = "Ingestion Completed"
        const val NOTIFICATION_TAG_INGESTION_COMPLETED = "ingestion-completed"
    }
}
