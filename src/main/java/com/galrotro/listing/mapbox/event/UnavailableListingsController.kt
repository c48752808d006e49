package com.galrotro.listing.mapbox.event

import com.galrotro.android.api.listings.model.ListingsResponse

/**
 * Tracks listing ids to treat as unavailable; adding a duplicate id has no effect.
 */
interface UnavailableListingsController {
    val unavailableListingIds: Set<String>

    fun addUnavailableListingId(id: String)
    fun clearUnavailableListings()

    /**
     * A fresh listings response came in: notes which tracked ids it no longer lists.
     */
    fun onResponseReceived(response: ListingsResponse)

    /**
     * The response has been handled: ids it no longer lists are dropped, as the server has caught up and
     * there is nothing left to treat as unavailable.
     */
    fun onResponseProcessed(response: ListingsResponse)
}
