/*
 * Contract for per-item image streams, plus listing and deleting the stored images by event id.
 */
package com.galrotro.android.dayofevent.repository.image

import io.reactivex.Observable
import io.reactivex.Single

interface DayOfEventImageStore<Item : Any, ImageMeta> {
    fun imageForItem(dirKey: String?, item: Item): Observable<ImageMeta>
    fun eventIdsOnDisk(): Single<Set<String>>
    fun deleteAll(eventIds: Set<String>): Single<Boolean>
    fun clear(): Observable<Int>
}
