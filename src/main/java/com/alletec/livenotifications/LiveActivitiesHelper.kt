package com.alletec.livenotifications

/**
 * What the host app gives the live activities: whether push notifications are on, the push token
 * that the server sends updates to, and the push tags of the followed activities.
 */
interface LiveActivitiesHelper {
    val pushNotificationsEnabled: Boolean
    val pushToken: String?

    fun setNotificationTags(tags: Set<String>)
}
