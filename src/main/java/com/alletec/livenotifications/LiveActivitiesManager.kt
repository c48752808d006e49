package com.alletec.livenotifications

/**
 * Holds the host app's [LiveActivitiesHelper] (set by the app at start) and the id of the one
 * ongoing live activities notification.
 */
object LiveActivitiesManager {
    const val NOTIFICATION_ID = 7701

    @JvmStatic
    var helper: LiveActivitiesHelper? = null

    /** Subscribes the push registration to the tags (the ids) of the loaded activities. */
    @JvmStatic
    fun setNotificationTags(tags: Set<String>) {
        helper?.setNotificationTags(tags)
    }
}
