/*
 * Renders a design-time preview of PerformerVenueGrouping rows with fixed sample data. The rows
 * are stacked in a plain Column, and each one gets the same hard-coded performer, venue and
 * seat-set props, so the preview depends on no presentation state.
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

/**
 * Stacks ten identical groupings with repeat(10) to show how the rows look in a long list with
 * long performer and venue text. Each row is checked and marked as verified presale, so those
 * visual states appear together.
 */
@Composable
fun PreviewPerformerVenueGrouping() {
    SgPreview {
        // Column has no scroll modifier, so rows that do not fit the preview's height cannot be
        // reached by scrolling.
        Column {
            // The repeat lambda ignores its index. To vary only some rows, name the index here and
            // branch on it.
            repeat(10) {
                // Each row gets one Abbreviated seat set: section 222, row 27, seats 1 to 4, with
                // availableEventCount 7. That count is above one, so the plural path of any count
                // text is the one shown. The list comes from kotlinx persistentListOf, so a fresh
                // single-item list is built for every row.
                PerformerVenueGrouping(
                    performer = "Sammy Hagar & the Circle - Starland Ballroom",
                    venue = "SUNY, New Paltz, NY",
                    imageUrl = "",
                    selectedSeatSets = persistentListOf(
                        BulkEventSelectionSeatSetProps.Abbreviated(
                            domainId = "1",
                            sectionId = "222",
                            rowId = "27",
                            seatFrom = "1",
                            seatTo = "4",
                            availableEventCount = 7
                        )
                    ),
                    isChecked = true,
                    isVerifiedPresale = true,
                )
            }
        }
    }
}
