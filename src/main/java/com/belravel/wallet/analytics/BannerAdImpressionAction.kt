package com.belravel.wallet.analytics

import com.belravel.wallet.ads.model.WalletBannerAd

/**
 * Banner ad impression.
 */
internal class BannerAdImpressionAction(private val bannerAd: WalletBannerAd?) : WalletAction
{
    override fun getActionType(): WalletActionType = WalletActionType.AD_BAN_IMP

    // The minor is the banner ad id, or null when no ad was given.
    override fun getActionMinor(): String? = bannerAd?.id

    override fun toString(): String = "Action {Type=${getActionType()}, Minor=${getActionMinor()}}"
}
