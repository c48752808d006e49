package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

/**
 * Exit confirmed in the dialog: the dialog closes, the flow is left and the exit is tracked with
 * the current page.
 */
internal class BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure3(
    private val props: BulkTicketSaleProps.Initialized,
    private val pagerState: PagerState,
    private val exitDialogShownState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        exitDialogShownState.value = false
        props.onUserNavigatedBack.invoke()
        props.trackExit.invoke(pagerState.currentPage)
    }
}
