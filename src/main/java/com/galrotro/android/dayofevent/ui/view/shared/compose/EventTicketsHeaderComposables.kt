/*
 * Builds the event ticket header: a full-width box with a fixed aspect ratio whose background is a
 * classic Android view hosted through AndroidView, overlaid with an optional help button and a
 * text block of titles, date and venue. The custom-ticket check on the display info picks both the
 * background view type and the way title lines are chosen. Factory objects create the background
 * view, and closures bound to the props push data into it on update. mapEventTicketContentToProps
 * turns the ticket content into text props, and EventTicketsLargeCardTextView lays them out. Box
 * children are drawn in declaration order, so the button and text sit above the background.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.dayofevent.ui.view.getFormattedLocalDatetime
import com.galrotro.android.dayofevent.ui.view.isCustomTicket
import com.galrotro.android.dayofevent.ui.view.secondaryDisplayText
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

/**
 * Maps domain EventTicketContent to Compose props.
 */
fun mapEventTicketContentToProps(
    context: Context,
    data: EventTicketContent,
): EventTicketsHeaderProps.EventTicketsLargeCardTextViewProps {
    // Falls back to the full title when there is no short title; both title lines derive from this
    // value, so a null displayInfo gives null for both.
    val shortTitle = data.displayInfo?.shortTitle ?: data.displayInfo?.title
    val eventTitleOverride = data.displayInfo?.layoutStyles?.layeredImage?.eventTitleOverride

    val isCustom = data.displayInfo?.isCustomTicket() == true

    // Custom tickets prefer the layered-image title override over the short title's primary line,
    // so an override of "Finals" gives primary "Finals" whatever shortTitle holds; other tickets
    // always use shortTitle's primary.
    val primary = when {
        isCustom -> eventTitleOverride ?: shortTitle?.primary
        else -> shortTitle?.primary
    }

    // When a custom ticket has an override, the secondary line is dropped so the override stands
    // alone; otherwise both ticket kinds derive it from shortTitle with the app resources, and a
    // missing shortTitle gives null.
    val secondary = when {
        isCustom -> when {
            eventTitleOverride != null -> null
            shortTitle != null -> shortTitle.secondaryDisplayText(context.resources)
            else -> null
        }
        else -> shortTitle?.secondaryDisplayText(context.resources)
    }

    // A null schedule or venue passes through as null text, and allLabelsOpaque defaults to false
    // when the layered-image style is absent, which keeps the dimmed label alpha.
    return EventTicketsHeaderProps.EventTicketsLargeCardTextViewProps(
        primaryTitleText = primary,
        secondaryTitleText = secondary,
        dateTimeText = data.schedule?.getFormattedLocalDatetime(context),
        infoText = data.venue?.name,
        allLabelsOpaque = data.displayInfo?.layoutStyles?.layeredImage?.allLabelsOpaque ?: false,
    )
}

internal object EventTicketsHeaderComposables {

