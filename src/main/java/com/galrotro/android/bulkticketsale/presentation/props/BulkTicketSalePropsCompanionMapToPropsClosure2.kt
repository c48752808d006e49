package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage

/**
 * Quantity picker listener: each call dispatches one UserSelectedQuantity with the chosen quantity.
 */
internal class BulkTicketSalePropsCompanionMapToPropsClosure2(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        dispatch(BulkTicketSaleMessage.Preferences.UserSelectedQuantity(quantity))
    }
}
