package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

/**
 * Back from the event screen: asks before leaving when several events are being listed,
 * otherwise leaves.
 */
internal class BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x3x1(
    private val props: BulkTicketSaleProps.Initialized,
    private val pagerState: PagerState,
    private val showExitDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        BulkTicketSaleComposables.tryNavigateBack(props, pagerState, showExitDialog)
    }
}
