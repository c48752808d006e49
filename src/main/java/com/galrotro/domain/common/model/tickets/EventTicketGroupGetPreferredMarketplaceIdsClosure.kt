/*
 * Predicate that is true only for marketplaces whose displayMode is REQUIRED_FIRST.
 */
package com.galrotro.domain.common.model.tickets

internal object EventTicketGroupGetPreferredMarketplaceIdsClosure : (Marketplace) -> Boolean {
    override fun invoke(marketplace: Marketplace): Boolean = marketplace.displayMode == MarketplaceDisplayMode.REQUIRED_FIRST
}
