/*
 * Analytics action of fixed type AD_FULL_PAGE_CLICK, identified by the clicked full-page ad's id.
 */
package com.belravel.wallet.analytics

import com.belravel.wallet.ads.model.WalletFullPageAd

internal class FullPageClickAction(
    private val fullPageAd: WalletFullPageAd?
) : WalletAction {

    override val actionType: WalletActionType
        get() = WalletActionType.AD_FULL_PAGE_CLICK

    /**
     * Null when no ad was passed, so the action then reports no ad id.
     */
    override val actionMinor: String?
        get() = fullPageAd?.id

    override fun toString(): String {
        return "Action {" +
                "Type=$actionType" +
                ", Minor=$actionMinor" +
                "}"
    }

}
