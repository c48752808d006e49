package com.galrotro.android.bulkticketsale.view

/**
 * The footer button does nothing while the summary is loading.
 */
internal object BulkTicketSaleSummaryComposablesFooterButtonConfigClosure1x2 : () -> Unit {
    override fun invoke() {}
}
