/*
 * Bundles one helpful-link action with its click handler and an optional Compose tint colour.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.ui.graphics.Color
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

data class EventTicketsHelpfulLinksCellProps(
    val onClick: () -> Unit,
    val action: EventTicketsResponse.Action,
    val tintColor: Color?,
)
