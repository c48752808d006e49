/*
 * Holds display data for a seat-set grouping in two shapes that share the same identifying fields.
 * Abbreviated is built from BulkSeatSetGroupingAbbreviated and keeps only a count of events. Full
 * is built from BulkSeatSetGrouping and also carries each event converted to props. The overloaded
 * mapToProps is chosen by the argument's static type and sets eventCount to events.size in both
 * cases.
 */
package com.galrotro.android.bulkeventselection.presentation.props

import com.galrotro.domain.common.model.sales.BulkSeatSetGrouping
import com.galrotro.domain.common.model.sales.BulkSeatSetGroupingAbbreviated
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

sealed interface BulkEventSelectionSeatSetProps {
    /**
     * Copied from the domain grouping's seatSetGroupingKey.
     */
    val seatSetGroupingId: String
    val section: String
    /**
     * row, startSeat and endSeat are passed through from the domain model unchanged, with null
     * kept as null and no default filled in.
     */
    val row: String?
    val startSeat: String?
    val endSeat: String?
    val eventCount: Int

    /**
     * Only the count survives, so a grouping with 3 events gives eventCount 3 and no event
     * details.
     */
    data class Abbreviated(
        override val seatSetGroupingId: String,
        override val section: String,
        override val row: String?,
        override val startSeat: String?,
        override val endSeat: String?,
        override val eventCount: Int,
    ) : BulkEventSelectionSeatSetProps

    /**
     * mapToProps makes eventCount equal events.size, but the constructor does not enforce this for
     * instances built directly.
     */
    data class Full(
        override val seatSetGroupingId: String,
        override val section: String,
        override val row: String?,
        override val startSeat: String?,
        override val endSeat: String?,
        override val eventCount: Int,
        val events: ImmutableList<BulkEventSelectionEventProps>,
    ) : BulkEventSelectionSeatSetProps

    companion object {
        fun mapToProps(seatSetGrouping: BulkSeatSetGroupingAbbreviated): Abbreviated {
            return Abbreviated(
                seatSetGroupingId = seatSetGrouping.seatSetGroupingKey,
                section = seatSetGrouping.section,
                row = seatSetGrouping.row,
                startSeat = seatSetGrouping.startingSeat,
                endSeat = seatSetGrouping.endingSeat,
                eventCount = seatSetGrouping.events.size,
            )
        }

        /**
         * Events are converted in source order, so an empty events list gives eventCount 0 and an
         * empty events list.
         */
        fun mapToProps(seatSetGrouping: BulkSeatSetGrouping): Full {
            return Full(
                seatSetGroupingId = seatSetGrouping.seatSetGroupingKey,
                section = seatSetGrouping.section,
                row = seatSetGrouping.row,
                startSeat = seatSetGrouping.startingSeat,
                endSeat = seatSetGrouping.endingSeat,
                eventCount = seatSetGrouping.events.size,
                events = seatSetGrouping.events.map { BulkEventSelectionEventProps.mapToProps(it) }.toImmutableList(),
            )
        }
    }
}
