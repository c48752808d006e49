package com.galrotro.mytickets.legacy

/**
 * Host-side analytics for accepting and declining an incoming transfer. The My Tickets list passes
 * false for fromTransferDetails: the answer was given on the list, not on the transfer's own screen.
 */
interface TransferAcceptDeclineAnalytics {
    fun onTransferAcceptSuccess(fromTransferDetails: Boolean)

    fun onTransferAcceptError(fromTransferDetails: Boolean)

    fun onTransferDeclineSuccess(fromTransferDetails: Boolean)

    fun onTransferDeclineError(fromTransferDetails: Boolean)
}
