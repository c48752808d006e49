/*
 * Declares the notification-open callback: only the notification type is required, and the rest
 * may be null.
 */
package com.galrotro.java.tracker

interface OnNotificationOpenAction {
    fun onNotificationOpenAction(
        notificationType: String,
        notificationTag: String? = null,
        route: String? = null,
        notificationId: String? = null,
    )
}
