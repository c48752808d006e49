/*
 * Packs the seat-selection options for one ticket quantity into immutable props. mapToProps looks
 * up the option list keyed by the quantity, fails fast if that key has no entry, and copies the
 * list into a persistent list next to the given selection and enabled flag.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

data class BulkTicketSaleSeatSelectionProps(
    val selectedSeatSelection: BulkSeatSelectionTicketPositionIds,
    val availableSeatSelections: ImmutableList<BulkSeatSelectionTicketPositionIds>,
    val seatSelectionEnabled: Boolean,
) {
    companion object {
        fun mapToProps(
            quantity: Int,
            selectedSeatSelection: BulkSeatSelectionTicketPositionIds,
            availableSelectionsByQuantity: Map<Int, List<BulkSeatSelectionTicketPositionIds>>,
            seatSelectionEnabled: Boolean,
        ): BulkTicketSaleSeatSelectionProps {
            // A missing or null entry throws IllegalStateException with the quantity in the
            // message; an empty list passes and yields no options.
            checkNotNull(availableSelectionsByQuantity[quantity]) {
                "No available seat selections for quantity: $quantity"
            }

            return BulkTicketSaleSeatSelectionProps(
                selectedSeatSelection = selectedSeatSelection,
                availableSeatSelections = availableSelectionsByQuantity[quantity]!!.toPersistentList(),
                seatSelectionEnabled = seatSelectionEnabled,
            )
        }
    }
}
