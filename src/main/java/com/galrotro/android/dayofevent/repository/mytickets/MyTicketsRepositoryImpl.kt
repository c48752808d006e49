/*
 * Keeps a persisted copy of the my-tickets feed and publishes it through the stored relay.
 * initialize drops transient controller states, triggers prefetch, reads the cached output,
 * combines it with each new output in storeInDatabase, writes the result and pushes it into the
 * relay, starting with the cached value. It also turns update notifications into reloads and
 * reloads when the user goes from logged in to logged out. The relay emits nothing until
 * initialize has been called.
 */
package com.galrotro.android.dayofevent.repository.mytickets

import arrow.core.getOrElse
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedDelegate
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.android.dayofevent.repository.DayOfEventOutputMerger
import com.galrotro.android.dayofevent.repository.DayOfEventOutputRetainer
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.prefetch.PrefetchManager
import com.galrotro.android.rx.util.withPrevious
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject

@LegacySingleton
class MyTicketsRepositoryImpl @Inject constructor(
    private val myTicketsCache: MyTicketsCache,
    private val prefetchManager: PrefetchManager,
    private val crashReporter: CrashReporter,
    private val buzzfeedController: MyTicketsBuzzfeedController,
    private val updateNotifier: DayOfEventUpdateNotifier,
    private val authController: AuthController
) : MyTicketsRepository {
    /**
     * Holds the latest output and replays it to new subscribers; only the chain built in
     * initialize feeds it.
     */
    private val stored: BehaviorRelay<BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>> =
        BehaviorRelay.create()

    override fun getStored(): BehaviorRelay<BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>> {
        return stored
    }

    /**
     * Works on the live controller output, so cached values emitted through stored never reach
     * this stream.
     */
    override fun getTransfers(): Observable<Int?> {
        return buzzfeedController.output.map {
            MyTicketsRepositoryImplTransfersClosure(it)
        }
    }

    fun initialize() {
        buzzfeedController.output
            .observeOn(Schedulers.io())
            .filter {
                // Loading and ErrorReloading are dropped before prefetch and storage. None passes,
                // but storeInDatabase returns the cached output for it, so None re-emits what is
                // stored.
                when (it.state) {
                    is MyTicketsBuzzfeedState.Loading, is MyTicketsBuzzfeedState.ErrorReloading -> false
                    is MyTicketsBuzzfeedState.None,
                    is MyTicketsBuzzfeedState.Complete,
                    is MyTicketsBuzzfeedState.NoMoreNext,
                    is MyTicketsBuzzfeedState.ErrorLoadingMore -> true
                }
            }
            .doOnNext { prefetchManager.triggerPrefetchJobs(it) }
            .flatMapSingle { output ->
                readFromDatabase().map { it to output }
            }
            .map { (stored, output) ->
                storeInDatabase(
                    storedOutput = stored,
                    output = output
                )
            }
            .startWith(readFromDatabase().toObservable())
            .subscribe(stored)

        updateNotifier.updates
            .observeOn(Schedulers.io())
            .subscribe {
                buzzfeedController.reload(it.toRequestType())
            }

        // Pairs each user with the one before it. The previous-null check keeps the first emission
        // from reloading, so a logged-out start does nothing. A change from a signed-in user to
        // LOGGED_OUT passes the filter and triggers one automatic refresh.
        authController
            .authUserUpdates()
            .map { it.getOrElse { AuthUser.LOGGED_OUT } }
            .withPrevious()
            .filter { (current: AuthUser?, previous: AuthUser?) ->
                current == AuthUser.LOGGED_OUT &&
                    previous != null &&
                    previous != AuthUser.LOGGED_OUT
            }
            .subscribe(
                { buzzfeedController.reload(ReloadRequestType.AUTOMATIC_REFRESH) },
                { crashReporter.failsafe(it) }
            )
    }

    /**
     * Reads the [BuzzfeedOutput] stored.
     *
     * @return Single emitting the output stored, or an empty output.
     */
    private fun readFromDatabase(): Single<BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>> {
        // The !! turns a null cache result into an error, which is then reported and replaced like
        // any other read failure.
        return Single.fromCallable { myTicketsCache.getMyTickets()!! }
            .doOnError {
                // FileNotFoundException is not reported, but it still falls back to the empty
                // output below.
                if (it !is FileNotFoundException) {
                    crashReporter.failsafe(it)
                }
            }
            .onErrorReturn {
                // When this fallback is the startWith value, stored begins with an ErrorReloading
                // state.
                MyTicketsBuzzfeedDelegate.noTickets(state = MyTicketsBuzzfeedState.ErrorReloading(throwable = it))
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Stores the [output] to a physical file.
     *
     * @param output the output to be stored.
     * @return the output written to the cache, or [storedOutput] when [output] is not in a storable state.
     */
    private fun storeInDatabase(
        storedOutput: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>,
        output: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>
    ): BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState> {

        // Only Complete, NoMoreNext and ErrorLoadingMore reach the write. The other states return
        // the stored output unchanged and write nothing.
        when (output.state) {
            is MyTicketsBuzzfeedState.None,
            is MyTicketsBuzzfeedState.Loading,
            is MyTicketsBuzzfeedState.ErrorReloading -> return storedOutput
            is MyTicketsBuzzfeedState.Complete,
            is MyTicketsBuzzfeedState.NoMoreNext,
            is MyTicketsBuzzfeedState.ErrorLoadingMore -> Unit
        }

        // A null result from retain is stored as an empty NoMoreNext output.
        val retainedOutput = DayOfEventOutputRetainer.retain(output)?.let { retained ->
            val lastMetaStatusCodeStartsWith200 = retained.topLevelResponses.firstOrNull()?.meta?.status?.toString()?.startsWith("200")

            // If the first top-level response has a status starting with "200", the retained
            // output replaces the stored one. Otherwise it is merged into it. For example, a
            // status of 304 or a missing meta gives a merge.
            when (lastMetaStatusCodeStartsWith200 == true) {
                true -> retained
                else -> DayOfEventOutputMerger.merge(
                    old = storedOutput,
                    output = retained
                )
            }
        } ?: MyTicketsBuzzfeedDelegate.noTickets(state = MyTicketsBuzzfeedState.NoMoreNext)

        // I/O failures while writing are caught and reported. The output is still returned and
        // emitted even though it was not persisted.
        try {
            myTicketsCache.putMyTickets(toCache = retainedOutput)
        } catch (error: IOException) {
            crashReporter.failsafe(error)
        }

        // This value becomes the next relay emission and, through the cache, the base for the next
        // merge.
        return retainedOutput
    }
}
