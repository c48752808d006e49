/*
 * Background job that loads membership cards for one event through MembershipCardsRepository.
 * forPrefetch builds a one-time request that needs a network connection, carries the event id
 * under an input key and gets a unique name per id. doWork, run later by WorkManager, injects its
 * dependencies, reads that key back and maps the load outcome to success or retry. The key string
 * must stay identical in both places, or every run fails.
 */
package com.galrotro.android.dayofevent.repository.membershipcards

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

class MembershipCardsFetchWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    @Inject
    lateinit var ioDispatcher: IODispatcher

    @Inject
    lateinit var membershipCardsRepository: MembershipCardsRepository

    override suspend fun doWork(): Result {
        // Must run first, because ioDispatcher and membershipCardsRepository are lateinit and stay
        // unset until the injector fills them.
        injectSelf()

        // Without an event id nothing can be loaded, so the job fails outright instead of
        // retrying.
        val eventId = inputData.getString("com.galrotro.android.extraKeys.EVENT_TICKETS_EVENT_ID") ?: return Result.failure()

        return withContext(ioDispatcher) {
            // Any exception, including one thrown by await on a failed load, turns into retry, so
            // WorkManager runs the job again later.
            runCatching {
                membershipCardsRepository.loadData(
                    eventId = eventId,
                    refreshCount = null,
                    cancelScheduledWork = false
                ).await()
            }
            .isSuccess
            .let { isSuccessful ->
                if (isSuccessful) Result.success() else Result.retry()
            }
        }
    }

    private fun injectSelf() {
        val injector = (GalroTroDaggerUtils.getMainComponent(
            applicationContext,
            DayOfEventRepositoryInjector.COMPONENT_NAME
        ) as DayOfEventRepositoryInjector)

        injector.inject(this)
    }

    companion object {
        fun forPrefetch(membershipCardId: String): UniqueOneTime {
            val request = OneTimeWorkRequest.Builder(MembershipCardsFetchWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putString("com.galrotro.android.extraKeys.EVENT_TICKETS_EVENT_ID", membershipCardId)
                        .build()
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(
                            NetworkType.CONNECTED
                        )
                        .build()
                )
                .build()

            // The name is the prefix plus the id, so id 42 gives the prefix followed by ".42"; an
            // empty id leaves only the prefix, and REPLACE goes with it.
            return UniqueOneTime(
                "com.galrotro.android.work.MembershipCardsFetchWorker" +
                    if (membershipCardId.isEmpty()) "" else ".$membershipCardId",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }
}
