/*
 * Chooses how the ticket quantity selector is shown: hidden while an existing listing is being
 * edited, a bounded selector once prelist info has loaded, and a loading state otherwise.
 * mapToProps reads the minimum and maximum allowed quantities from the loaded ticket details. It
 * passes the caller's current quantity and change callback through unchanged.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.PrelistInfo
import com.galrotro.presentation.Async

sealed class TicketSaleQuantityProps {

    object Loading : TicketSaleQuantityProps()

    object Hidden : TicketSaleQuantityProps()

    data class Loaded(
        val minQuantity: Int,
        val maxQuantity: Int,
        val quantity: Int,
        val onQuantityChanged: (newQuantity: Int) -> Unit
    ) : TicketSaleQuantityProps()

    companion object {
        fun mapToProps(
            prelistInfoAsync: Async<PrelistInfo, GalroTroRestrictedApiFailureDomain.Failure>,
            quantity: Int,
            onQuantityChanged: (newQuantity: Int) -> Unit,
            isEditingListing: Boolean,
        ): TicketSaleQuantityProps {
            // Editing is checked first, so the selector stays hidden even when prelist info has
            // already loaded.
            return if (isEditingListing) {
                Hidden
            } else if (prelistInfoAsync is Async.Success) {
                Loaded(
                    minQuantity = prelistInfoAsync.data.ticketDetails.minQuantity,
                    maxQuantity = prelistInfoAsync.data.ticketDetails.maxQuantity,
                    quantity = quantity,
                    onQuantityChanged = onQuantityChanged
                )
            } else {
                // Any Async state other than Success lands here.
                Loading
            }
        }
    }
}
