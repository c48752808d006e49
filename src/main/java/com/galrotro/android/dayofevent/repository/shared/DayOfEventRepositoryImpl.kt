/*
 * Keeps day-of-event responses in a five-entry in-memory LRU cache, published through a relay and
 * merged with the map emitted by the disk persistence, so observers see one map keyed by event.
 * loadData fetches from the API, passes the response through the disk store, prefetches images,
 * writes it into the memory cache and can cancel scheduled work. Every refresh signal reloads each
 * event held in memory, and logging out swaps in an empty cache. Purging reads the event ids on
 * disk once and deletes the ones chosen against a new set.
 */
package com.galrotro.android.dayofevent.repository.shared

import arrow.core.getOrElse
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.api.core.DayOfEventApi
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.DayOfEventImagePrefetcher
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.java.util.LruCache
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import kotlinx.coroutines.rx2.rxCompletable

abstract class DayOfEventRepositoryImpl<Response : Any>(
  private val dayOfEventApi: DayOfEventApi<Response>,
  private val diskCache: DayOfEventPersistence<Response>,
  private val rxSchedulerFactory: RxSchedulerFactory2,
  updateNotifier: DayOfEventUpdateNotifier,
  crashReporter: CrashReporter,
  val cancelScheduledWork: suspend (eventId: String) -> Unit = {},
  val cacheKey: (Response) -> String,
  private val imagePrefetchers: Array<DayOfEventImagePrefetcher<Response>> = emptyArray(),
  authController: AuthController,
) : DayOfEventRepository<Response> {

  // The relay holds one mutable LruCache; loadData changes it in place and re-emits the same
  // instance so the merge below recomputes its snapshot. With size 5, a sixth distinct key evicts
  // the least recently used entry.
  private val cacheRelay: BehaviorRelay<LruCache<String, DayOfEventData<Response>>> =
    BehaviorRelay.createDefault(LruCache(LRU_CACHE_SIZE))

  // Created without a default, so nothing is emitted until both the disk updates and the cache
  // relay have emitted.
  val updates: BehaviorRelay<Map<String, DayOfEventData<Response>>> = BehaviorRelay.create()

  init {
    // Entries stored on disk, overridden by those held in memory
    Observables.combineLatest(
      diskCache.updates
        .map { data -> data.mapValues { (_, response) -> DayOfEventData.Content(response) } },
      cacheRelay.map { it.snapshot() },
      { keys, values ->
        keys.toMutableMap().plus(values)
      },
    ).subscribe(updates)

    // Each refresh request reloads every event currently held in memory.
    updateNotifier.updates
      .withLatestFrom(
        cacheRelay,
        { _, values -> values.snapshot().keys },
      )
      .observeOn(rxSchedulerFactory.io())
      .flatMapIterable { it }
      .flatMap { eventId ->
        loadData(
          eventId = eventId,
          refreshCount = null,
          cancelScheduledWork = true,
        )
          .onErrorComplete()
          .andThen(Observable.just(eventId))
      }
      .subscribe()

    // A missing user counts as logged out; comparing hash codes lets only a change into LOGGED_OUT
    // through, so repeated logged-out emissions do not clear the cache again.
    authController.authUserUpdates()
      .map { it.getOrElse { AuthUser.LOGGED_OUT } }
      .distinctUntilChanged { user: AuthUser -> user.hashCode() }
      .filter { it == AuthUser.LOGGED_OUT }
      .subscribe(
        {
          cacheRelay.accept(LruCache(LRU_CACHE_SIZE)) // clear once a user is logged out
        },
        crashReporter::failsafe,
      )
  }

  override fun loadData(
    eventId: String,
    refreshCount: Long?,
    cancelScheduledWork: Boolean,
  ): Completable {
    return dayOfEventApi.response(eventId, refreshCount)
      .subscribeOn(rxSchedulerFactory.api())
      .observeOn(rxSchedulerFactory.io())
      .flatMap { diskCache.storeIfCacheable(it) }
      .doOnSuccess { imagePrefetchers.forEach { prefetcher -> prefetcher.prefetchImages(it) } }
      .map { DayOfEventData.Content(it) }
      .doOnSuccess {
        // The memory entry is keyed by cacheKey(response), not the requested eventId, so
        // observeData(eventId) finds it only when the two match.
        cacheRelay.getValue()?.let { cacheValue ->
          cacheValue.put(cacheKey(it.response), it)
          cacheRelay.accept(cacheValue)
        }
      }
      .flatMapCompletable {
        // Refreshes pass true, which runs the constructor's suspend lambda (a no-op by default) as
        // a Completable.
        if (cancelScheduledWork) {
          rxCompletable { this@DayOfEventRepositoryImpl.cancelScheduledWork(eventId) }
        } else {
          Completable.complete()
        }
      }
  }

  // Emits only while the map holds eventId, and drops equal repeats, such as when another event's
  // entry changes.
  override fun observeData(eventId: String): Observable<DayOfEventData<Response>> {
    return updates
      .flatMapMaybe { data -> data[eventId]?.let { Maybe.just(it) } ?: Maybe.empty() }
      .distinctUntilChanged()
      .subscribeOn(rxSchedulerFactory.io())
      .observeOn(rxSchedulerFactory.main())
  }

  // take(1) uses only the first id set read from disk; each set determineEventsToPurge picks
  // against newEvents goes to deleteAll, whose Boolean is emitted.
  override fun purgeCachedEventsIfNecessary(newEvents: Set<String>): Observable<Boolean> {
    return diskCache.eventIdsOnDisk()
      .toObservable()
      .take(1)
      .determineEventsToPurge(newEvents)
      .flatMapSingle { eventIds -> diskCache.deleteAll(eventIds) }
  }

  companion object {
    private const val LRU_CACHE_SIZE = 5
  }
}
