/*
 * Supplies the price card's composable body as a callable object. Calling it lays out the top half
 * above the bottom half. The top half gets the pager state, the page index and the edit-price and
 * summary callbacks. When a position listener is given, the bottom half reports its y offset
 * relative to the root each time it is positioned. Otherwise it gets a plain Modifier.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps

/**
 * Content of the price card: the top half above the bottom half in a column.
 */
internal class BulkTicketSalePriceCardComposablesPriceCardClosure(
    private val props: BulkTicketSaleEventProps,
    private val pagerState: PagerState,
    private val onUserTappedEditPrice: () -> Unit,
    private val onNavigateToSummary: () -> Unit,
    private val page: Int,
    private val onBackgroundPositionDetermined: ((Float) -> Unit)?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The with block brings the helpers declared in BulkTicketSalePriceCardComposables
            // into scope.
            with(BulkTicketSalePriceCardComposables) {
                PriceCardTopHalf(
                    props = props,
                    state = pagerState,
                    onUserTappedEditPrice = onUserTappedEditPrice,
                    onNavigateToSummary = onNavigateToSummary,
                    page = page,
                )
                PriceCardBottomHalf(
                    // Reports the vertical position of the bottom half within the root
                    modifier = onBackgroundPositionDetermined?.let {
                        // The listener runs again whenever the global layout position is
                        // recalculated, not just once.
                        Modifier.onGloballyPositioned { layoutCoordinates ->
                            it(layoutCoordinates.positionInRoot().y)
                        }
                    } ?: Modifier,
                    props = props,
                )
            }
        }
    }
}
