/*
 * Renders EventTicketsHeaderHeadlineView inside SgPreview with three button setups: a
 * parties-creation button with a tooltip, an invite button, and an avatar button for a built
 * party. Each button is paired with its ButtonType and an empty lambda as its click action, so
 * tapping does nothing. All three use the dark button color type and the dark view theme. Only the
 * first preview is private.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsHeaderHeadlineView.ButtonType
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsHeaderHeadlineView.HeadlineViewProps
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsTooltip
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.rally.ButtonColorType
import kotlinx.collections.immutable.persistentListOf

/**
 * Pairs the PartiesCreation button with a PartiesCreateTooltip that wraps a Party.WithQuantity
 * detail for four eligible tickets, so the button is shown with a tooltip attached.
 */
@Composable
@Preview
private fun PreviewPartiesCreationTooltip() = SgPreview {
    EventTicketsHeaderHeadlineView(
        props = HeadlineViewProps(
            title = "Test Title",
            buttonColorType = ButtonColorType.DARK,
            buttons = persistentListOf(
                ButtonType.PartiesCreation to {},
            ),
            tooltip = EventTicketsTooltip.Parties.PartiesCreateTooltip(
                ticketDetailTooltip = TicketDetailTooltip.Party.WithQuantity(
                    eventTitle = "Test Event Title",
                    eligibleTicketQuantity = 4,
                )
            ),
            viewTheme = ViewTheme.DARK,
        )
    )
}

/**
 * Shows the PartiesInvite button alone and passes a null tooltip.
 */
@Composable
@Preview
fun PreviewPartiesManagementUnclaimedTickets() = SgPreview {
    EventTicketsHeaderHeadlineView(
        props = HeadlineViewProps(
            title = "Eagles of Death Metal",
            buttonColorType = ButtonColorType.DARK,
            buttons = persistentListOf(
                ButtonType.PartiesManagement.PartiesInvite to {},
            ),
            tooltip = null,
            viewTheme = ViewTheme.DARK,
        )
    )
}

/**
 * Builds the party through PartyUtils.buildParty with two tickets in each of the three states its
 * arguments name. The avatar's own colorType is LIGHT while the header's buttonColorType stays
 * DARK. currentUserId is 0L.
 */
@Composable
@Preview
fun PreviewPartiesManagementFull() = SgPreview {
    EventTicketsHeaderHeadlineView(
        props = HeadlineViewProps(
            title = "Eagles of Death Metal",
            buttonColorType = ButtonColorType.DARK,
            buttons = persistentListOf(
                ButtonType.PartiesManagement.PartiesAvatar(
                    party = PartyUtils.buildParty(
                        numberOfFullTickets = 2,
                        numberOfHalfTickets = 2,
                        numberOfPendingDecisionTickets = 2,
                    ),
                    colorType = ButtonColorType.LIGHT,
                    currentUserId = 0L,
                ) to {},
            ),
            tooltip = null,
            viewTheme = ViewTheme.DARK,
        )
    )
}
