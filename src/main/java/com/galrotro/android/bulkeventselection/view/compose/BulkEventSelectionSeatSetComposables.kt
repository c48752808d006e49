package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionSeatSetProps
import com.galrotro.android.design.compose.preview.SgPreview
import kotlinx.collections.immutable.persistentListOf

/**
 * Stacks ten identical groupings with repeat(10) to show how the rows look in a long list with
 * long performer and venue text. Each row is checked and marked as verified presale, so those
 * visual states appear together.
 */
@Composable
fun PreviewPerformerVenueGrouping() {
    SgPreview {
        Column {
            repeat(10) {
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
