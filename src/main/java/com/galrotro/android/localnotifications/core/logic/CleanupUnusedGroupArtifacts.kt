/*
 * Contract that removes unused artifacts belonging to a NotificationGroup, signalling completion
 * or failure through an RxJava Completable.
 */
package com.galrotro.android.localnotifications.core.logic

import com.galrotro.android.localnotifications.core.model.NotificationGroup
import io.reactivex.Completable

public interface CleanupUnusedGroupArtifacts {
    public fun removeUnusedArtifacts(notificationGroup: NotificationGroup): Completable
}
