/*
 * Keeps a relay of id-to-response maps in step with a Cache, with cache work scheduled on
 * writeScheduler. The init block reads every cached item once and seeds the relay with them keyed
 * by identifier. storeIfCacheable and eventIdsOnDisk take the relay's first value, so they wait
 * until that initial read has emitted.
 */
package com.galrotro.android.dayofevent.repository.shared

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

abstract class DayOfEventPersistenceImpl<Response>(
    private val identifier: (Response) -> String,
    private val cache: Cache<Response>,
    private val shouldCache: (Response) -> Boolean,
    private val writeScheduler: Scheduler,
    private val logger: Logger,
    private val crashReporter: CrashReporter?,
) : DayOfEventPersistence<Response> {

    /**
     * Holds the latest map and emits nothing until the initial cache read finishes.
     */
    final override val updates = BehaviorRelay.create<Map<String, Response>>()

    init {
        Observable
            .fromCallable {
                val diskState = cache.getAll()

                diskState.associateByTo(mutableMapOf(), identifier)
            }
            .doOnError { logger.e(TAG, "Failed to read cache", it) }
            .onErrorReturn { mutableMapOf() }
            .subscribeOn(writeScheduler)
            .observeOn(writeScheduler)
            .map {
                // start the write stream with the initial state
                it.toMutableMap()
            }
            .subscribe(
                updates,
                {
                    crashReporter?.failsafe(it)
                },
            )
    }

    override fun storeIfCacheable(response: Response): Single<Response> {
        return updates
            .firstOrError()
            .observeOn(writeScheduler)
            .flatMap { diskState ->
                if (shouldCache(response)) {
                    cache.put(response)
                }

                // The relay's current value is used over the snapshot from firstOrError, so stores
                // that finished in between are kept.
                Single.just(Pair(updates.value ?: diskState, response))
            }
            .doOnSuccess {
                val (diskState, eventDetails) = it
                // The response enters the map even when shouldCache rejected it; for example, id
                // "a" over {a: old} replaces old.
                val newDiskState = diskState + (identifier(eventDetails) to eventDetails)

                updates.accept(newDiskState)
            }
            .map { it.second }
            .subscribeOn(writeScheduler)
    }

    override fun eventIdsOnDisk(): Single<Set<String>> {
        return updates
            .firstOrError()
            .map { it.keys }
    }

    /**
     * Runs up to five deletes at once and delays errors until all finish; the result is true only
     * if every delete returned true, and true for an empty set.
     */
    override fun deleteAll(eventIds: Set<String>): Single<Boolean> {
        return Observable
            .defer { Observable.fromIterable(eventIds) }
            .flatMap(
                { file ->
                    Observable.fromCallable { cache.delete(file) }
                },
                true,
                5,
            )
            .toList()
            .map { list ->
                list.all { it }
            }
            .subscribeOn(writeScheduler)
    }

    companion object {
        private const val TAG = "DayOfEventPersistenceImpl"
    }
}
