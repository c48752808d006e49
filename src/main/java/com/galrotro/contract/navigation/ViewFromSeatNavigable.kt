/*
 * Opens the view from seat screen. The image URL, listing and venue may each be null.
 */
package com.galrotro.contract.navigation

import com.galrotro.android.api.listings.model.Listing
import com.galrotro.domain.common.model.venue.Venue

interface ViewFromSeatNavigable : Navigable {
    fun navigateToViewFromSeat(
        imageUrl: String?,
        listing: Listing?,
        venue: Venue?
    )
}
