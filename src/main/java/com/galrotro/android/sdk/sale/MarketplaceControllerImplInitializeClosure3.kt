/*
 * Unwraps the sale from a marketplace sale response, giving a nullable sale that callers must
 * check before using it.
 */
package com.galrotro.android.sdk.sale

import com.galrotro.domain.common.model.listing.MarketplaceSaleResponse
import com.galrotro.domain.common.model.listing.Sale

internal object MarketplaceControllerImplInitializeClosure3 : (MarketplaceSaleResponse) -> Sale? {
    override fun invoke(response: MarketplaceSaleResponse): Sale? {
        return response.sale
    }
}
