/*
 * Props for the seat-set selection screen: two callbacks plus the performer-venue groupings state.
 */
package com.galrotro.android.bulkeventselection.presentation.props

data class BulkEventSelectionSeatSetSelectionProps(
    val onNavigationIconTapped: () -> Unit,
    val performerVenueGroupingsProps: BulkEventSelectionPerformerVenueGroupingsProps,
    val onShown: () -> Unit,
)
