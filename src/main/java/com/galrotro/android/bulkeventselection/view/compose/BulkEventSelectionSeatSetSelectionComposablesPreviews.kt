/*
 * Renders the seat set selection screen in four previews, one for each way its grouping rows can
 * arrive: two Loaded lists, then Empty and then Error. Each preview builds its own
 * BulkEventSelectionSeatSetSelectionProps inline rather than reading the shared previewProps, so
 * edits there do not reach these previews. Every callback, including onApply, onEndOfListReached
 * and onGroupingClicked, is a no-op. The Loaded previews set continuePreviews to false and pass
 * fixed lists, so reaching the end of the list asks for nothing more. Only the grouping state and
 * the grouping data differ between the four.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionPerformerVenueGroupingProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionPerformerVenueGroupingsProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionSeatSetProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionSeatSetSelectionProps
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleErrorComposables
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import kotlinx.collections.immutable.persistentListOf

/**
 * Loaded state with a single unchecked grouping. It holds two Abbreviated seat sets in section
 * "222" but in different rows, with available event counts of 7 and 1 and distinct domain ids "1"
 * and "2".
 */
@Composable
fun PreviewSeatSetSelection() {
    // The screen is composed as SgPreview's trailing content lambda, the same wrapping that every
    // preview in this file uses.
    SgPreview {
        // Called with props alone. The navigation destination also supplies onUserTappedSeatSet,
        // which reports the tap and opens the ticket group route; no such navigation is wired into
        // this call.
        SeatSetSelection(
            props = BulkEventSelectionSeatSetSelectionProps(
                onApply = { /* nothing to do, this is a preview callback */ },
                groupingRowsProps = BulkEventSelectionPerformerVenueGroupingsProps.Loaded(
                    rows = persistentListOf(
                        BulkEventSelectionPerformerVenueGroupingProps(
                            imageUrl = "",
                            performerId = "",
                            venueId = "",
                            performer = "New York Mets",
                            venue = "Citi Field, Queens, NY",
                            selectedSeatSets = persistentListOf(
                                BulkEventSelectionSeatSetProps.Abbreviated(
                                    domainId = "1",
                                    sectionId = "222",
                                    rowId = "27",
                                    seatFrom = "1",
                                    seatTo = "4",
                                    availableEventCount = 7
                                ),
                                BulkEventSelectionSeatSetProps.Abbreviated(
                                    domainId = "2",
                                    sectionId = "222",
                                    rowId = "16",
                                    seatFrom = "1",
                                    seatTo = "2",
                                    availableEventCount = 1
                                ),
                            ),
                            isChecked = false,
                        ),
                    ),
                    continuePreviews = false,
                    onEndOfListReached = { /* nothing to do, this is a preview callback */ },
                ),
                onGroupingClicked = { /* nothing to do, this is a preview callback */ },
            ),
        )
    }
}

/**
 * Loaded state with two groupings that repeat domain ids. The first grouping has two seat sets, in
 * rows "16" and "17", that both use domainId "2". The second grouping's only seat set reuses
 * domainId "1" from the first grouping. As a result, the rows share a domain id both within a
 * grouping and across groupings.
 */
@Composable
fun PreviewSeatSetSelectionWithUnavailableDomains() {
    SgPreview {
        // Each grouping sets isChecked explicitly, first false and then true, so one preview shows
        // a checked grouping row and an unchecked one side by side.
        SeatSetSelection(
            props = BulkEventSelectionSeatSetSelectionProps(
                onApply = { /* nothing to do, this is a preview callback */ },
                groupingRowsProps = BulkEventSelectionPerformerVenueGroupingsProps.Loaded(
                    rows = persistentListOf(
                        BulkEventSelectionPerformerVenueGroupingProps(
                            imageUrl = "",
                            performerId = "",
                            venueId = "",
                            performer = "New York Mets",
                            venue = "Citi Field, Queens, NY",
                            selectedSeatSets = persistentListOf(
                                BulkEventSelectionSeatSetProps.Abbreviated(
                                    domainId = "1",
                                    sectionId = "222",
                                    rowId = "27",
                                    seatFrom = "1",
                                    seatTo = "4",
                                    availableEventCount = 7
                                ),
                                BulkEventSelectionSeatSetProps.Abbreviated(
                                    domainId = "2",
                                    sectionId = "222",
                                    rowId = "16",
                                    seatFrom = "1",
                                    seatTo = "2",
                                    availableEventCount = 1
                                ),
                                BulkEventSelectionSeatSetProps.Abbreviated(
                                    domainId = "2",
                                    sectionId = "222",
                                    rowId = "17",
                                    seatFrom = "1",
                                    seatTo = "2",
                                    availableEventCount = 1
                                ),
                            ),
                            isChecked = false,
                        ),
                        BulkEventSelectionPerformerVenueGroupingProps(
                            imageUrl = "",
                            performerId = "",
                            venueId = "",
                            performer = "Taylor Swift | The Eras Tour",
                            venue = "Estádio Nilton Santos, Rio de Janeiro, Brazil",
                            selectedSeatSets = persistentListOf(
                                BulkEventSelectionSeatSetProps.Abbreviated(
                                    domainId = "1",
                                    sectionId = "106",
                                    rowId = "15",
                                    seatFrom = "5",
                                    seatTo = "6",
                                    availableEventCount = 1
                                ),
                            ),
                            isChecked = true,
                        ),
                    ),
                    continuePreviews = false,
                    onEndOfListReached = { /* nothing to do, this is a preview callback */ },
                ),
                onGroupingClicked = { /* nothing to do, this is a preview callback */ },
            ),
        )
    }
}

/**
 * Empty state: groupingRowsProps is the Empty value itself rather than a Loaded list with no rows.
 * For that reason the props carry no rows, no continuePreviews flag and no onEndOfListReached
 * callback.
 */
@Composable
fun PreviewSeatSetSelectionEmptyState() {
    SgPreview {
        // Only groupingRowsProps differs from a Loaded setup here; onApply and onGroupingClicked
        // are still passed as no-ops.
        SeatSetSelection(
            props = BulkEventSelectionSeatSetSelectionProps(
                onApply = { /* nothing to do, this is a preview callback */ },
                groupingRowsProps = BulkEventSelectionPerformerVenueGroupingsProps.Empty,
                onGroupingClicked = { /* nothing to do, this is a preview callback */ },
            ),
        )
    }
}

/**
 * Error state: like Empty, Error is passed as a single value with no arguments. The props
 * therefore supply no error text or list callbacks of their own, and only onApply and
 * onGroupingClicked remain.
 */
@Composable
fun PreviewSeatSetSelectionError() {
    SgPreview {
        // How the Error value looks is decided by SeatSetSelection itself, since nothing in these
        // props describes the failure.
        SeatSetSelection(
            props = BulkEventSelectionSeatSetSelectionProps(
                onApply = { /* nothing to do, this is a preview callback */ },
                groupingRowsProps = BulkEventSelectionPerformerVenueGroupingsProps.Error,
                onGroupingClicked = { /* nothing to do, this is a preview callback */ },
            ),
        )
    }
}
