/*
 * Analytics action for a banner ad impression, typed AD_BAN_IMP, whose minor value is the banner
 * ad id, or null without an ad.
 */
package com.belravel.wallet.analytics

import com.belravel.wallet.ads.model.WalletBannerAd

/**
 * Banner ad impression.
 */
internal class BannerAdImpressionAction(private val bannerAd: WalletBannerAd?) : WalletAction
{
    override val actionType: WalletActionType get() = WalletActionType.AD_BAN_IMP

    override val actionMinor: String? get() = bannerAd?.id

    override fun toString(): String = "Action {Type=$actionType, Minor=$actionMinor}"
}
