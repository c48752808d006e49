/*
 * Callback run when the user closes a full-page ad, receiving that ad.
 */
package com.belravel.wallet.ads.views

import com.belravel.wallet.ads.model.WalletFullPageAd

interface OnFullPageAdDismissListener {
    fun onFullPageAdDismiss(ad: WalletFullPageAd?)
}
