/*
 * Contract that maps a NotificationGroup to a filtered NotificationGroup, emitted once through an
 * RxJava Single.
 */
package com.galrotro.android.localnotifications.core.logic

import com.galrotro.android.localnotifications.core.model.NotificationGroup
import io.reactivex.Single

public interface FilterAlreadyScheduledNotificationsController {
    public fun filterAlreadyScheduledNotifications(
        notificationGroup: NotificationGroup,
    ): Single<NotificationGroup>
}
