/*
 * Runs a one-off background refresh of the MyTickets buzzfeed through WorkManager. doWork first
 * injects its fields, then exits early when the last recorded success is recent or nobody is
 * logged in. Otherwise it starts two waits, one on the controller's output and one on the
 * repository's stored stream, and then triggers a reload. When both waits return, it saves the
 * current time as the last success; if either fails, it asks for a bounded retry.
 */
package com.galrotro.android.dayofevent.repository.mytickets

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryInjector
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryPreferences
import com.galrotro.android.work.GalroTroWorkers
import com.galrotro.android.work.UniqueOneTime
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingle
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration

public class MyTicketsFetchWorker(
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {

    @Inject
    public lateinit var authController: AuthController

    @Inject
    public lateinit var crashReporter: CrashReporter

    @Inject
    public lateinit var myTicketsBuzzfeedController: MyTicketsBuzzfeedController

    @Inject
    public lateinit var myTicketsRepository: MyTicketsRepository

    @Inject
    public lateinit var preferences: DayOfEventRepositoryPreferences

    /**
     * The lateinit fields are empty until this runs, so doWork calls it before reading any of
     * them.
     */
    private fun injectSelf() {
        (GalroTroDaggerUtils.getMainComponent(applicationContext, DayOfEventRepositoryInjector.COMPONENT_NAME) as DayOfEventRepositoryInjector).inject(this)
    }

    override suspend fun doWork(): Result {
        injectSelf()

        // skip if the last successful fetch was less than 20 hours ago
        if (abs(System.currentTimeMillis() - preferences.successfulLastFetchTimeInSystemMillis) < TimeUnit.HOURS.toMillis(20)) {
            return Result.success()
        }

        // Returning success rather than retry means a logged-out run is simply dropped.
        if (!authController.isLoggedIn()) {
            return Result.success()
        }

        return withContext(Dispatchers.IO) {
            val buzzfeedOutputJob = async {
                // The first emission is skipped, so only a later value counts. Loading, None and
                // both error states are filtered out, so the wait goes on until Complete or
                // NoMoreNext.
                myTicketsBuzzfeedController.output.skip(1)
                    .filter {
                        when (it.state) {
                            is MyTicketsBuzzfeedState.None -> false
                            is MyTicketsBuzzfeedState.Loading -> false
                            is MyTicketsBuzzfeedState.Complete -> true
                            is MyTicketsBuzzfeedState.ErrorLoadingMore -> false
                            is MyTicketsBuzzfeedState.ErrorReloading -> false
                            is MyTicketsBuzzfeedState.NoMoreNext -> true
                        }
                    }
                    .take(1)
                    .awaitSingle()
            }

            // This waits for the second value from the stored stream, which shows that storage
            // changed after subscribing.
            val myTicketsStorageJob = async {
                myTicketsRepository.getStored()
                    .skip(1)
                    .take(1)
                    .awaitSingle()
            }

            // The reload is issued only after both waits are launched, so the values it produces
            // can be caught.
            myTicketsBuzzfeedController.reload(ReloadRequestType.AUTOMATIC_REFRESH)

            // awaitSingle throws if a stream ends without a value or errors. runCatching turns
            // that into a failed Result instead of crashing the coroutine.
            val results = runCatching {
                awaitAll(buzzfeedOutputJob, myTicketsStorageJob)
            }

            // awaitAll returns a non-null list on success, so null here only means failure.
            if (results.getOrNull() == null) {
                retryConsideringAttemptCount()
            } else {
                preferences.successfulLastFetchTimeInSystemMillis = System.currentTimeMillis()
                Result.success()
            }
        }
    }

    /**
     * runAttemptCount starts at 0, so attempts 0 to 4 retry and the sixth run throws, ending the
     * work as failed.
     */
    private fun retryConsideringAttemptCount(): Result = if (runAttemptCount >= MAX_RETRIES) {
        throw RuntimeException("Maximum retries reached")
    } else {
        Result.retry()
    }

    public companion object {
        public const val MAX_RETRIES: Int = 5

        /**
         * REPLACE swaps out any pending work with the same unique name. The first run waits 3
         * minutes, and retries back off exponentially from 10 seconds, only while a network is
         * connected.
         */
        public fun forPostPurchase(): UniqueOneTime =
            UniqueOneTime(
                GalroTroWorkers.uniqueName<MyTicketsFetchWorker>("PostPurchase"),
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(MyTicketsFetchWorker::class.java)
                    .setInitialDelay(3, TimeUnit.MINUTES)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10.toDuration(DurationUnit.SECONDS).toJavaDuration())
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build(),
                    )
                    .build(),
            )
    }
}
