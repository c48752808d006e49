package com.galrotro.eventtickets.view.compose

/**
 * The text of a ticket's ad-hoc information row (the ticket's notes); id is that of the ticket (or
 * collapsed group) whose notes they are.
 */
data class EventTicketsAdHocInformationProps(
    val id: String,
    val text: String,
)
