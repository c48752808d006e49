package com.galrotro.domain.common.model.party

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One ticket of a party to create; claimed is true for a ticket kept for the members and false
 * for one reserved for guests.
 */
@Serializable
data class PartyTicketRequest(
    @SerialName("ticket_id")
    val ticketId: String,
    val claimed: Boolean,
)
