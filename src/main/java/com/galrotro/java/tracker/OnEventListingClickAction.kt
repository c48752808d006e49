/*
 * Declares the callback that receives a listing-click tracking event, with nine required fields
 * followed by optional ones.
 */
package com.galrotro.java.tracker

interface OnEventListingClickAction {
    /**
     * The null defaults here apply only to direct calls; the effect service passes every argument
     * explicitly, null included.
     */
    fun onEventListingClickAction(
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
        )
}
