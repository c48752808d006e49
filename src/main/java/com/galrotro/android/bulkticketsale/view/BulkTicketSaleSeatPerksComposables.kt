/*
 * Builds the body of a bottom sheet that lists seat features. It shows a header, a divider and a
 * fixed description, then one row per feature with an icon, a title and an optional description.
 * The whole body scrolls vertically, and the scroll position is the only state it keeps. It takes
 * the features as an immutable list and draws them in list order.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSeatFeatureProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.bottomsheet.BottomSheetHeader
import com.galrotro.android.design.compose.component.bottomsheet.GrabberColor
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentLarge
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentStandard
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.image.compose.SgImage
import kotlinx.collections.immutable.ImmutableList

internal object BulkTicketSaleSeatPerksComposables {

    @Composable
    fun BulkTicketSaleSeatPerksBottomSheetContent(
        seatFeatures: ImmutableList<BulkTicketSaleSeatFeatureProps>,
    ) {
        // The background is applied before verticalScroll, so it fills the visible area while the
        // content scrolls. rememberScrollState keeps the position across recompositions.
        Column(
            modifier = Modifier
                .background(GalroTroTheme.colors.backgroundPrimary)
                .verticalScroll(rememberScrollState()),
        ) {
            BottomSheetHeader(
                title = stringResource(R.string.bulk_listing_features_bottom_sheet_title),
                grabberColor = GrabberColor.DARK,
            )

            DesignSystemDivider()

            // Horizontal margins start here, so the first divider spans the full width while the
            // second is inset to match the description and rows.
            Column(
                modifier = Modifier.paddingHorizontalMargins(),
            ) {
                DesignSystemText(
                    modifier = Modifier.paddingVerticalContentStandard(),
                    text = stringResource(R.string.bulk_listing_features_bottom_sheet_description),
                    style = DesignSystemTypography.Style.Text2,
                )

                DesignSystemDivider()

                // spacedBy puts 20.dp only between feature rows, never before the first or after
                // the last. With three features there are two 20.dp gaps.
                Column(
                    verticalArrangement = Arrangement.Absolute.spacedBy(20.dp),
                    modifier = Modifier.paddingVerticalContentLarge(),
                ) {
                    // Rows have no keys, so Compose matches each row to its place in the list.
                    // Reordering features recomposes by position, not by feature identity.
                    seatFeatures.forEach { props ->
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(GalroTroTheme.dimensions.contentHorizontalMargin),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The icon is fixed at 24.dp, and Fit scales it to that box keeping
                            // its aspect ratio. A null contentDescription makes it decorative, so
                            // the title carries the meaning.
                            SgImage(
                                imageUrl = props.iconUrl,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                contentScale = ContentScale.Fit,
                            )

                            Column(
                                verticalArrangement = Arrangement.spacedBy(GalroTroTheme.dimensions.contentVerticalSpacingGrouped),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                DesignSystemText(
                                    text = props.title,
                                    style = DesignSystemTypography.Style.Text2Strong,
                                    color = DesignSystemTypography.Color.Primary,
                                )

                                // A null description emits nothing, so the spacing meant for the
                                // gap below the title is not added. An empty string still adds an
                                // empty text and that gap.
                                props.description?.let {
                                    DesignSystemText(
                                        text = it,
                                        style = DesignSystemTypography.Style.Text3,
                                        color = DesignSystemTypography.Color.Secondary,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
