package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps

/**
 * Seat set selection destination: a tapped seat set is reported to the presentation, then the
 * ticket group route is opened with the tapped grouping's keys.
 */
internal class BulkEventSelectionComposablesBulkEventSelectionClosure1x3(
    private val props: BulkEventSelectionProps,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        BulkEventSelectionSeatSetSelectionComposables.SeatSetSelection(
            props = props.seatSetSelectionProps,
            onUserTappedSeatSet = { args ->
                props.onLoadSeatSetGrouping(args)
                navController.navigate(
                    "ticketGroupSelection/${args.domainId}/${args.performerVenueGroupingKey}/${args.seatSetGroupingKey}"
                )
            },
        )
    }
}
