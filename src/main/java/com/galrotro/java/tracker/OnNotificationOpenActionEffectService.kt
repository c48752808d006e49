/*
 * Defers a notification-open callback into an oolong Effect. The arguments are captured when the
 * effect is built and forwarded when it runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnNotificationOpenActionEffectService @Inject constructor(
    private val actionCallback: OnNotificationOpenAction,
) {
    /**
     * A null tag, route or id passes straight through to the callback.
     */
    fun <T> notificationOpenEffect(
        notificationType: String,
        notificationTag: String? = null,
        route: String? = null,
        notificationId: String? = null,
    ): Effect<T> = effect {
        actionCallback.onNotificationOpenAction(
            notificationType = notificationType,
            notificationTag = notificationTag,
            route = route,
            notificationId = notificationId,
        )
    }
}
