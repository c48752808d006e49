package com.galrotro.android.bulkticketsale.view

/**
 * Passes the first page's price card bottom-half position on to the screen's background.
 */
internal class BulkTicketSaleEventComposablesBulkTicketSaleContentClosure1x2x1x2x1(
    private val onBackgroundPositionDetermined: (Float) -> Unit,
) : (Float) -> Unit {
    override fun invoke(y: Float) {
        onBackgroundPositionDetermined(y)
    }
}
