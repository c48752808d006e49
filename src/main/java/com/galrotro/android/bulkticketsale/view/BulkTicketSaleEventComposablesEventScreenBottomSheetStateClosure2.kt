/*
 * Suspend callback that passes a bottom sheet dismissal to the onBottomSheetDismissed handler from
 * loadedOrNull(), and does nothing when either of them is null.
 */
package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps

internal class BulkTicketSaleEventComposablesEventScreenBottomSheetStateClosure2(
    private val props: BulkTicketSaleEventScreenProps,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // notify that the bottom sheet has been dismissed
        props.loadedOrNull()?.onBottomSheetDismissed?.invoke()
    }
}
