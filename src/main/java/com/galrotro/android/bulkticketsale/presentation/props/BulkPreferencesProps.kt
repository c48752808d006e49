/*
 * Models the bulk ticket-sale preferences screen as one of two states: loading or loaded. Because
 * the interface is sealed, the UI can branch exhaustively on it. Loaded carries the chosen
 * quantity, split and payout alongside the options offered, plus the seat selection props. It also
 * holds the callbacks through which the screen reports user choices, section entry and exit, and
 * its own display back to whoever built the props.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.domain.common.model.sales.BulkPayoutCurrencyDisclaimerConfig
import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType
import kotlinx.collections.immutable.ImmutableList

sealed interface BulkPreferencesProps {

    /**
     * Declared on the interface so that the event count can be read in either state without a type
     * check.
     */
    val eventCount: Int

    data class Loading(override val eventCount: Int) : BulkPreferencesProps

    data class Loaded(
        override val eventCount: Int,
        val selectedQuantity: Int,
        val minQuantity: Int,
        val maxQuantity: Int,
        val selectedSplitOption: BulkSplitOption?,
        val availableSplitOptions: ImmutableList<BulkSplitOption>?,
        val selectedPayoutMethodType: PrelistPayoutMethodType?,
        val availablePayoutMethods: ImmutableList<PrelistPayoutMethodType>,
        val onUserSelectedQuantity: (quantity: Int) -> Unit,
        val seatSelectionProps: BulkTicketSaleSeatSelectionProps,
        val onUserSelectedSeats: (ticketPositionIds: BulkSeatSelectionTicketPositionIds) -> Unit,
        val onUserSelectedSplits: (splitOption: BulkSplitOption) -> Unit,
        val onUserSelectedPayout: (payoutMethod: PrelistPayoutMethodType) -> Unit,
        val onPreferencesShown: () -> Unit,
        val onUserNavigatedToPreferenceSection: (preference: TsmEnumSellItemItemType) -> Unit,
        val onUserExitedPreferenceSection: (preference: TsmEnumSellPreferencePageType) -> Unit,
        val hasParty: Boolean,
        val currencyDisclaimerConfig: BulkPayoutCurrencyDisclaimerConfig,
    ) : BulkPreferencesProps
}
