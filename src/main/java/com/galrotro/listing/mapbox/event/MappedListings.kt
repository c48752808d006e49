/*
 * Plain data holder that pairs a list of listings with a boolean named sorted.
 */
package com.galrotro.listing.mapbox.event

import com.galrotro.android.api.listings.model.Listing

data class MappedListings(
    val listings: List<Listing>,
    val sorted: Boolean
)
