/*
 * Pairs the listings for a selected map marker with a zoom mode.
 */
package com.galrotro.listing.listings

import com.galrotro.android.api.listings.model.Listing
import com.galrotro.listing.mapbox.ZoomMode

/**
 * The listings value is nullable.
 */
data class SelectedMarkerListings(val listings: List<Listing>?, val zoom: ZoomMode)
