/*
 * Contract that accepts a NotificationGroup and reports completion or failure of ingesting it
 * through a Completable.
 */
package com.galrotro.android.localnotifications.core.logic

import com.galrotro.android.localnotifications.core.model.NotificationGroup
import io.reactivex.Completable

public interface IngestNotificationGroupController {
    public fun ingestNotificationGroup(notificationGroup: NotificationGroup): Completable
}
