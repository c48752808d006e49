/*
 * Prefetches an event's tickets in the background through WorkManager. forPrefetch builds a
 * one-time request that carries the event id as input data and runs only when a network is
 * connected. When WorkManager runs that request, doWork first injects the repository and
 * dispatcher from the Dagger component. It then reads the id back and awaits the repository load
 * on the IO dispatcher. A missing id fails the work, and a load that throws is retried.
 */
package com.galrotro.android.dayofevent.repository.eventtickets

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryInjector
import com.galrotro.android.work.UniqueOneTime
import com.galrotro.coroutines.core.IODispatcher
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

internal class EventTicketsFetchWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    companion object {
        private const val INPUT_DATA_EVENT_TICKETS_EVENT_ID =
            "com.galrotro.android.extraKeys.EVENT_TICKETS_EVENT_ID"

        fun forPrefetch(eventTicketsId: String): UniqueOneTime {
            // One unique work name per event, so a newer prefetch replaces a pending one
            val workId = "com.galrotro.android.work.EventTicketsFetchWorker" +
                if (eventTicketsId.isEmpty()) "" else ".$eventTicketsId"

            val request = OneTimeWorkRequest.Builder(EventTicketsFetchWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putString(INPUT_DATA_EVENT_TICKETS_EVENT_ID, eventTicketsId)
                        .build()
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()

            return UniqueOneTime(workId, ExistingWorkPolicy.REPLACE, request)
        }
    }

    @Inject
    lateinit var eventTicketsRepository: EventTicketsRepository

    @Inject
    lateinit var ioDispatcher: IODispatcher

    override suspend fun doWork(): Result {
        // This must run before either lateinit field is read, or reading them throws
        // UninitializedPropertyAccessException.
        injectSelf()

        // A missing id returns failure rather than retry, because running the work again cannot
        // supply the input.
        val eventTicketsId = inputData.getString(INPUT_DATA_EVENT_TICKETS_EVENT_ID) ?:
        return Result.failure()

        return withContext(ioDispatcher) {
            // runCatching also catches the exception that await rethrows when the Rx source
            // errors, so a failed load never escapes doWork.
            val twoWayResponse = runCatching { eventTicketsRepository.loadData(eventTicketsId, null, false).await() }
            // Returning retry hands the work back to WorkManager to run again later.
            if (twoWayResponse.isSuccess) Result.success() else Result.retry()
        }
    }

    private fun injectSelf() {
        // The cast throws ClassCastException if the component registered under this name does not
        // implement DayOfEventRepositoryInjector.
        val component = GalroTroDaggerUtils.getMainComponent(
            applicationContext,
            DayOfEventRepositoryInjector.COMPONENT_NAME
        ) as DayOfEventRepositoryInjector
        component.inject(this)
    }
}
