package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.pager.PagerState

// One-based number of the page the pager has settled on.
internal class EventTicketsListingTransferComposablesEventTicketsListingTransferCarouselViewCurrentPageClosure2x1(
    private val pagerState: PagerState
) : Function0<Int> {
    /**
     * The settled page is zero-based, so adding one gives a display number, for example page 0
     * becomes 1.
     */
    override fun invoke(): Int = pagerState.settledPage.plus(1)
}
