package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the pager to a requested page once, then clears the request.
 */
internal class BulkTicketSaleEventComposablesFooterClosure1x1x3x1(
    private val pagerState: PagerState,
    private val targetPage: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // see if the calling UI component has indicated to perform a scroll to a specific page number
        if (targetPage.value != null && targetPage.value != pagerState.currentPage) {
            // scroll to the target page indicated by the UI component
            targetPage.value?.let { pagerState.animateScrollToPage(it) }

            // target page scroll has been completed, clear the value to avoid constantly re-scrolling
            targetPage.value = null
        }
    }
}
