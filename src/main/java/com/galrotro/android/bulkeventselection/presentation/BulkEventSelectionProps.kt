/*
 * Holds the props for both sections plus a callback that the view calls with SeatSetGroupingArgs
 * to request a seat-set grouping.
 */
package com.galrotro.android.bulkeventselection.presentation

import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionSeatSetSelectionProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionTicketGroupSelectionProps

data class BulkEventSelectionProps(
    val seatSetSelectionProps: BulkEventSelectionSeatSetSelectionProps,
    val ticketGroupSelectionProps: BulkEventSelectionTicketGroupSelectionProps,
    val onLoadSeatSetGrouping: (BulkEventSelectionProps.SeatSetGroupingArgs) -> Unit,
) {
    /**
     * Identifies a grouping by its two keys; domainId may be null.
     */
    data class SeatSetGroupingArgs(
        val domainId: String?,
        val performerVenueGroupingKey: String,
        val seatSetGroupingKey: String,
    )
}
