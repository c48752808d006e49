/*
 * Forwards each no-argument call to the initialized props' finish-listing callback, keeping no
 * state and adding no checks of its own.
 */
package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

/**
 * Finish listing on the results screen.
 */
internal class BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x2x1x12x1(
    private val props: BulkTicketSaleProps.Initialized,
) : () -> Unit {
    override fun invoke() {
        props.onUserTappedFinishListing()
    }
}
