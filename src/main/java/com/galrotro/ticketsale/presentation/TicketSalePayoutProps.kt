/*
 * Turns the payout-details load state, the current selection and the edit-listing flag into one of
 * three states for the payout picker: hidden, loading or displayed. mapToProps checks the
 * edit-listing flag before the load result, so editing always yields Hidden even when payout data
 * has loaded.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.PrelistPayoutDetails
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.presentation.Async
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

sealed class TicketSalePayoutProps {

    /**
     * Data to be displayed
     */
    data class Displayed(
        val selectedPayout: PrelistPayoutMethodType?,
        val availablePayouts: ImmutableList<PrelistPayoutMethodType>,
        val onPayoutSelected: (PrelistPayoutMethodType) -> Unit,
    ) : TicketSalePayoutProps()

    object Hidden : TicketSalePayoutProps()

    /**
     * Returned for any state of payoutDetailsAsync other than Success, so an error also shows as
     * loading here.
     */
    object Loading : TicketSalePayoutProps()

    companion object {
        fun mapToProps(
            payoutDetailsAsync: Async<PrelistPayoutDetails, GalroTroRestrictedApiFailureDomain.Failure>,
            selectedPayout: PrelistPayoutMethodType?,
            onPayoutSelected: (PrelistPayoutMethodType) -> Unit,
            isEditingListing: Boolean,
        ): TicketSalePayoutProps {
            return when {
                isEditingListing -> Hidden // Hide this if we are in edit listing flow
                // Only a Success carries data. Its eligible methods are turned into a persistent
                // list so the props hold an immutable list. The selection is passed through
                // unchecked and may be null.
                payoutDetailsAsync is Async.Success -> {
                    // Data loaded
                    Displayed(
                        selectedPayout = selectedPayout,
                        availablePayouts = payoutDetailsAsync.data.eligiblePayoutMethodTypes.toPersistentList(),
                        onPayoutSelected = onPayoutSelected,
                    )
                }
                else -> Loading // data hasn't been loaded yet
            }
        }
    }
}
