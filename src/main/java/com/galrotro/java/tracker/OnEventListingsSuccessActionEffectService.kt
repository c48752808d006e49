/*
 * Turns the success callback into an oolong effect that forwards its arguments in declared order
 * when run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEventListingsSuccessActionEffectService @Inject constructor(private val actionCallback: OnEventListingsSuccessAction) {
    /**
     * All three counts are Long and passed by position, so the compiler would not catch two of
     * them being swapped.
     */
    fun <T> eventListingsSuccessEffect(eventId: Long, totalListings: Long, totalListingsWithVfs: Long, totalListingsWithSeatDetails: Long, page: String? = null, pageViewId: String? = null, primaryResaleChoice: TsmEnumEventListingsPrimaryResaleChoice? = null) = effect<T> {
        actionCallback.onEventListingsSuccessAction(eventId, totalListings, totalListingsWithVfs, totalListingsWithSeatDetails, page, pageViewId, primaryResaleChoice)
    }
}
