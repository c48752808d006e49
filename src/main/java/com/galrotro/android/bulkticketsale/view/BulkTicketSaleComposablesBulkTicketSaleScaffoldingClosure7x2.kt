/*
 * Builds the navigation host for the bulk ticket sale flow, with four routes: Event as the start,
 * then Summary, Pending and ListingsResults, each with its own transitions and content. The class
 * is a composable function object. It captures the nav controller, initialized props, pager state,
 * exit-dialog flag, coroutine scope and disclaimer sheet state, and hands them to each screen's
 * content. Summary callbacks pop back to Event, can scroll the pager to a chosen page, and can
 * move to Pending while clearing the back stack.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Only the Event content receives the exit-dialog flag and disclaimer sheet state. The Summary
 * callbacks use the pager and coroutine scope directly.
 */
internal class BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2(
    private val navController: NavHostController,
    private val props: BulkTicketSaleProps.Initialized,
    private val pagerState: PagerState,
    private val showExitDialog: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val disclaimerBottomSheetState: ModalBottomSheetState
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Event is the start destination, so it is the first entry on this host's back stack.
        NavHost(
            navController = navController,
            startDestination = BulkTicketSaleDestination.Event.route
        ) {
            // Each time the route is shown, content builds a new Closure7x2x1x3 object and invokes
            // it with the animated scope as receiver and the back stack entry.
            composable(
                BulkTicketSaleDestination.Event.route,
                exitTransition = BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x1,
                popEnterTransition = BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x2,
                content = { BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x3(
                    props,
                    navController,
                    pagerState,
                    showExitDialog,
                    coroutineScope,
                    disclaimerBottomSheetState
                )(this, it) }
            )

            // Both the back and edit callbacks pop to Event with inclusive false, so Event stays
            // on the stack as the visible entry instead of being removed too.
            composable(
                BulkTicketSaleDestination.Summary.route,
                enterTransition = BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x4,
                exitTransition = BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x5,
                popExitTransition = BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x6,
                content = {
                    BulkTicketSaleSummaryComposables.SummaryScreen(
                        props = props.summaryScreenProps,
                        preferencesProps = props.preferencesProps,
                        onUserNavigatedBack = {
                            navController.popBackStack(BulkTicketSaleDestination.Event.route, false)
                        },
                        onUserTappedEditFromSummary = {
                            navController.popBackStack(BulkTicketSaleDestination.Event.route, false)
                            coroutineScope.launch {
                                // scrollToPage suspends, so it runs in the captured scope. The
                                // loaded props' edit callback is invoked right after the launch
                                // and does not wait for the scroll. If loadedOrNull or
                                // onUserTappedEdit yields null, no callback runs.
                                pagerState.scrollToPage(it)
                            }

                            props.summaryScreenProps.loadedOrNull()?.onUserTappedEdit?.invoke(it)
                        },
                        onNavigateToPendingScreen = {
                            navController.navigate(BulkTicketSaleDestination.Pending.route) {
                                // Clear the whole graph so the pending screen becomes the only entry
                                popUpTo(navController.graph.id) {
                                    // Because inclusive is true, the graph's own entry is popped
                                    // as well. No earlier screen of this flow remains to go back
                                    // to from Pending.
                                    inclusive = true
                                }
                            }
                        }
                    )
                }
            )

            // Pending slides in and out toward the start side. Pop transitions are not set here,
            // so the host's defaults apply.
            composable(
                BulkTicketSaleDestination.Pending.route,
                enterTransition = {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
                },
                exitTransition = {
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
                },
                content = { BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x10(props)(this, it) }
            )

            // Only an enter transition is given, so exit and pop transitions fall back to the
            // NavHost defaults.
            composable(
                BulkTicketSaleDestination.ListingsResults.route,
                enterTransition = BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x11,
                content = { BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x12(props)(this, it) }
            )
        }
    }
}
