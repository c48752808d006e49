package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage

/**
 * Exit tracking listener: each call dispatches one OnUserExited with the value the view passes.
 */
internal class BulkTicketSalePropsCompanionMapToPropsClosure11(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : (Int) -> Unit {
    override fun invoke(eventIndex: Int) {
        dispatch(BulkTicketSaleMessage.OnUserExited(eventIndex))
    }
}
