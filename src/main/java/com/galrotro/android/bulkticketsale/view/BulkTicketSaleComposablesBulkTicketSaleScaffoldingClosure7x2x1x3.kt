/*
 * Draws the event screen as a navigation destination, passing it the sale props, navigation
 * controller and pager state held by the enclosing scaffold. Back handling goes to a separate
 * callback object, which receives the props, the same pager state and the exit-dialog flag. When a
 * disclaimer opener is passed, tapping it shows the disclaimer sheet through the captured
 * coroutine scope. Neither the opener nor the back callback is created by the caller, so the
 * caller only supplies the shared states they act on.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkPriceDisclaimerBottomSheetProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x3(
    private val props: BulkTicketSaleProps.Initialized,
    private val navController: NavHostController,
    private val pagerState: PagerState,
    private val showExitDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val disclaimerBottomSheetState: ModalBottomSheetState,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // The sheet state taken from props is a different object from the disclaimer sheet state
        // that the opener below shows.
        BulkTicketSaleEventComposables.EventScreen(
            eventScreenProps = props.eventScreenProps,
            preferencesProps = props.preferencesProps,
            bottomSheetState = props.bottomSheetState,
            back = BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x3x1(props, pagerState, showExitDialog),
            navController = navController,
            pagerState = pagerState,
            // Only offered while the price disclaimer sheet is visible
            openDisclaimerBottomSheet = props.takeIf { props ->
                props.disclaimerBottomSheetProps is BulkPriceDisclaimerBottomSheetProps.Visible
            }?.let {
                {
                    // show() suspends until the sheet finishes animating, so it runs in a
                    // coroutine and the tap handler returns at once.
                    coroutineScope.launch {
                        disclaimerBottomSheetState.show()
                    }
                }
            },
        )
    }
}
