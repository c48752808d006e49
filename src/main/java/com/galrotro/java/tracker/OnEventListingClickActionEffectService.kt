/*
 * Builds an oolong effect that reports a listing click to the injected OnEventListingClickAction
 * when the runtime runs it. Building it does no work: the function only captures its arguments in
 * a lambda, so calling it without handing the result to the runtime records nothing.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEventListingClickActionEffectService @Inject constructor(private val actionCallback: OnEventListingClickAction) {

    /**
     * Each parameter is forwarded by name to the callback parameter of the same name, so a field
     * added or renamed must change in both signatures. Because dispatch is unused, T can be any
     * message type.
     */
    fun <T> eventListingClickEffect(
        displayPrice: Long,
        eventId: Long,
        eventIndicatesResales: Boolean,
        hasVfs: Boolean,
        hasSeatDetails: Boolean,
        inventoryType: TsmEnumEventListingInventoryType,
        isPrimary: Boolean,
        listingsDisplayOrientation: TsmEnumEventListingListingsDisplayOrientation,
        listingId: String,
        uiOrigin: TsmEnumEventListingUiOrigin? = null,
        absoluteRank: Long? = null,
        numListings: Long? = null,
        page: String? = null,
        pageViewId: String? = null,
        row: String? = null,
        section: String? = null,
        salesMode: TsmEnumEventListingSalesMode? = null
        ) = effect<T> { _ ->
        actionCallback.onEventListingClickAction(
            displayPrice = displayPrice,
            eventId = eventId,
            eventIndicatesResales = eventIndicatesResales,
            hasVfs = hasVfs,
            hasSeatDetails = hasSeatDetails,
            inventoryType = inventoryType,
            isPrimary = isPrimary,
            listingsDisplayOrientation = listingsDisplayOrientation,
            listingId = listingId,
            uiOrigin = uiOrigin,
            absoluteRank = absoluteRank,
            numListings = numListings,
            page = page,
            pageViewId = pageViewId,
            row = row,
            section = section,
            salesMode = salesMode
        )
    }

}
