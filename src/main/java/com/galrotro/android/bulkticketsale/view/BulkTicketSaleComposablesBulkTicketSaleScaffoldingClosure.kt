package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

/**
 * System back: asks before leaving when several events are being listed, otherwise leaves.
 */
internal class BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure(
    private val props: BulkTicketSaleProps.Initialized,
    private val pagerState: PagerState,
    private val exitDialogShownState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        BulkTicketSaleComposables.tryNavigateBack(props, pagerState, exitDialogShownState)
    }
}
