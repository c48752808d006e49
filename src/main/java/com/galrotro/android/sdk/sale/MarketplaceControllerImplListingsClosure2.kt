/*
 * Returns the listings from a listings response and asserts they are present, so a null list
 * throws NullPointerException instead of becoming an empty list.
 */
package com.galrotro.android.sdk.sale

import com.galrotro.domain.common.model.listing.MarketplaceListing
import com.galrotro.domain.common.model.listing.MarketplaceListingsResponse

internal object MarketplaceControllerImplListingsClosure2 : (MarketplaceListingsResponse) -> List<MarketplaceListing> {
    override fun invoke(response: MarketplaceListingsResponse): List<MarketplaceListing> {
        return response.listings!!
    }
}
