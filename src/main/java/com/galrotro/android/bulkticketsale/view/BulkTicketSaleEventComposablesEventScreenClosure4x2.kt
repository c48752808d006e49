package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the edit price action when user taps to edit price for the current event.
 *
 * This launches a coroutine in the provided scope and invokes the edit-price callback
 * with the current page index.
 */
internal class BulkTicketSaleEventComposablesEventScreenClosure4x2(
    private val coroutineScope: CoroutineScope,
    private val props: BulkTicketSaleEventScreenProps,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // The page index is read when the coroutine runs, not when the tap happens. If props
            // are not loaded, nothing is invoked.
            props
                .loadedOrNull()
                ?.onUserTappedEditPrice
                ?.invoke(pagerState.currentPage)
        }
    }
}
