/*
 * Builds the list of seat features shown for a bulk ticket sale from the user's selected seat
 * positions. A local function turns each selected position index into a ticket id through the
 * event group's id table, silently skipping indexes with no id. It then keeps the feature ids
 * shared by the first and last selected tickets. The aisle perk is also kept if either end ticket
 * has it. The outer code resolves those ids to feature details, orders them by priority and wraps
 * them as immutable props.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class BulkTicketSaleSeatFeatureProps(
    val title: String,
    val description: String?,
    val iconUrl: String?,
) {
    companion object {
        /**
         * Feature id that survives when only one end ticket carries it, unlike all other features.
         */
        private const val AISLE_SEAT_PERK_ID = 2

        fun mapToProps(
            preferenceSelections: BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod,
            preferenceParams: BulkTicketSaleModel.Loaded.Preferences.Params,
            prelistEvent: BulkTicketSaleModel.PrelistEvent,
        ): ImmutableList<BulkTicketSaleSeatFeatureProps> {
            fun determineSharedSeatFeaturesFromGroup(): MutableSet<Int> {
                // Map selected seat positions to their ticket ids
                val listingSelectedTickets = preferenceSelections
                    .seatSelection
                    .ticketPositionIds.mapNotNull { index ->
                        preferenceParams
                            .ticketIdsByGroupAndPosition[prelistEvent.ticketGroupId]
                            ?.get(index)
                    }

                val seatFeaturesByTicket = preferenceParams.seatFeatures.seatFeaturesByTicketGroups
                    ?.get(prelistEvent.ticketGroupId)

                // Needs at least one mapped ticket, since first() and last() throw on an empty
                // list; with a single ticket both ends match and all its features are kept.
                val firstTicketSeatFeatures = seatFeaturesByTicket?.get(listingSelectedTickets.first()) ?: emptyList()
                val lastTicketSeatFeatures = seatFeaturesByTicket?.get(listingSelectedTickets.last()) ?: emptyList()

                // Features shared by the first and last selected tickets
                val intersectionOfSeatFeatures = firstTicketSeatFeatures.intersect(
                    lastTicketSeatFeatures.toSet(),
                ).toMutableSet()

                // if either of the selected tickets, first or last, has the aisle seat perk on it, keep it
                if (firstTicketSeatFeatures.contains(AISLE_SEAT_PERK_ID) ||
                    lastTicketSeatFeatures.contains(AISLE_SEAT_PERK_ID)
                ) {
                    intersectionOfSeatFeatures.add(AISLE_SEAT_PERK_ID)
                }

                return intersectionOfSeatFeatures
            }

            // Ids with no entry in availableSeatFeatures are dropped; the set's order is then
            // replaced by ascending priority.
            return determineSharedSeatFeaturesFromGroup().mapNotNull {
                preferenceParams.seatFeatures.availableSeatFeatures?.get(it)
            }.sortedBy { it.priority }.map {
                BulkTicketSaleSeatFeatureProps(
                    title = it.label,
                    description = it.detailedDisplay,
                    // Prefer the small icon, falling back to the large one
                    iconUrl = it.smallIconUrl ?: it.largeIconUrl,
                )
            }.toImmutableList()
        }
    }
}
