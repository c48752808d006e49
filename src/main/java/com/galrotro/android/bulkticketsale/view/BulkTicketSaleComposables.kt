/*
 * Builds the bulk ticket sale screen from BulkTicketSaleProps.Initialized: a back handler, an exit
 * confirmation dialog, a pager, a navigation controller and a modal bottom sheet inside a themed
 * box. The dialog flag, pager state, nav controller, coroutine scope and sheet state are created
 * here and passed into the closure objects that supply callbacks and content. As a result, the
 * back handler and the dialog buttons act on the same exitDialogShownState. tryNavigateBack
 * chooses between raising that dialog and leaving at once.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps
import com.galrotro.android.compose.extensions.rememberImeState
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.compose.component.bottomsheet.DesignSystemModalBottomSheetLayout
import com.galrotro.android.design.compose.component.dialog.DesignSystemAlertDialog
import com.galrotro.android.design.compose.component.dialog.DesignSystemAlertDialogButtonConfig
import com.galrotro.android.ui.R as CommonR

object BulkTicketSaleComposables {
    @Composable
    fun BulkTicketSaleScaffolding(
        props: BulkTicketSaleProps.Initialized
    ) {
        // The flag is kept as a remembered MutableState, not a plain delegate, so the same state
        // object can be passed to closures and to tryNavigateBack, which write its value.
        val exitDialogShownState = remember { mutableStateOf(false) }
        val exitDialogShown by exitDialogShownState
        // The pager starts on page 0 with no offset, and its page count is supplied by a closure
        // over props.
        val pagerState = rememberPagerState(
            initialPage = 0,
            initialPageOffsetFraction = 0f,
            pageCount = BulkTicketSaleComposablesBulkTicketSaleScaffoldingPagerStateClosure(props)
        )

        BackHandler(
            onBack = BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure(props, pagerState, exitDialogShownState)
        )

        // The dialog is composed only while the flag is true. The dismiss and cancel closures
        // capture only the remembered state object, so they are built once. The exit closure is
        // rebuilt on each recomposition with the current props and pagerState.
        if (exitDialogShown) {
            DesignSystemAlertDialog(
                onDismissRequest = remember { BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure2x1(exitDialogShownState) },
                titleText = stringResource(R.string.bulk_confirm_exit_title),
                contentText = stringResource(R.string.bulk_confirm_exit_body),
                primaryButtonConfig = DesignSystemAlertDialogButtonConfig.Visible(
                    text = stringResource(R.string.bulk_exit),
                    onClick = BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure3(props, pagerState, exitDialogShownState)
                ),
                secondaryButtonConfig = DesignSystemAlertDialogButtonConfig.Visible(
                    text = stringResource(CommonR.string.sg_cancel),
                    onClick = remember { BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure4x1(exitDialogShownState) }
                )
            )
        }

        val navController = rememberNavController()

        val imeState = rememberImeState()
        // This effect restarts when the keyboard shows or hides and when the pager settles on a
        // new page. For example, with the keyboard open, a swipe from page 0 to page 2 reruns it
        // and reports 2. If event props are not loaded, nothing is reported.
        LaunchedEffect(imeState.value, pagerState.settledPage) {
            if (imeState.value) {
                props.eventScreenProps.loadedOrNull()?.onPriceSheetShown?.invoke(pagerState.currentPage)
            }
        }

        val coroutineScope = rememberCoroutineScope()

        // This effect reruns whenever resultsScreenProps changes, and acts only on the Displayed
        // case.
        LaunchedEffect(props.resultsScreenProps) {
            val listingsScreenProps = props.resultsScreenProps

            if (listingsScreenProps is BulkTicketSaleResultsScreenProps.Displayed) {
                // Returning here stops a repeat navigation when a new Displayed value arrives
                // while the results route is already shown.
                if (navController.currentDestination?.route == BulkTicketSaleDestination.ListingsResults.route) return@LaunchedEffect

                navController.navigate(BulkTicketSaleDestination.ListingsResults.route) {
                    // Popping up to the graph id inclusively clears the whole back stack, so back
                    // from the results does not return to earlier pages.
                    popUpTo(navController.graph.id) {
                        inclusive = true
                    }
                }
            }
        }

        Box(modifier = Modifier.background(GalroTroTheme.colors.backgroundPrimary)) {
            // The sheet starts hidden, and its gestures are disabled below, so it cannot be swiped
            // open or closed by the user.
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden
            )

            DesignSystemModalBottomSheetLayout(
                sheetState = sheetState,
                sheetContent = { BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x1(props)(it) },
                sheetGesturesEnabled = false,
                content = { BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2(
                    navController,
                    props,
                    pagerState,
                    exitDialogShownState,
                    coroutineScope,
                    sheetState
                )() }
            )
        }
    }

    // With more than one event the user is asked to confirm before leaving.
    internal fun tryNavigateBack(
        props: BulkTicketSaleProps.Initialized,
        pagerState: PagerState,
        exitDialogShownState: MutableState<Boolean>
    ) {
        // The count falls back to 0 when event props are not loaded. With 3 events the dialog is
        // raised; with 0 or 1, the back callback runs and the exit is tracked.
        val eventCount = props.eventScreenProps.loadedOrNull()?.eventsProps?.size ?: 0
        if (eventCount > 1) {
            exitDialogShownState.value = true
        } else {
            // Leaving is signalled first, then the exit is tracked with the page index the pager
            // is on at that moment.
            props.onUserNavigatedBack.invoke()
            props.trackExit.invoke(pagerState.currentPage)
        }
    }
}
