/*
 * Adds a list of history entries, read from the JSON key "history", to a ticket group.
 */
package com.galrotro.domain.common.model.tickets

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both annotations are needed: one for JSON mapping, one for passing between Android components.
 */
@Serializable
@Parcelize
data class TicketGroupWithHistory(
    @SerialName("history")
    val ticketGroupHistory: List<TicketGroupHistory>,
) : TicketGroup()
