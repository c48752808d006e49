/*
 * Builds a square ticket's label props from ticket metas. Any metas not shown as section, row or
 * seat become labels through EventTicketsBarcodeLineItemComposables.
 */
package com.galrotro.eventtickets.view.compose

import android.content.Context
import com.galrotro.domain.common.model.tickets.TicketMeta

// Splits section, row and seat out of the metas when all three are present; otherwise every meta becomes a plain label.
fun List<TicketMeta>.toSquareTicketLineItems(context: Context): EventTicketsSquareTicketProps.Labels {
    val requiredTypes = listOf(TicketMeta.Type.SECTION, TicketMeta.Type.ROW, TicketMeta.Type.SEAT)

    // Only presence is checked, so duplicates pass. For SECTION A, ROW 3, ROW 4, SEAT 12, row
    // becomes 3 and ROW 4 stays in other.
    if (map { it.type }.containsAll(requiredTypes)) {
        val otherMetas = toMutableList()
        // first cannot throw here because the check above proved each type exists.
        val row = first { it.type == TicketMeta.Type.ROW }.also(otherMetas::remove)
        val seat = first { it.type == TicketMeta.Type.SEAT }.also(otherMetas::remove)
        val section = first { it.type == TicketMeta.Type.SECTION }.also(otherMetas::remove)

        return EventTicketsSquareTicketProps.Labels.SectionRowSeat(
            section = section.value,
            row = row.value,
            seat = seat.value,
            other = with(EventTicketsBarcodeLineItemComposables) { otherMetas.toBarcodeLabels(context = context) },
        )
    }

    // With only SECTION and ROW present, both end up in this flat list.
    return EventTicketsSquareTicketProps.Labels.Other(
        labels = with(EventTicketsBarcodeLineItemComposables) { toBarcodeLabels(context = context) },
    )
}
