/*
 * Wraps the injected OnEventListingsShowAction callback in an oolong effect. Calling
 * eventListingsShowEffect only builds the effect. The tracking call happens when the runtime runs
 * that effect.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnEventListingsShowActionEffectService @Inject constructor(private val actionCallback: OnEventListingsShowAction) {
    /**
     * Every argument is forwarded unchanged and in order. The block never dispatches a message, so
     * T can be any message type.
     */
    fun <T> eventListingsShowEffect(eventId: Long, listingsDisplayOrientation: TsmEnumEventListingsListingsDisplayOrientation, showMethod: TsmEnumEventListingsShowMethod, firstListingDq: BigDecimal? = null, firstListingId: String? = null, numListings: Long? = null, numMappedListings: Long? = null, numUnmappedListings: Long? = null, page: String? = null, pageViewId: String? = null, sortType: String? = null) = effect<T> {
        actionCallback.onEventListingsShowAction(eventId, listingsDisplayOrientation, showMethod, firstListingDq, firstListingId, numListings, numMappedListings, numUnmappedListings, page, pageViewId, sortType)
    }
}
