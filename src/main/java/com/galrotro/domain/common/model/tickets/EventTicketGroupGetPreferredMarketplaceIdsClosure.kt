package com.galrotro.domain.common.model.tickets

internal object EventTicketGroupGetPreferredMarketplaceIdsClosure : (Marketplace) -> Boolean {
    /**
     * Only marketplaces marked REQUIRED_FIRST pass this filter.
     */
    override fun invoke(it: Marketplace): Boolean = it.displayMode == MarketplaceDisplayMode.REQUIRED_FIRST
}
