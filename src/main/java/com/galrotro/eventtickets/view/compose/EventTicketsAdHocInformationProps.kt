package com.galrotro.eventtickets.view.compose

/**
 * The text of a ticket's ad-hoc information row (the ticket's notes).
 */
data class EventTicketsAdHocInformationProps(
    val text: String,
)
