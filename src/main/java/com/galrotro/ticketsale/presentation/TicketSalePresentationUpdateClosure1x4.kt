/*
 * Handles a PrelistInfoUpdated message by storing the new prelist info as a success on the
 * captured model, clearing the updating flag and checking the seat, split and payout selections
 * again. A selection is kept if the new options still include it; if not, seat and split fall back
 * to the first new option and payout is cleared. The new state is built from the captured model,
 * but the selections are read from the current one.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.presentation.Async
import kotlinx.collections.immutable.toImmutableList

internal class TicketSalePresentationUpdateClosure1x4(
    private val message: TicketSaleMessage,
    private val model: TicketSaleModel,
) : (
    TicketSaleModel,
    ) -> TicketSaleModel {
    override fun invoke(current: TicketSaleModel): TicketSaleModel {
        // A missing seatSelection or availableSelections list makes this false, so the first new
        // option is used instead.
        val sectionIsEligible = (message as TicketSaleMessage.PrelistInfoUpdated).prelistInfo
            .ticketDetails.seatSelection?.availableSelections
            ?.contains(current.selectedSeatSelection?.toList()) == true

        val newDefaultSeatSelection = message.prelistInfo
            .ticketDetails.seatSelection?.availableSelections
            ?.firstOrNull()?.toImmutableList()

        // Example: if the current split is not in new options [A, B], A is picked; if the options
        // are null, the split becomes null.
        val splitSelectionIsValid =
            message.prelistInfo.ticketDetails.splitOptions
                ?.contains(current.selectedSplitsOption) == true

        val newDefaultSplitSelection = message.prelistInfo
            .ticketDetails.splitOptions?.firstOrNull()

        val payoutSelectionIsValid =
            message.prelistInfo.payoutDetails
                .eligiblePayoutMethodTypes.contains(current.selectedPayout)

        return model.copy(
            prelistInfoAsync = Async.Success(data = message.prelistInfo),
            selectedSplitsOption = if (splitSelectionIsValid) current.selectedSplitsOption else newDefaultSplitSelection,
            selectedSeatSelection = if (sectionIsEligible) current.selectedSeatSelection else newDefaultSeatSelection,
            selectedPayout = if (payoutSelectionIsValid) current.selectedPayout else null,
            isUpdatingPrelistInfo = false,
        )
    }
}
