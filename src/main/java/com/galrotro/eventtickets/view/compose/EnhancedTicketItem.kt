/*
 * Renders one enhanced ticket group as a card, driven entirely by a single EnhancedTicketItemProps
 * value. The only way it talks back is through the callbacks that props carries: onClick for the
 * whole card and onInfoClicked for the info button. Each optional section is drawn only when its
 * prop is non-null. With every optional prop null, the card shrinks to the count line and the meta
 * rows.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemIconButtonStyle
import com.galrotro.android.design.compose.component.unstable.LegacyDesignSystemIconButton
import com.galrotro.eventtickets.view.R

/**
 * An enhanced ticket card: the optional banner on top, the group's meta fields two per row with
 * the ticket count, an info button when onInfoClicked is set, then the parties footer and the ad
 * hoc information. A tap on the card runs onClick.
 */
@Composable
internal fun EnhancedTicketItem(
    props: EnhancedTicketItemProps,
    modifier: Modifier = Modifier,
) {
    // contentPadding is zero, so the card itself insets nothing: the banner, footer and ad hoc
    // rows get the full card width, and text rows add their own horizontal margins with
    // paddingHorizontalMargins.
    DesignSystemCard(
        modifier = modifier,
        contentPadding = PaddingValues(),
        onClick = props.onClick,
        elevation = DesignSystemCardElevation.Small,
    ) {
        Column(Modifier.fillMaxWidth()) {
            // A null banner leaves no gap; the card then starts directly with the padded text
            // column.
            props.banner?.let { banner -> BannerViewComposables.BannerView(banner) }

            // The Box lets the info button sit over the top-end corner of the text column instead
            // of taking a row of its own. The column reserves no space for the button.
            Box(modifier = Modifier.fillMaxWidth()) {
                // The standard vertical spacing is used twice: as outer padding and as the gap
                // between the count line and each meta row.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
                    verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
                ) {
                    // This is a plain format string, not a plural resource, so props.ticketCount
                    // only fills its placeholder; for example, a count of 3 gives the same wording
                    // as a count of 1.
                    DesignSystemText(
                        modifier = Modifier.paddingHorizontalMargins(),
                        text = stringResource(id = R.string.grouped_ticket_banner_quantity, props.ticketCount),
                        style = DesignSystemTypography.Style.Text4,
                        color = DesignSystemTypography.Color.Tertiary,
                    )

                    // Two fields per row; an odd last field spans the row.
                    props.sortedMetaFields.chunked(2).forEach { group ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .paddingHorizontalMargins(),
                            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalMargin),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Each field gets weight 1f, so two fields split the row width evenly
                            // after the horizontal margin gap. With five fields, chunked(2) gives
                            // rows of 2, 2 and 1, in the order of sortedMetaFields. An empty list
                            // draws no rows.
                            group.forEach { meta ->
                                Column(
                                    modifier = Modifier.weight(1f),
                                    verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingGrouped),
                                ) {
                                    // The label sits above its value, with the tighter grouped
                                    // spacing between them.
                                    DesignSystemText(
                                        text = meta.label,
                                        style = DesignSystemTypography.Style.Uppercase,
                                        color = DesignSystemTypography.Color.Tertiary,
                                    )
                                    DesignSystemText(
                                        text = meta.value,
                                        style = DesignSystemTypography.Style.Text2,
                                        color = DesignSystemTypography.Color.Primary,
                                    )
                                }
                            }
                        }
                    }
                }

                // When onInfoClicked is null, no button is composed at all, and nothing reserves
                // its slot.
                props.onInfoClicked?.let { onInfoClicked ->
                    LegacyDesignSystemIconButton(
                        modifier = Modifier.align(alignment = Alignment.TopEnd),
                        style = DesignSystemIconButtonStyle.Primary,
                        icon = painterResource(id = com.galrotro.android.ui.R.drawable.sg_ic_info_outline_24dp),
                        onClick = onInfoClicked,
                        contentDescription = stringResource(com.galrotro.android.ui.R.string.sg_info),
                    )
                }
            }

            // The parties footer and the ad hoc information sit below the padded Box, so the text
            // column's vertical padding does not apply to them.
            props.partiesClaimedProps?.let { PartiesClaimedComposables.PartiesClaimedFooter(it) }

            props.adHocInformation?.let { EventTicketsAdHocInformation(it) }
        }
    }
}
