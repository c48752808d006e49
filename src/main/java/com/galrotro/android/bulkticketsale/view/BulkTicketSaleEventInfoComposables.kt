/*
 * Draws a one-line event summary: an optional away-team logo, then a column with the event title
 * above its formatted date and time. The Style value is read in several places. It picks the logo
 * URL, the title color and the shimmer style, so both styles render in a matching way. When
 * loadedOrNull() gives nothing, the title falls back to a placeholder string and the date to
 * DateTbdTimeTbd. Both text lines shimmer while isLoading() is true.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventInfoProps
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.image.compose.SgImage
import com.galrotro.domain.common.model.event.Event
import com.galrotro.formatting.date.compose.formattedEventDateTime

internal object BulkTicketSaleEventInfoComposables {

    /**
     * The title and date lines are laid out in a column next to the logo, using the theme's
     * horizontal content spacing. maxLines caps only the title. The date line has no limit, and
     * the Int.MAX_VALUE default lets the title wrap freely unless a caller sets a cap.
     */
    @Composable
    fun EventInfo(
        modifier: Modifier = Modifier,
        props: BulkTicketSaleEventInfoProps,
        style: Style,
        maxLines: Int = Int.MAX_VALUE,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The logo slot appears only for the Loaded.WithVisitingTeamLogo variant. For any
            // other props, the text column starts at the row's leading edge.
            if (props is BulkTicketSaleEventInfoProps.Loaded.WithVisitingTeamLogo) {
                SgImage(
                    imageUrl = when (style) {
                        // PrimaryAlt takes the dark-background logo URL, matching the PrimaryAlt
                        // title color and shimmer chosen below.
                        Style.Primary -> props.awayTeamLogoUrl
                        Style.PrimaryAlt -> props.awayTeamLogoDarkBackgroundUrl
                    },
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // If loadedOrNull() is null, the placeholder string fills the title, so the line
                // still has text beneath the shimmer.
                DesignSystemText(
                    text = props.loadedOrNull()?.eventTitle ?: stringResource(id = R.string.bulk_event_title_placeholder),
                    style = DesignSystemTypography.Style.Text1Strong,
                    color = when (style) {
                        Style.Primary -> DesignSystemTypography.Color.Primary
                        Style.PrimaryAlt -> DesignSystemTypography.Color.PrimaryAlt
                    },
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .bulkShimmer(shouldShimmer = props.isLoading(), style = when (style) {
                            Style.Primary -> BulkShimmerStyle.Primary
                            Style.PrimaryAlt -> BulkShimmerStyle.PrimaryAlt
                        }),
                    maxLines = maxLines,
                )
                // The date line uses the Tertiary color in both styles. Only its shimmer follows
                // Style. Without loaded data, it formats DateTbdTimeTbd instead of a real date.
                DesignSystemText(
                    text = formattedEventDateTime(
                        eventDateTime = props.loadedOrNull()?.eventDateAndTime ?: Event.DateTime.DateTbdTimeTbd,
                    ),
                    style = DesignSystemTypography.Style.Text3,
                    color = DesignSystemTypography.Color.Tertiary,
                    modifier = Modifier
                        .bulkShimmer(shouldShimmer = props.isLoading(), style = when (style) {
                            Style.Primary -> BulkShimmerStyle.Primary
                            Style.PrimaryAlt -> BulkShimmerStyle.PrimaryAlt
                        }),
                )
            }
        }
    }

    /**
     * Primary uses the default logo, text color and shimmer. PrimaryAlt swaps in the
     * dark-background logo, the alternate title color and the alternate shimmer.
     */
    enum class Style {
        Primary,
        PrimaryAlt,
    }
}
