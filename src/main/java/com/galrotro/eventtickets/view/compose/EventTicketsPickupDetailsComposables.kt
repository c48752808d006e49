/*
 * Renders the pickup details section of an event ticket screen as an optional divider, a themed
 * heading and a card that holds a list of generic content widgets. One
 * EventTicketsPickupDetailsProps value drives everything: the caller picks the theme, the items,
 * whether the divider shows and what a tap does. The composable keeps no state; click actions from
 * the list go straight to the props listener. Two previews feed the same sample list through both
 * the divider and no-divider paths.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.android.dayofevent.ui.view.shared.toDesignSystemTextColors
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.eventtickets.view.R
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps
import com.galrotro.rally.view.legacy.widgets.generic.compose.GenericWidgetsComposables

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

object EventTicketsPickupDetailsComposables {

    @Composable
    fun EventTicketsPickupDetails(
        props: EventTicketsPickupDetailsProps,
    ) {
        // Children stack from the top against the start edge, and the outer margins come from the
        // design system modifier rather than fixed dp values.
        Column(
            modifier = Modifier.paddingLayoutMargins(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When drawKeyline is false the heading becomes the first child; when true the divider
            // gets equal medium spacing above and below.
            if (props.drawKeyline) {
                DesignSystemDivider(
                    paddingTop = DesignSystemTheme.dimensions.contentVerticalSpacingMedium,
                    paddingBottom = DesignSystemTheme.dimensions.contentVerticalSpacingMedium,
                )
            }

            // The heading text is fixed from resources; only its colour follows props.viewTheme.
            DesignSystemText(
                text = stringResource(id = R.string.sg_pickup_details_headline),
                style = DesignSystemTypography.Style.Heading4,
                color = props.viewTheme.toDesignSystemTextColors(),
            )

            DesignSystemSpacer(spacing = Spacing.Vertical.Medium)

            // Zero content padding on both axes means the card adds no inset of its own around the
            // widget list.
            DesignSystemCard(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(0.dp, 0.dp),
                elevation = DesignSystemCardElevation.Small,
            ) {
                // The list draws props.itemsToShow, and any action it reports on click is passed
                // unchanged to itemsListener.
                GenericWidgetsComposables.GenericWidgetListView(
                    genericWidgets = props.itemsToShow,
                    onClickAction = { action -> props.itemsListener(action) },
                    // Click tracking is not handled on the pickup details card.
                    onTrackClick = {},
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
fun PreviewEventTicketsPickupDetailsLight() {
    SgPreview {
        EventTicketsPickupDetailsComposables.EventTicketsPickupDetails(
            props = EventTicketsPickupDetailsProps(
                viewTheme = ViewTheme.LIGHT,
                itemsToShow = previewItems,
                itemsListener = {},
                drawKeyline = true,
            ),
        )
    }
}

/**
 * Uses viewTheme DARK with no keyline, so the branch that skips the divider is previewed too.
 */
@PreviewLightDark
@Composable
fun PreviewEventTicketsPickupDetailsDark() {
    SgPreview {
        EventTicketsPickupDetailsComposables.EventTicketsPickupDetails(
            props = EventTicketsPickupDetailsProps(
                viewTheme = ViewTheme.DARK,
                itemsToShow = previewItems,
                itemsListener = {},
                drawKeyline = false,
            ),
        )
    }
}

/**
 * Sample data shared by both previews: two Label and Paragraph pairs, with the last paragraph long
 * enough to wrap.
 */
private val previewItems: PersistentList<GenericContentProps> = persistentListOf(
    GenericContentProps.Label(
        value = GenericContentProps.TextValue.StringLabel(
            string = "Instructions",
        ),
    ),
    GenericContentProps.Paragraph(
        value = GenericContentProps.TextValue.StringLabel(
            string = "Pick up your tickets at the box office.",
        ),
    ),
    GenericContentProps.Label(
        value = GenericContentProps.TextValue.StringLabel(
            string = "Another Label",
        ),
    ),
    GenericContentProps.Paragraph(
        value = GenericContentProps.TextValue.StringLabel(
            string = "Another paragraph. This one is longer and wraps around to the next line.",
        ),
    ),
)
