/*
 * Holds the three texts and the click handler that a ghost ticket cover shows.
 */
package com.galrotro.eventtickets.presentation.props

data class GhostTicketCoverProps(
    val titleText: String,
    val bodyText: String,
    val buttonText: String,
    val onButtonClick: () -> Unit
)
