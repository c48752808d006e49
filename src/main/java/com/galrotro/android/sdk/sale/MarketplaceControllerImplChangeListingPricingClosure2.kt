/*
 * Maps a pricing-strategy response to the strategy it holds, handing back whatever the nullable
 * pricingStrategy property contains.
 */
package com.galrotro.android.sdk.sale

import com.galrotro.domain.common.model.listing.PricingStrategy
import com.galrotro.domain.common.model.listing.PricingStrategyResponse

internal object MarketplaceControllerImplChangeListingPricingClosure2 : (PricingStrategyResponse) -> PricingStrategy? {
    override fun invoke(response: PricingStrategyResponse): PricingStrategy? = response.pricingStrategy
}
