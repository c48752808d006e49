/*
 * Holds marketplace line items and an optional price advisory for display.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.model.sales.MarketplaceLineItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class TicketSaleLineItemProps(
    val lineItems: ImmutableList<MarketplaceLineItem>,
    val priceAdvisory: String?
) {
    companion object {
        /**
         * Converts the incoming list into an ImmutableList while keeping order and duplicates; the
         * advisory passes through unchanged.
         */
        fun mapToProps(lineItems: List<MarketplaceLineItem>, priceAdvisory: String?) =
            TicketSaleLineItemProps(lineItems.toImmutableList(), priceAdvisory)
    }
}
