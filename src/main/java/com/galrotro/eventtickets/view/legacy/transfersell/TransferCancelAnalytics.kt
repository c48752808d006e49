package com.galrotro.eventtickets.view.legacy.transfersell

/**
 * Host-side analytics for cancelling a pending transfer from the event tickets screen.
 */
interface TransferCancelAnalytics {
    fun onTransferCancelSuccess()

    fun onTransferCancelError()
}
