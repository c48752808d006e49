/*
 * Holds the helpful-links view inputs: an optional passes action kept apart from the other
 * actions, a header color and an optional tint.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.ui.graphics.Color
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

data class EventTicketsHelpfulLinksViewProps(
    val passesAction: EventTicketsHelpfulLinksAction?,
    val actions: List<EventTicketsHelpfulLinksAction>,
    val headerColor: DesignSystemTypography.Color,
    val tintColor: Color?,
) {
    /**
     * Data class equality compares onClick by reference, so equal-looking instances holding
     * different lambdas are unequal.
     */
    data class EventTicketsHelpfulLinksAction(
        val action: EventTicketsResponse.Action,
        val onClick: () -> Unit,
    )
}
