package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage

/**
 * Called when the preferences are shown: each call dispatches one Preferences.Shown message.
 */
internal class BulkTicketSalePropsCompanionMapToPropsClosure6(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(BulkTicketSaleMessage.Preferences.Shown)
    }
}
