/*
 * Predicate accepting any marketplace whose displayMode is anything other than NONE.
 */
package com.galrotro.domain.common.model.tickets

internal object EventTicketGroupGetPreferredMarketplaceIdsClosure2 : (Marketplace) -> Boolean {
    override fun invoke(marketplace: Marketplace): Boolean = marketplace.displayMode != MarketplaceDisplayMode.NONE
}
