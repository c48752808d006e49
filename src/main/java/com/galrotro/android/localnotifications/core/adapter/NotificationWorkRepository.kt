/*
 * Contract for scheduling, cancelling and querying background work for local notifications, with
 * each operation returned as an RxJava Completable or Single. Two schedule overloads take either a
 * notification payload or a delayed geofence payload. Work is cancelled by id, and the queries
 * look up ScheduledWork entries by tag.
 */
package com.galrotro.android.localnotifications.core.adapter

import com.galrotro.android.localnotifications.core.model.DelayedGeofenceActivationWorkPayload
import com.galrotro.android.localnotifications.core.model.NotificationWorkPayload
import com.galrotro.android.localnotifications.core.model.ScheduledWork
import io.reactivex.Completable
import io.reactivex.Single

public interface NotificationWorkRepository {
    public fun schedule(notificationWorkPayload: NotificationWorkPayload): Completable
    public fun schedule(delayedGeofenceActivationWorkPayload: DelayedGeofenceActivationWorkPayload): Completable
    public fun cancel(workId: String): Completable
    public fun queryWorkByTag(tag: String): Single<List<ScheduledWork>>
    public fun queryUnfinishedAndSuccessfulWorkByTag(tag: String): Single<List<ScheduledWork>>
}
