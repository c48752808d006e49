package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the pager to the pending target page, if any, and then clears it.
 */
internal class BulkTicketSalePriceCardComposablesPriceCardTopHalfClosure1x1(
    private val targetPage: MutableState<Int?>,
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when no target is pending.
        targetPage.value?.let { page ->
            pagerState.animateScrollToPage(page)
            // Cleared only after the scroll animation completes; if the coroutine is cancelled
            // mid-scroll, the target stays pending.
            targetPage.value = null
        }
    }
}
