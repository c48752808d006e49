/*
 * Callback contract for delivering a loaded WalletAdPage or reporting a failed load.
 */
package com.belravel.wallet.ads

interface OnAdsLoadListener {
    fun onSuccess(adPage: WalletAdPage)
    /**
     * Both the page and the message may be null on failure.
     */
    fun onError(adPage: WalletAdPage?, e: String?)
}
