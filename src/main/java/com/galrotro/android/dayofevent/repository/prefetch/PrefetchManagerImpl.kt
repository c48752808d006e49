/*
 * Turns a buzzfeed output into background prefetch work. It walks the output to collect
 * event-ticket pointers and membership cards and wraps each in a Prefetchable. It enqueues a fetch
 * worker for each item that should be prefetched, then publishes the set of valid ids. A relay
 * subscribed in the constructor passes each published set, on the io scheduler, to every injected
 * cache purger. Enqueue errors go to the crash reporter instead of propagating.
 */
package com.galrotro.android.dayofevent.repository.prefetch

import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.walkDown
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsFetchWorker
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsFetchWorker
import com.galrotro.android.work.GalroTroWorkManager
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.mytickets.MyTicketsCard
import com.galrotro.kotlin.extensions.exhaustive
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PrefetchManagerImpl @Inject constructor(
    cachePurgers: Set<@JvmSuppressWildcards DayOfEventCachePurger>,
    private val workManager: GalroTroWorkManager,
    private val crashReporter: CrashReporter,
) : PrefetchManager {
    /**
     * A publish relay keeps no replay, but the subscription is made in init, so every set accepted
     * later reaches the purgers.
     */
    private val newPrefetchableIds = PublishRelay.create<Set<String>>()

    init {
        // Each new set of prefetchable ids lets every purger drop cached events
        newPrefetchableIds
            .observeOn(Schedulers.io())
            .flatMap { newEvents ->
                cachePurgers.toTypedArray().let { Observable.fromArray(*it) }
                    .flatMap {
                        it.purgeCachedEventsIfNecessary(newEvents)
                    }
            }
            .subscribe()
    }

    override fun triggerPrefetchJobs(output: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>?) {
        // A null output or a None state enqueues nothing and publishes no set, so the purgers do
        // not run for it.
        if (output == null || output.state is MyTicketsBuzzfeedState.None) {
            return
        }

        val prefetchables = allEventTicketPointers(output)

        // Jobs are enqueued before the ids are published; event pointers with the prefetch flag
        // off get no job, but their ids still reach the purgers.
        prefetchables.filter { it.shouldPrefetch() }
            .forEach(::startPrefetchJob)

        // Example: pointers with ids a, a and b plus a card without a membership-card route
        // publish {a, b}; with no content at all, an empty set is still published.
        newPrefetchableIds.accept(
            prefetchables
                .map { it.prefetchId()}
                .filterIsInstance(Prefetchable.PrefetchId.Valid::class.java) // filter out unknowns
                .map { it.value }
                .toSet()
        )
    }

    private fun startPrefetchJob(prefetchable: Prefetchable) {
        // Unknown enqueues nothing; event pointers always give Valid, and cards with Unknown ids
        // are already dropped by shouldPrefetch.
        when (val id = prefetchable.prefetchId()) {
            is Prefetchable.PrefetchId.Unknown -> Unit // Do nothing
            is Prefetchable.PrefetchId.Valid -> when(prefetchable) {
                is Prefetchable.EventTicketsPrefetchable -> {
                    // Enqueue success is ignored; only a failure is handled, through the crash
                    // reporter's failsafe.
                    workManager.enqueue(EventTicketsFetchWorker.forPrefetch(id.value))
                        .subscribe(
                            {},
                            { crashReporter.failsafe(it) }
                        )
                }
                is Prefetchable.MembershipCardPrefetchable -> {
                    workManager.enqueue(MembershipCardsFetchWorker.forPrefetch(id.value))
                        .subscribe(
                            {},
                            { crashReporter.failsafe(it) }
                        )
                }
            }.exhaustive
        }
    }

    /**
     * Items keep the order in which walkDown visits outputs and their content; content of any
     * other type maps to null and is not added.
     */
    private fun allEventTicketPointers(output: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>) = mutableListOf<Prefetchable>().apply {
        output.walkDown {
            it.data.data.content.forEach { content ->
                when (content) {
                    is MyTicketsBuzzfeedContentEventTicketsPointer -> Prefetchable.EventTicketsPrefetchable(content)
                    is MyTicketsCard -> Prefetchable.MembershipCardPrefetchable(content)
                    else -> null
                }?.run { add(this) }
            }
        }
    }.toTypedArray()
}
