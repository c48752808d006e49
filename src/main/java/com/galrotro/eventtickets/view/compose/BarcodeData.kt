/*
 * Bundles what is needed to draw one ticket's barcode: the ticket, its display mode, its colors
 * and whether brightness mode is on.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

data class BarcodeData(
    val ticket: EventTicket,
    val displayMode: EventTicketGroup.DisplayMode,
    val colors: Colors,
    val brightnessModeEnabled: Boolean,
)
