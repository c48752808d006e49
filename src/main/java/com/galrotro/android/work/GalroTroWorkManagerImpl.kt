/*
 * Adapts WorkManager to RxJava. Each enqueue or cancel method returns a Completable whose body
 * logs, starts the WorkManager operation, and passes the returned Operation to
 * observeTerminalStates. That function completes or errors the emitter. Since the body runs inside
 * Completable.create, nothing happens until subscription, and every subscription repeats the
 * operation.
 */
package com.galrotro.android.work

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.util.createSingleFromListFuture
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject

class GalroTroWorkManagerImpl @Inject constructor(
    private val workManager: WorkManager,
    private val logger: Logger
) : GalroTroWorkManager {

    companion object {
        private const val TAG = "GalroTroWorkManager"
    }

    override fun enqueue(request: GalroTroWorkRequest): Completable {
        // Only unique requests are logged, since OneTime carries no name.
        return Completable.create { emitter ->
            if (request is GalroTroUniqueWorkRequest) {
                logger.d(
                    TAG,
                    "Enqueueing ${request.uniqueName} with input: ${request.request.workSpec.input.keyValueMap}"
                )
            }

            // The when is exhaustive over the sealed GalroTroWorkRequest, so a new subtype fails
            // to compile until handled here.
            when (request) {
                is OneTime -> workManager.enqueue(request.request)
                is UniqueOneTime -> workManager
                    .beginUniqueWork(request.uniqueName, request.policy, request.request)
                    .enqueue()
                is UniquePeriodic -> workManager.enqueueUniquePeriodicWork(
                    request.uniqueName, request.policy, request.request
                )
            }.observeTerminalStates(emitter)
        }
    }

    /**
     * Unlike the Completable methods, the query starts when this method is called, not on
     * subscription.
     */
    override fun getWorkInfosByTag(tag: String): Single<List<WorkInfo>> {
        return workManager.getWorkInfosByTag(tag)
            .createSingleFromListFuture()
    }

    /**
     * Only uniqueName reaches WorkManager; the input map is read just for logging, so any request
     * with the same name cancels the same work.
     */
    override fun cancel(request: GalroTroUniqueWorkRequest): Completable {
        return Completable.create { emitter ->
            logger.d(
                TAG,
                "Cancelling work ${request.uniqueName} with input " +
                    request.request.workSpec.input.keyValueMap
            )
            workManager
                .cancelUniqueWork(request.uniqueName)
                .observeTerminalStates(emitter)
        }
    }

    /**
     * Cancels whatever unique work currently holds this name, regardless of which request enqueued
     * it.
     */
    override fun cancelWorkByUniqueName(name: String): Completable {
        return Completable.create { emitter ->
            logger.d(TAG, "Cancelling unique work by name: $name")

            workManager
                .cancelUniqueWork(name)
                .observeTerminalStates(emitter)
        }
    }

    /**
     * Targets one request by its WorkManager id rather than a named unique chain.
     */
    override fun cancelWorkById(id: UUID): Completable {
        return Completable.create { emitter ->
            logger.d(TAG, "Cancelling work with id: $id")

            workManager
                .cancelWorkById(id)
                .observeTerminalStates(emitter)
        }
    }
}
