/*
 * Describes the originally paid price section as either hidden or shown with its nullable price
 * and callbacks.
 */
package com.galrotro.android.bulkticketsale.presentation.props

sealed interface BulkTicketSaleOriginallyPaidPriceProps {
    data class Visible(
        val originallyPaidPrice: String?,
        val onInfoTooltipTapped: () -> Unit,
        val onOriginalPriceSaved: (String) -> Unit,
    ) : BulkTicketSaleOriginallyPaidPriceProps

    /**
     * Hidden carries no price or callbacks.
     */
    object Hidden : BulkTicketSaleOriginallyPaidPriceProps
}
