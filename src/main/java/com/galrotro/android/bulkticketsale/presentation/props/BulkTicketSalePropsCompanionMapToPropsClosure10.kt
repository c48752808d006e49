package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage

/**
 * Back navigation listener: each call dispatches one UserNavigatedBack message.
 */
internal class BulkTicketSalePropsCompanionMapToPropsClosure10(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(BulkTicketSaleMessage.UserNavigatedBack)
    }
}
