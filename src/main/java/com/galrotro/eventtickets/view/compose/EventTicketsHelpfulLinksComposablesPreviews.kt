/*
 * Defines Compose previews of the helpful-links view, one with a passes action and one without,
 * both fed the same generated action list. previewAllActions turns each remaining Action.Type
 * entry into an action labelled with the type's name and given a no-op click. Both previews wrap
 * the view in SgPreview with the primary header color and no tint.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.Composable
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction

/**
 * Drops GOOGLE_PAY_PASSES, VENUE_NEXT and ENABLE_NOTIFICATIONS, so any other Type entry added
 * later shows up in both previews without edits here.
 */
internal fun previewAllActions() = EventTicketsResponse.Action.Type.entries
    .filter { it != EventTicketsResponse.Action.Type.GOOGLE_PAY_PASSES }
    .filter { it != EventTicketsResponse.Action.Type.VENUE_NEXT }
    .filter { it != EventTicketsResponse.Action.Type.ENABLE_NOTIFICATIONS }
    .map { type ->
        EventTicketsHelpfulLinksAction(
            action = EventTicketsResponse.Action(type, type.name),
            onClick = {}
        )
    }

/**
 * Supplies GOOGLE_PAY_PASSES through passesAction, since previewAllActions keeps that type out of
 * the list.
 */
@Composable
fun PreviewEventTicketsHelpfulLinksWithGooglePayPasses() {
    SgPreview(
        content = {
            EventTicketsHelpfulLinks(
                props =
                EventTicketsHelpfulLinksViewProps(
                    passesAction = EventTicketsHelpfulLinksAction(
                        EventTicketsResponse.Action(
                            EventTicketsResponse.Action.Type.GOOGLE_PAY_PASSES,
                            "some text representing a value"
                        ),
                        {}
                    ),
                    actions = previewAllActions(),
                    headerColor = DesignSystemTypography.Color.Primary,
                    tintColor = null
                )
            )
        }
    )
}

/**
 * Uses the same props as the preview above except that passesAction is null, so the view renders
 * with no passes entry.
 */
@Composable
fun PreviewEventTicketsHelpfulLinks() {
    SgPreview(
        content = {
            EventTicketsHelpfulLinks(
                props =
                EventTicketsHelpfulLinksViewProps(
                    passesAction = null,
                    actions = previewAllActions(),
                    headerColor = DesignSystemTypography.Color.Primary,
                    tintColor = null
                )
            )
        }
    )
}
