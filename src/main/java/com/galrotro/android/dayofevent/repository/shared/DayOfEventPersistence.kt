/*
 * Contract for persisting responses: a stream of id-to-response maps, conditional storage, listing
 * stored event ids and bulk deletion.
 */
package com.galrotro.android.dayofevent.repository.shared

import io.reactivex.Observable
import io.reactivex.Single

interface DayOfEventPersistence<Response> {
    val updates: Observable<Map<String, Response>>

    fun storeIfCacheable(response: Response): Single<Response>

    fun eventIdsOnDisk(): Single<Set<String>>

    fun deleteAll(eventIds: Set<String>): Single<Boolean>
}
