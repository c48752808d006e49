/*
 * Holds the texts, status and click action for one transfer ticket card; the card hides null
 * texts.
 */
package com.galrotro.android.transfers

import com.galrotro.domain.common.model.tickets.Ticket

public data class TransferableTicketViewProps(
    val labelText: String?,
    val labelValue: String?,
    val recipient: String?,
    val statusText: String?,
    val ticketId: String?,
    val status: Ticket.Status,
    val onClick: () -> Unit,
)
