/*
 * Carries the event title, schedule and ticket metadata for display, each of which may be null.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.contract.navigation.destination.TicketSaleNavDestination
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.tickets.TicketMeta

data class TicketSaleInfoProps(
    val titleMetadata: TitleMetadata?,
    val schedule: Schedule?,
    val ticketMetaList: List<TicketMeta>?
) {
    companion object {
        /**
         * Copies the three fields from the navigation args one to one, keeping nulls as they are,
         * with no transformation.
         */
        fun fromNavArgs(args: TicketSaleNavDestination.Args): TicketSaleInfoProps = TicketSaleInfoProps(
            titleMetadata = args.eventTitle,
            schedule = args.schedule,
            ticketMetaList = args.ticketMeta,
        )
    }
}
