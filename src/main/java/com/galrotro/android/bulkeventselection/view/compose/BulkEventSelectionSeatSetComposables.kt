/*
 * Draws one performer and venue card: a header with an optional image beside the performer and
 * venue text, then a bordered card listing its seat sets as tappable rows. The outer
 * SeatSetGrouping overload draws each seat set with the inner overload, which Kotlin picks by the
 * props type. It wraps each row's no-argument tap so that the caller gets that row's position in
 * seatSetGroupings. Neither overload holds state: everything shown comes from props, and taps go
 * straight out through the callbacks.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionPerformerVenueGroupingProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionSeatSetProps
import com.galrotro.android.bulkeventselection.view.R
import com.galrotro.android.bulkeventselection.view.util.SeatNameHelper
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.image.compose.SgImage
import com.galrotro.android.ui.R as UiR
import kotlinx.collections.immutable.persistentListOf

internal object BulkEventSelectionSeatSetComposables {

    /**
     * Reports a tap as the index of the seat set within props.seatSetGroupings, not as the seat
     * set itself, so the caller must look the entry up in that same list. For example, tapping the
     * second row invokes the callback with 1.
     */
    @Composable
    fun SeatSetGrouping(
        props: BulkEventSelectionPerformerVenueGroupingProps,
        onUserTappedSeatSetGrouping: (index: Int) -> Unit,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Display the performer & venue description
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(GalroTroTheme.dimensions.contentHorizontalSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image is drawn only when imageUrl is non-null. With no image, the text
                // column starts at the left edge, because the Row's spacing applies only between
                // children that are present.
                props.imageUrl?.let {
                    SgImage(
                        imageUrl = it,
                        contentDescription = null,
                        modifier = Modifier
                            .size(56.dp)
                            .clip(RoundedCornerShape(8.dp))
                    )
                }

                // weight(1f) gives the text column all the width left after the 56dp image, so
                // long performer or venue names wrap instead of pushing past the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DesignSystemText(
                        text = props.performerDescription,
                        style = DesignSystemTypography.Style.Text1Strong,
                        color = DesignSystemTypography.Color.Primary,
                    )

                    DesignSystemText(
                        text = props.venueDescription,
                        style = DesignSystemTypography.Style.Text3,
                        color = DesignSystemTypography.Color.Tertiary,
                    )
                }
            }

            Spacer(Modifier.height(GalroTroTheme.dimensions.contentVerticalSpacingStandard))

            // The border is drawn with the card shape, and the clip uses the same shape. Together
            // they keep row click ripples and dividers inside the rounded corners.
            Column(
                modifier = Modifier
                    .border(1.dp, DesignSystemTheme.colors.borderPrimary, DesignSystemTheme.shapes.card)
                    .clip(DesignSystemTheme.shapes.card),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each row's callback captures its own index and forwards it to the outer
                // callback. Row order therefore matches list order, and that is how a tap maps
                // back to an entry.
                props.seatSetGroupings.forEachIndexed { index, groupingProps ->
                    SeatSetGrouping(
                        props = groupingProps,
                        onUserTappedSeatSetGrouping = {
                            onUserTappedSeatSetGrouping.invoke(index)
                        },
                    )

                    // A divider goes only between rows. Three seat sets get two dividers, and a
                    // single seat set gets none, so no line sits against the card's bottom border.
                    if (index < props.seatSetGroupings.size - 1) {
                        DesignSystemDivider()
                    }
                }
            }

            // The disclaimer sits below the card, not inside its border, and appears only when the
            // props flag is set.
            if (props.displayGroupingDisclaimer) {
                Spacer(Modifier.height(GalroTroTheme.dimensions.contentVerticalSpacingSmall))

                DesignSystemText(
                    text = stringResource(id = R.string.bulk_seat_set_selection_grouping_disclaimer),
                    style = DesignSystemTypography.Style.Text4,
                    color = DesignSystemTypography.Color.Tertiary,
                )
            }
        }
    }

    /**
     * A single full-width row that shows the seat label and the event count, with a chevron pushed
     * to the far end.
     */
    @Composable
    fun SeatSetGrouping(
        props: BulkEventSelectionSeatSetProps,
        onUserTappedSeatSetGrouping: () -> Unit,
    ) {
        // clickable comes before paddingLayoutMargins in the chain. This makes the touch target
        // and ripple cover the padded area as well as the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = onUserTappedSeatSetGrouping,
                )
                .paddingLayoutMargins(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SeatNameHelper builds the label from section, row, start seat and end seat. It
                // needs the current Context, which it gets from LocalContext during composition.
                DesignSystemText(
                    text = SeatNameHelper.getSeatName(
                        LocalContext.current,
                        props.section,
                        props.row,
                        props.startSeat,
                        props.endSeat
                    ),
                    style = DesignSystemTypography.Style.Text1Strong,
                    color = DesignSystemTypography.Color.Primary,
                )

                // eventCount is passed both as the plural quantity and as the format argument. For
                // 3, the plural form for 3 is chosen and 3 is filled into it.
                DesignSystemText(
                    text = pluralStringResource(R.plurals.bulk_event_count, props.eventCount, props.eventCount),
                    style = DesignSystemTypography.Style.Text3,
                    color = DesignSystemTypography.Color.Tertiary,
                )
            }

            // weight(1f) takes up all the free width, which pins the chevron to the end. The
            // widthIn minimum keeps at least the standard horizontal gap when the text is long.
            Spacer(modifier = Modifier
                .widthIn(min = GalroTroTheme.dimensions.contentHorizontalSpacing)
                .weight(1f))

            Icon(
                painter = painterResource(id = UiR.drawable.sg_ic_chevron_right),
                contentDescription = null,
                tint = GalroTroTheme.colors.iconTertiary
            )
        }
    }
}
