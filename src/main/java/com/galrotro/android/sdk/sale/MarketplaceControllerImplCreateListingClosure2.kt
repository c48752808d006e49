/*
 * Does the same extraction as the close-listing mapper: it returns the response's listing, which
 * callers must null-check because the return type allows null.
 */
package com.galrotro.android.sdk.sale

import com.galrotro.domain.common.model.listing.MarketplaceListing
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse

internal object MarketplaceControllerImplCreateListingClosure2 : (MarketplaceListingResponse) -> MarketplaceListing? {
    override fun invoke(response: MarketplaceListingResponse): MarketplaceListing? {
        return response.listing
    }
}
