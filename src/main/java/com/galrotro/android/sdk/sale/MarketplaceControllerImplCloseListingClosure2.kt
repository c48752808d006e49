/*
 * A stateless singleton function that pulls the listing out of a listing response; its nullable
 * return type makes callers handle a missing listing.
 */
package com.galrotro.android.sdk.sale

import com.galrotro.domain.common.model.listing.MarketplaceListing
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse

internal object MarketplaceControllerImplCloseListingClosure2 : (MarketplaceListingResponse) -> MarketplaceListing? {
    override fun invoke(response: MarketplaceListingResponse): MarketplaceListing? {
        return response.listing
    }
}
