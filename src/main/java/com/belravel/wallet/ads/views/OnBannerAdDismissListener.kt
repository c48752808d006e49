/*
 * Callback run when the user closes a banner ad, receiving that ad.
 */
package com.belravel.wallet.ads.views

import com.belravel.wallet.ads.model.WalletBannerAd

interface OnBannerAdDismissListener {
    fun onBannerAdDismiss(ad: WalletBannerAd?)
}