    @Composable
    fun EventTicketsHeaderView(
        props: EventTicketsHeaderProps,
        modifier: Modifier = Modifier,
    ) {
        // Width fills the parent and height is derived from it by the theme's header aspect ratio;
        // with matchHeightConstraintsFirst false the width constraint is tried first.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(
                    ratio = DesignSystemTheme.dimensions.eventTicketsHeaderAspectRatio,
                    matchHeightConstraintsFirst = false,
                ),
        ) {
            // Null data or a non-custom ticket goes to the large card background; moving between
            // branches replaces the hosted view, because each AndroidView has its own factory.
            if (props.data?.displayInfo?.isCustomTicket() == true) {
                // The factory builds the view once, while the update closure is remembered per
                // props, so a new binding closure is made only when props changes.
                AndroidView(
                    factory = EventTicketsHeaderComposablesEventTicketsHeaderViewClosure1x1,
                    update = remember(props) { EventTicketsHeaderComposablesEventTicketsHeaderViewClosure1x2x1(props) },
                )
            } else {
                AndroidView(
                    factory = EventTicketsHeaderComposablesEventTicketsHeaderViewClosure1x3,
                    update = remember(props) { EventTicketsHeaderComposablesEventTicketsHeaderViewClosure1x4x1(props) },
                )
            }

            // Passing this BoxScope lets the button align itself inside the header box.
            if (props.onHelpClicked != null) {
                HelpButton(
                    scope = this,
                    onClick = props.onHelpClicked,
                )
            }

            // Text props are remapped only when props.data changes, so a change to callbacks alone
            // does not rebuild strings; null data shows no text block.
            val context = LocalContext.current
            val textViewProps = remember(props.data) {
                props.data?.let { mapEventTicketContentToProps(context, it) }
            }

            if (textViewProps != null) {
                // Anchored to the bottom start corner with the design system layout margins, over
                // the background image.
                EventTicketsLargeCardTextView(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .paddingLayoutMargins(),
                    props = textViewProps,
                )
            }
        }
    }

    /**
     * Stacks the title lines above a grouped date and venue block; each text is emitted only when
     * isNotNullOrEmpty holds, so absent fields leave no gap.
     */
    @Composable
    internal fun EventTicketsLargeCardTextView(
        modifier: Modifier = Modifier,
        props: EventTicketsHeaderProps.EventTicketsLargeCardTextViewProps,
    ) {
        val dimens = DesignSystemTheme.dimensions
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (props.primaryTitleText.isNotNullOrEmpty()) {
                DesignSystemText(
                    text = props.primaryTitleText,
                    style = DesignSystemTypography.Style.Heading3,
                    color = DesignSystemTypography.Color.PrimaryAlt,
                    textAlign = TextAlign.Start,
                )
            }

            if (props.secondaryTitleText.isNotNullOrEmpty()) {
                DesignSystemText(
                    text = props.secondaryTitleText,
                    style = DesignSystemTypography.Style.Heading3,
                    color = DesignSystemTypography.Color.PrimaryAlt,
                    textAlign = TextAlign.Start,
                )
            }

            // The standard spacer separates titles from the date and venue block only when at
            // least one of those lines will be shown.
            if (props.dateTimeText.isNotNullOrEmpty() || props.infoText.isNotNullOrEmpty()) {
                Spacer(
                    modifier = Modifier.height(
                        height = dimens.contentVerticalSpacingStandard,
                    ),
                )
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(
                    space = dimens.contentVerticalSpacingGrouped,
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                if (props.dateTimeText.isNotNullOrEmpty()) {
                    // Date text is dimmed to 0.7 alpha and venue text to 0.5 unless
                    // allLabelsOpaque is set, which makes both fully opaque.
                    DesignSystemText(
                        modifier = Modifier.alpha(if (props.allLabelsOpaque) 1f else 0.7f),
                        text = props.dateTimeText,
                        style = DesignSystemTypography.Style.Text2,
                        color = DesignSystemTypography.Color.PrimaryAlt,
                        textAlign = TextAlign.Start,
                    )
                }

                if (props.infoText.isNotNullOrEmpty()) {
                    DesignSystemText(
                        modifier = Modifier.alpha(if (props.allLabelsOpaque) 1f else 0.5f),
                        text = props.infoText,
                        style = DesignSystemTypography.Style.Text2,
                        color = DesignSystemTypography.Color.PrimaryAlt,
                        textAlign = TextAlign.Start,
                    )
                }
            }
        }
    }

    // Round help button pinned to the top start corner, below the status bar.
    @Composable
    private fun HelpButton(scope: BoxScope, onClick: () -> Unit) {
        // The BoxScope receiver is needed because align is only defined inside a Box scope, which
        // is why the caller hands over its own scope.
        with(scope) {
            Button(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .statusBarsPadding()
                    .padding(
                        horizontal = DesignSystemTheme.dimensions.buttonSmallHorizontalContentMargin,
                        vertical = DesignSystemTheme.dimensions.buttonSmallVerticalContentMargin,
                    ),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = GalroTroTheme.colors.palette.blackAlpha16,
                ),
                content = {
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = null,
                    )
                },
            )
        }
    }
}
