package com.galrotro.android.dayofevent.repository.shared

import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Responsible for mediating between local and remote data sources for this dataset.
 */
public interface DayOfEventRepository<T> : DayOfEventCachePurger {

    /**
     * Emits data as soon as it's available from in-memory and/or on-disk cache.
     *
     * You may call this function as often as you'd like, but will only receive new data when
     * the underlying source updates its cache.
     */
    public fun observeData(eventId: String): Observable<DayOfEventData<T>>

    /**
     * Initiates a network request either to get the data, or to update its disk cache.
     *
     * Does not emit anything in the [Observable] chain, so you must use [observeData] to
     * receive data
     *
     * Repository will only ever be given a [refreshCount] by the use case, the use case
     * will use this [refreshCount] to decide whether to continue polling or not
     *
     * @param refreshCount Represents how many times the repository has been asked to
     *   provide data. A value of null indicates this is the first request.
     *
     * @param cancelScheduledWork Whether any scheduled work should be cancelled */
    public fun loadData(eventId: String, refreshCount: Long?, cancelScheduledWork: Boolean): Completable
}
