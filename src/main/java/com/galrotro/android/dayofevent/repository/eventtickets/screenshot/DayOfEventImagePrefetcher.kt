/*
 * Contract for warming an image cache from a response that may be null.
 */
package com.galrotro.android.dayofevent.repository.eventtickets.screenshot

interface DayOfEventImagePrefetcher<T : Any> {
    fun prefetchImages(response: T?)
}
