/*
 * Wraps a notification-schedule callback in an oolong Effect, so the callback fires when the
 * effect runs, not when it is built.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnNotificationScheduleActionEffectService @Inject constructor(
    private val actionCallback: OnNotificationScheduleAction,
) {
    /**
     * The four strings are non-null, so Kotlin rejects a missing tag, route or id at compile time.
     * Only timeToNotification may be omitted.
     */
    fun <T> notificationScheduleEffect(
        notificationType: String,
        notificationTag: String,
        route: String,
        notificationId: String,
        timeToNotification: Long? = null,
    ): Effect<T> = effect {
        actionCallback.onNotificationScheduleAction(
            notificationType = notificationType,
            notificationTag = notificationTag,
            route = route,
            notificationId = notificationId,
            timeToNotification = timeToNotification,
        )
    }
}
