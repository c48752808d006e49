/*
 * Declares the notification-schedule callback: all strings are required, and only the time to
 * notification may be null.
 */
package com.galrotro.java.tracker

interface OnNotificationScheduleAction {
    fun onNotificationScheduleAction(
        notificationType: String,
        notificationTag: String,
        route: String,
        notificationId: String,
        timeToNotification: Long? = null,
    )
}
