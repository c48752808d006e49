package com.galrotro.listing.mapbox.event

/**
 * Tracks listing ids to treat as unavailable; adding a duplicate id has no effect.
 */
interface UnavailableListingsController {
    val unavailableListingIds: Set<String>

    fun addUnavailableListingId(id: String)
    fun clearUnavailableListings()
}
