/*
 * Renders one event ticket as a card: a band in the event's primary team color holds an inset
 * panel with a ticket icon in place of a barcode, and can also hold an info button in its top-end
 * corner. Below the band, the ticket's meta fields are laid out two per row, followed by a notes
 * footer when notes exist. The parsed team color is used twice: as the band background, and to
 * choose the info button's style. Both the color and the value text style are remembered, so they
 * are recomputed only when their keys change.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.extensions.parseColor
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.component.unstable.DesignSystemIconButtonStyle
import com.galrotro.android.design.compose.component.unstable.LegacyDesignSystemIconButton
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.constraint.ColorHex
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import com.galrotro.eventtickets.presentation.props.TicketsDetailItemProps

/**
 * Stateless apart from the two remembered values, so all it shows comes from props and the theme.
 */
@Composable
fun TicketsDetailEnhancedItem(
    props: TicketsDetailItemProps
) {
    // Keyed on the ColorHex, so it is parsed again only when that value changes. When the hex is
    // null, the safe-call chain yields null, and the band falls back to the gold palette color.
    val primaryTeamColor by remember(props.primaryTeamColor) {
        derivedStateOf {
            // a color-hex is parsable as a color
            props.primaryTeamColor?.value?.parseColor()
        }
    }

    // The Surface clips its content to the ticket shape, so the colored band and the notes footer
    // follow the card's outline.
    Surface(
        shape = DesignSystemTheme.shapes.ticket
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                space = DesignSystemTheme.dimensions.contentVerticalSpacingStandard
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // ticket "container" colored with this event's primary team color
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = primaryTeamColor ?: DesignSystemTheme.colors.palette.goldLight24
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The modifier order matters here. The first padding leaves a margin where the
                // team color shows through. The clip and background then draw a rounded panel
                // inside that margin, and the last padding insets the icon from the panel's edge.
                // If clip came after background, the panel corners would not be rounded.
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                            vertical = DesignSystemTheme.dimensions.contentVerticalSpacingLarge
                        )
                        .clip(shape = DesignSystemTheme.shapes.ticket)
                        .background(
                            color = DesignSystemTheme.colors.backgroundPrimary
                        )
                        .padding(
                            all = DesignSystemTheme.dimensions.contentHorizontalMargin
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This builds a fixed 120dp square with rounded corners and its own
                    // background, so the placeholder reads as a barcode slot whatever the icon's
                    // size.
                    val qrModifier = Modifier
                        .size(120.dp)
                        .clip(shape = DesignSystemTheme.shapes.ticket)
                        .background(
                            color = DesignSystemTheme.colors.backgroundSecondary
                        )

                    // generic ticket icon standing in for the barcode
                    Box(
                        modifier = qrModifier,
                        contentAlignment = Alignment.Center
                    ) {
                        // The tint recolors the drawable with the theme's primary icon color, and
                        // the content description still announces a barcode to accessibility
                        // services.
                        Image(
                            painter = painterResource(id = R.drawable.sge_ic_ticket),
                            contentDescription = stringResource(R.string.sg_barcode),
                            colorFilter = ColorFilter.tint(color = DesignSystemTheme.colors.iconPrimary)
                        )
                    }
                }

                // The button is shown only when a click handler is supplied. Box draws its
                // children in order, so the button sits on top of the inset panel, aligned to the
                // band's top-end corner.
                props.onInfoClicked?.let { onInfoClicked ->
                    LegacyDesignSystemIconButton(
                        modifier = Modifier.align(alignment = Alignment.TopEnd),
                        style = if (primaryTeamColor != null) {
                            DesignSystemIconButtonStyle.PrimaryAlt
                        } else {
                            DesignSystemIconButtonStyle.Primary
                        },
                        icon = painterResource(
                            id = com.galrotro.android.ui.R.drawable.sg_ic_info_outline_24dp
                        ),
                        onClick = onInfoClicked,
                        contentDescription = stringResource(com.galrotro.android.ui.R.string.sg_info)
                    )
                }
            }

            // This is keyed only on sortedMetaFields, even though the whole props object is passed
            // in. A change to other props fields does not recompute the style while the meta list
            // stays equal.
            val typestyle by remember(props.sortedMetaFields) {
                derivedStateOf {
                    fieldValuesTypestyle(props = props)
                }
            }

            // chunks the sortedMetaFields into pairs, so we can have 2 per row
            props.sortedMetaFields.chunked(2).forEach { group ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingHorizontalMargins(),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = DesignSystemTheme.dimensions.contentHorizontalMargin
                    ),
                    verticalAlignment = Alignment.Top
                ) {
                    // chunked(2) means a list of 5 fields gives rows of 2, 2 and 1. Each cell has
                    // weight 1f, so a lone cell in the last row takes the full row width instead
                    // of half.
                    group.forEach { meta ->
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(
                                space = DesignSystemTheme.dimensions.contentVerticalSpacingGrouped
                            ),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The label is drawn in the tertiary color, so it reads as secondary
                            // to the value below it.
                            DesignSystemText(
                                text = meta.label, // capitalizes the text, visually on screen
                                style = DesignSystemTypography.Style.Uppercase,
                                color = DesignSystemTypography.Color.Tertiary
                            )

                            // Every value on the card shares the single remembered typestyle, so
                            // all cells use the same text size.
                            DesignSystemText(
                                text = meta.value,
                                style = typestyle,
                                color = DesignSystemTypography.Color.Primary
                            )
                        }
                    }
                }
            }

            // let returns Unit here, which is not null, so the run branch runs only when notes is
            // null. Its zero-size Spacer still counts as a child of the spacedBy column, so one
            // spacing gap stays below the last row.
            props.notes?.let { nonNullNotes ->
                Column(
                    modifier = Modifier
                        .background(
                            color = DesignSystemTheme.colors.backgroundTertiary
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The divider is the first child in the notes column, so it separates the
                    // notes from the meta rows above them.
                    DesignSystemDivider()
                    // Padding is applied to the text, not to the column. This lets the tertiary
                    // background and the divider span the full column width while the text is
                    // inset.
                    DesignSystemText(
                        modifier = Modifier
                            .padding(
                                horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                                vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall
                            ),
                        text = nonNullNotes,
                        style = DesignSystemTypography.Style.Text3,
                        color = DesignSystemTypography.Color.Secondary
                    )
                }
            } ?: run {
                // keeps the column's bottom spacing when there are no notes
                Spacer(
                    modifier = Modifier
                )
            }
        }
    }
}
