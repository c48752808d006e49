/*
 * Filters incoming push data to Wallet messages and passes each accepted message to every
 * registered handler. If the message has a "message" text, it also posts a system notification.
 * All state sits in the companion: one lazily created channel, a counter that gives each
 * notification its own id, the handler list, and an optional customizer. The notification's tap
 * action opens the app's launch intent, or a screen resolved from the "action" URI. The customizer
 * runs last, just before the notification is posted.
 */
package com.belravel.wallet.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.WalletSDKManager

import java.util.concurrent.atomic.AtomicInteger

class PushHandler {
    /**
     * Called for every accepted message, whether or not it carries a "message" text.
     */
    interface PushNotificationHandler {
        fun onMessageReceived(context : Context, data : Map<String, String>) : Boolean
    }

    /**
     * Runs after all default settings, so it can override the icon, color, content intent or any
     * other builder value.
     */
    interface PushNotificationCustomizer {
        fun customize(builder : NotificationCompat.Builder, data : Map<String, String>)
    }

    companion object {

        /**
         * Gives each notification a new id: the first post uses 0 and the next uses 1, so later
         * notifications never replace earlier ones.
         */
        val messageId = AtomicInteger(0)
        /**
         * Cached once created; initializeChannel returns early while this is non-null.
         */
        var channel : NotificationChannel? = null
        var CHANNEL_IDENTIFIER = "BELRAVEL_WALLET"
            private set


        val messageHandlers = ArrayList<PushNotificationHandler>()
        var customizer : PushNotificationCustomizer? = null

        fun onMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
            return onMessageReceived(context, remoteMessage.data)
        }

        /**
         * Returns false only when canReceiveMessage rejects the data. Accepted data returns true
         * even when no notification is shown.
         */
        fun onMessageReceived(context: Context, data: Map<String, String>?): Boolean {
            if (!canReceiveMessage(context, data)) return false

            messageHandlers.forEach {
                it.onMessageReceived(context, data!!)
            }

            // Only messages carrying a text produce a visible notification
            if (data!!["message"] != null) {
                initializeChannel(context)

                val builder =
                    NotificationCompat.Builder(context, CHANNEL_IDENTIFIER)
                builder.setContentText(data["message"])
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(data!!["message"]))
                builder.setAutoCancel(true)
                builder.setNumber(0)
                // Transparent placeholder icon, replaced below when the app manifest declares the
                // Firebase default notification icon meta-data.
                builder.setSmallIcon(android.R.color.transparent)
                builder.color = WalletSDKManager.getInstance().primaryColor

                val appInfo = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                if (appInfo.metaData != null && appInfo.metaData.containsKey("com.google.firebase.messaging.default_notification_icon")) {
                    builder.setSmallIcon(appInfo.metaData.getInt("com.google.firebase.messaging.default_notification_icon"))
                }

                builder.setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)

                // With an "action" key, the URI is resolved through WalletSDKManager. A null
                // result leaves the notification with no tap action and does not fall back to the
                // launch intent.
                if (data["action"] != null) {
                    val intent = WalletSDKManager.getInstance().getIntent(context, Uri.parse(data!!["action"]))
                    if (intent != null) {
                        // Request code 0 with FLAG_UPDATE_CURRENT means notifications whose
                        // intents match share one PendingIntent, and the latest extras replace
                        // earlier ones.
                        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                    }
                } else {
                    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                    if (intent != null) {
                        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                    }
                }

                customizer?.customize(builder, data!!)

                val manager = (context.getSystemService(Context.NOTIFICATION_SERVICE)) as? NotificationManager
                manager?.notify(messageId.getAndIncrement(),builder.build())
            }

            return true
        }

        /**
         * Null data, a missing "ycType" key, or any value other than exactly "Wallet"
         * (case-sensitive) gives false.
         */
        fun canReceiveMessage(context: Context, data: Map<String, String>?): Boolean {
            return data?.let {
                return "Wallet".equals(data!!["ycType"])
            } ?: false
        }

        /**
         * NotificationChannel needs API 26 or later. If the NotificationManager is unavailable,
         * channel stays null and creation is retried on the next message. The importance set here
         * cannot be changed by the app once the channel exists.
         */
        fun initializeChannel(context: Context) {
            if(channel != null) { return }

            val manager = (context.getSystemService(Context.NOTIFICATION_SERVICE)) as? NotificationManager
            if(manager != null) {
                channel = NotificationChannel(
                    CHANNEL_IDENTIFIER, context.getString(R.string.wallet_notification_channel_name), NotificationManager.IMPORTANCE_HIGH
                )
                manager.createNotificationChannel(channel!!)
            }
        }



    }
}
