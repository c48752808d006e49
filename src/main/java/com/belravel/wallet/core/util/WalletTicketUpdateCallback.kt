/*
 * Callback that reports whether a wallet ticket update succeeded.
 */
package com.belravel.wallet.core.util

interface WalletTicketUpdateCallback {
    fun onTicketUpdated(success: Boolean)
}
