/*
 * Renders a notice as a full-width card with small elevation, stacking a warning-colored badge, a
 * strong title, body text and a full-width text button from the top, aligned to the start edge.
 * All text and the click handler come from EventTicketsNoticeView.Props, while colors, styles and
 * spacing come from the design system theme. A private preview shows the card with sample props.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.eventtickets.view.legacy.EventTicketsNoticeView

/**
 * Keeps no state of its own; the card redraws from whatever props the caller passes in.
 */
@Composable
fun EventTicketsNoticeCard(
    props: EventTicketsNoticeView.Props,
) {
    // fillMaxWidth comes before paddingLayoutMargins, so the layout margins fall inside the
    // full-width bounds rather than adding to them.
    DesignSystemCard(
        modifier = Modifier.fillMaxWidth().paddingLayoutMargins(),
        elevation = DesignSystemCardElevation.Small,
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The warning text and background colors are fixed here, so every notice gets the same
            // warning styling whatever its badge text.
            Badge(
                text = props.badgeText,
                textColor = DesignSystemTypography.Color.Warning,
                backgroundColor = DesignSystemTheme.colors.backgroundWarning,
            )

            // The top margin separates the title from the badge, and the grouped spacing below
            // sets its gap to the body text.
            DesignSystemText(
                text = props.contentTitle,
                style = DesignSystemTypography.Style.Text1Strong,
                modifier = Modifier
                    .padding(
                        top = DesignSystemTheme.dimensions.contentVerticalMargin,
                        bottom = DesignSystemTheme.dimensions.contentVerticalSpacingGrouped,
                    ),
            )

            DesignSystemText(
                text = props.contentBody,
                style = DesignSystemTypography.Style.Text3,
            )

            // The button spans the card width with large top spacing; props.onButtonClick is
            // passed straight through, so a tap runs the caller's handler.
            DesignSystemTextButton(
                text = props.buttonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DesignSystemTheme.dimensions.contentVerticalSpacingLarge),
                onClick = props.onButtonClick,
            )
        }
    }
}

/**
 * Feeds fixed sample strings and an empty click lambda into the card inside SgPreview.
 */
@Composable
private fun PreviewNotice() {
    SgPreview {
        EventTicketsNoticeCard(
            props = EventTicketsNoticeView.Props(
                badgeText = "Urgent",
                contentTitle = "Approving the trade will reserve ownership",
                contentBody = "You’ll need to approve the trade above to be able to send the transfer below.",
                buttonText = "Review your mobile transfer",
                onButtonClick = {},
            ),
        )
    }
}
