package com.galrotro.android.work

import androidx.work.WorkInfo
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID

/**
 * Rx wrapper around WorkManager; each Completable finishes only once the underlying Operation
 * reaches SUCCESS or FAILURE.
 */
interface GalroTroWorkManager {
    /**
     * Enqueues [request] and completes when the operation succeeds, or errors when it fails
     *
     * See also [WorkManager.enqueue] and [WorkManager.beginUniqueWork]
     */
    fun enqueue(request: GalroTroWorkRequest): Completable

    /**
     * Returns a [Single] which will emit a list of WorkInfo for work associated with the passed
     * [tag]
     *
     * See also [WorkManager.getWorkInfosByTag]
     */
    fun getWorkInfosByTag(tag: String): Single<List<WorkInfo>>

    /**
     * Cancels the unique work of [request]
     *
     * See also [WorkManager.cancelUniqueWork]
     */
    fun cancel(request: GalroTroUniqueWorkRequest): Completable

    /** See also [WorkManager.cancelWorkById] */
    fun cancelWorkById(id: UUID): Completable

    /** See also [WorkManager.cancelUniqueWork] */
    fun cancelWorkByUniqueName(name: String): Completable
}
