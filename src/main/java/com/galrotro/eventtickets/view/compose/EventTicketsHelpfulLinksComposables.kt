/*
 * Draws an event-ticket "helpful links" section in Jetpack Compose: a heading, an optional black
 * card for the passes action, then one tappable row per action. The public view reads everything
 * from its props. It wraps each action and its click lambda into cell props for the private cell
 * composable, which picks an icon from the action type. Clicks go straight to the supplied
 * lambdas, and no state is kept. Action types that the cell rejects must be removed from the
 * actions list before it gets here.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.swaps.R as SwapsR
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction

object EventTicketsHelpfulLinksComposables {

    /**
     * Builds the whole section from props, stacking the heading, the optional passes card and the
     * action rows top to bottom at the start edge.
     */
    @Composable
    fun EventTicketsHelpfulLinksView(
        props: EventTicketsHelpfulLinksViewProps,
        modifier: Modifier = Modifier,
    ) {
        // The caller's modifier comes first, so any padding it adds sits outside the primary
        // background.
        Column(
            modifier = modifier
                .then(
                    Modifier
                        .background(DesignSystemTheme.colors.backgroundPrimary)
                        .fillMaxWidth()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DesignSystemText(
                text = stringResource(id = R.string.sg_helpful_links),
                style = DesignSystemTypography.Style.Heading4,
                color = props.headerColor,
                modifier = Modifier.padding(
                    horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                    vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
                )
            )

            // The passes card appears only when passesAction is non-null; the pair's first part is
            // ignored and only its click lambda is used.
            props
                .passesAction
                ?.let { (_, onClicked) ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = DesignSystemTheme.dimensions.contentVerticalMargin),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Because clickable follows the horizontal padding, the margin around the
                        // card does not respond to taps. remember(onClicked) keeps the same
                        // wrapper lambda across recompositions until onClicked changes.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin)
                                .clickable(
                                    onClick = remember(onClicked) { { onClicked() } }
                                ),
                            shape = DesignSystemTheme.shapes.buttonMedium,
                            backgroundColor = Color.Black,
                            elevation = DesignSystemTheme.dimensions.surfaceElevationSmall,
                            content = {
                                Row(
                                    modifier = Modifier.padding(
                                        horizontal = DesignSystemTheme.dimensions.listItemHorizontalContentSpacing
                                    )
                                ) {
                                    // The label is a fixed string resource, not the action's own
                                    // text.
                                    DesignSystemText(
                                        text = stringResource(id = R.string.sg_save_to_google_pay),
                                        style = DesignSystemTypography.Style.Text3,
                                        color = EventCardDesignSystemColors.PassesCard.foreground,
                                    )
                                }
                            }
                        )
                    }
                }

            // Rows keep the order of props.actions and all share props.tintColor; an empty list
            // leaves only the heading and the optional card.
            props
                .actions
                .forEach { (action, onClick) ->
                    EventTicketsHelpfulLinksCell(
                        EventTicketsHelpfulLinksCellProps(
                            onClick = onClick,
                            action = action,
                            tintColor = props.tintColor
                        )
                    )
                }
        }
    }

    /**
     * Draws one full-width row with an optional 24dp icon followed by the action's text; tapping
     * anywhere on the row calls the action's click lambda.
     */
    @Composable
    private fun EventTicketsHelpfulLinksCell(props: EventTicketsHelpfulLinksCellProps) {
        // The when covers every enum value plus null, so the action type is nullable and each case
        // gets an explicit result.
        val icon = when (props.action.type) {
            EventTicketsResponse.Action.Type.SUPPORT -> R.drawable.sg_ic_email
            EventTicketsResponse.Action.Type.DIRECTIONS -> R.drawable.sg_ic_directions
            EventTicketsResponse.Action.Type.CALENDAR -> R.drawable.sg_ic_add_event
            EventTicketsResponse.Action.Type.RETURN_TICKETS -> SwapsR.drawable.ic_swaps
            EventTicketsResponse.Action.Type.VIEW_PDF -> R.drawable.sg_ic_pdf_blue
            // These three types have no cell here: any of them in the actions list throws while
            // composing and stops the screen from rendering.
            EventTicketsResponse.Action.Type.GOOGLE_PAY_PASSES,
            EventTicketsResponse.Action.Type.VENUE_NEXT,
            EventTicketsResponse.Action.Type.ENABLE_NOTIFICATIONS -> throw IllegalStateException("${props.action.type} is not rendered in Helpful Links")
            // An unknown or missing type still gets a row, only without an icon.
            EventTicketsResponse.Action.Type.UNKNOWN, null -> null
        }

        // Clickable comes before padding, so the padded area also takes taps. spacedBy adds a gap
        // only between children, so an icon-less row has no gap before the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { props.onClick() })
                .padding(
                    horizontal = DesignSystemTheme.dimensions.listItemHorizontalContentSpacing,
                    vertical = DesignSystemTheme.dimensions.listItemVerticalContentMargin
                ),
            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalMargin),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no icon, the text starts right at the row's left padding. A null tint becomes
            // Color.Unspecified, so the drawable keeps its own colors.
            icon
                ?.let { icon ->
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = props.tintColor ?: Color.Unspecified
                    )
                }

            // A null action text shows as an empty string rather than hiding the row.
            DesignSystemText(
                text = props.action.text.orEmpty(),
                style = DesignSystemTypography.Style.Text2
            )
        }
    }
}
