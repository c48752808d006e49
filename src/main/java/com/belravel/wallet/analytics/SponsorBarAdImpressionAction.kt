/*
 * Analytics action of fixed type AD_SPO_BAR_IMP, identified by the shown sponsor ad's id.
 */
package com.belravel.wallet.analytics

import com.belravel.wallet.ads.model.WalletSponsorAd

internal class SponsorBarAdImpressionAction(
    private val sponsorAd: WalletSponsorAd?
) : WalletAction {

    override val actionType: WalletActionType
        get() = WalletActionType.AD_SPO_BAR_IMP

    /**
     * Null when no sponsor ad was passed.
     */
    override val actionMinor: String?
        get() = sponsorAd?.id

    override fun toString(): String {
        return "Action {" +
                "Type=$actionType" +
                ", Minor=$actionMinor" +
                "}"
    }

}
