/*
 * Posts Android notifications that track a ticket ingestion upload. Every method posts or cancels
 * under the single ID_INGESTION with no tag, so each call replaces whatever ingestion notification
 * is showing. The usual order is an ongoing start, repeated progress updates, then a dismissible
 * completion or error notification. All builders share one channel id, high priority and the
 * companion's light pattern.
 */
package com.galrotro.android.dayofevent.ingestions

import android.app.NotificationManager
import android.app.PendingIntent.FLAG_CANCEL_CURRENT
import android.content.Context
import android.graphics.Color
import androidx.core.app.NotificationCompat
import com.galrotro.android.dayofevent.ingestions.DoETicketIngestionNotifier.Companion.ID_INGESTION

class TicketIngestionNotifierImpl(
    private val context: Context,
    private val manager: NotificationManager,
    private val delegate: TicketIngestionNotificationIntentDelegate
) : DoETicketIngestionNotifier {

    companion object {
        /**
         * The LED is blue, lit for 1,000 ms and then off for 5,000 ms in each cycle; on Android 8
         * and later, lights follow the channel's own settings.
         */
        const val NOTIFICATION_LED_COLOR = Color.BLUE
        const val NOTIFICATION_LED_ON_MS = 1_000
        const val NOTIFICATION_LED_OFF_MS = 5_000
    }

    /**
     * Returns the builder unbuilt so callers can add flags before posting. On Android 8 and later,
     * a channel with this id has to exist for the notification to show.
     */
    override fun createNotificationStart(filename: String): NotificationCompat.Builder {
        return NotificationCompat
            .Builder(context, "com.galrotro.android.notification_channel.NOTIFICATION_CHANNEL_TICKETS_INGESTION")
            .setSmallIcon(com.galrotro.android.ui.R.drawable.sg_ic_file_upload_white_24dp)
            .setContentTitle(context.getString(R.string.sg_notification_title_ingestion_uploading_start))
            .setContentText(filename)
            .setDefaults(
                -1
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setLights(
                NOTIFICATION_LED_COLOR,
                NOTIFICATION_LED_ON_MS,
                NOTIFICATION_LED_OFF_MS
            )
    }

    override suspend fun notifyIngestionStartSticky(filename: String) {
        val notification = createNotificationStart(filename).setOngoing(true).build()
        manager.notify(ID_INGESTION, notification)
    }

    /**
     * Expects progress as a fraction from 0 to 1 and rounds it to a whole percent: 0.456 becomes
     * 45.6 + 0.5 = 46.1, truncated to 46, and 1.0 gives 100, the bar's maximum.
     */
    override fun notifyIngestionProgressSticky(progress: Float) {
        // Each call builds a fresh notification; setOnlyAlertOnce keeps repeated updates under the
        // same id from sounding or vibrating again.
        val builder = NotificationCompat
            .Builder(context,
                "com.galrotro.android.notification_channel.NOTIFICATION_CHANNEL_TICKETS_INGESTION")
            .setSmallIcon(com.galrotro.android.ui.R.drawable.sg_ic_file_upload_white_24dp)
            .setContentTitle(
                context.getString(
                    R.string.sg_notification_title_ingestion_uploading
                )
            )
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setDefaults(
                -1
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setProgress(
                100,
                (progress * 100 + 0.5f).toInt(),
                false
            )
            .setLights(
                NOTIFICATION_LED_COLOR,
                NOTIFICATION_LED_ON_MS,
                NOTIFICATION_LED_OFF_MS
            )
        manager.notify(ID_INGESTION, builder.build())
    }

    override fun notifyIngestionComplete() {
        val title = context.getString(
            R.string.sg_notification_title_ingestion_uploading_complete
        )
        // Unlike the start and progress notifications, this one is not ongoing, and auto cancel
        // removes it when it is tapped.
        val builder = NotificationCompat
            .Builder(
                context,
                "com.galrotro.android.notification_channel.NOTIFICATION_CHANNEL_TICKETS_INGESTION"
            )
            .setSmallIcon(com.galrotro.android.ui.R.drawable.sg_ic_check_white_24dp)
            .setContentTitle(title)
            .setContentText(
                context.getString(
                    R.string.sg_notification_text_ingestion_uploading_complete
                )
            )
            .setDefaults(
                -1
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setLights(
                NOTIFICATION_LED_COLOR,
                NOTIFICATION_LED_ON_MS,
                NOTIFICATION_LED_OFF_MS
            )
            .setAutoCancel(true)
        // The delegate receives FLAG_CANCEL_CURRENT, the shared id, the title and the completion
        // tag strings.
        val intent = delegate.createNotificationContentIntent(
            context,
            ID_INGESTION,
            FLAG_CANCEL_CURRENT,
            title,
            DoETicketIngestionNotifier.NOTIFICATION_INGESTION_COMPLETED,
            DoETicketIngestionNotifier.NOTIFICATION_TAG_INGESTION_COMPLETED
        )
        if (intent != null) {
            builder.setContentIntent(intent)
        }
        // Cancelling first drops the ongoing progress entry, so the result is posted as a new
        // notification rather than as an in-place update of the sticky one.
        manager.cancel(ID_INGESTION)
        manager.notify(
            ID_INGESTION,
            builder.build()
        )
    }

    override fun notifyIngestionError() {
        val builder = NotificationCompat
            .Builder(
                context,
                "com.galrotro.android.notification_channel.NOTIFICATION_CHANNEL_TICKETS_INGESTION"
            )
            .setSmallIcon(com.galrotro.android.ui.R.drawable.sg_ic_close_white_24dp)
            .setContentTitle(
                context.getString(R.string.sg_notification_title_ingestion_uploading_error)
            )
            .setDefaults(
                -1
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setLights(
                NOTIFICATION_LED_COLOR,
                NOTIFICATION_LED_ON_MS,
                NOTIFICATION_LED_OFF_MS
            )
        // Uses the same cancel-then-post order as completion; the error notification has no
        // content text and no tap action.
        manager.cancel(ID_INGESTION)
        manager.notify(
            ID_INGESTION,
            builder.build()
        )
    }

    /**
     * Cancels by the shared id, so it removes whatever ingestion notification is showing,
     * including an ongoing start or progress one.
     */
    override fun clearCompletedNotification() {
        manager.cancel(ID_INGESTION)
    }
}
