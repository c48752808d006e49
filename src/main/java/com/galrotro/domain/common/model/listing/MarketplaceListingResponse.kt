package com.galrotro.domain.common.model.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer to creating or updating a marketplace listing: the listing as saved, and the listing
 * the consignor timeout applies to, when there is one.
 */
@Parcelize
@Serializable
data class MarketplaceListingResponse(
    @SerialName("consignor_timeout_listing")
    val consignorTimeoutListing: MarketplaceListing? = null,
    @SerialName("listing")
    val marketplaceListing: MarketplaceListing,
) : Parcelable {
    val listing: MarketplaceListing get() = marketplaceListing
}
