package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles navigation to summary or first incomplete event when user taps the summary button.
 *
 * This function:
 * 1. Launches the navigation action on the coroutine scope
 * 2. Navigates to either the summary or the first incomplete event
 * 3. Invokes the summary-tapped callback with the current page index
 */
internal class BulkTicketSaleEventComposablesEventScreenClosure4x1(
    private val coroutineScope: CoroutineScope,
    private val props: BulkTicketSaleEventScreenProps,
    private val navController: NavHostController,
    private val pagerState: PagerState,
) : () -> Unit {
    /**
     * Each tap launches its own coroutine, so rapid taps can run several navigations at once.
     */
    override fun invoke() {
        coroutineScope.launch {
            // This call suspends, so the callback below waits for it to return. If props are not
            // loaded, the callback is skipped.
            BulkTicketSaleEventComposables.navigateToSummaryOrFirstIncompleteEvent(
                props = props,
                navController = navController,
                pagerState = pagerState,
            )
            // Runs after navigation finishes, so the page index is the one reached
            props.loadedOrNull()?.onUserTappedSummary?.invoke(pagerState.currentPage)
        }
    }
}
