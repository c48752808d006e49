/*
 * Analytics page reported as WALLET_HOME with no minor value.
 */
package com.belravel.wallet.analytics

internal class WalkUpPage : WalletPage {

    override val pageType: WalletPageType
        get() = WalletPageType.WALLET_HOME

    override fun toString(): String {
        return "Page {" +
                "Type=$pageType" +
                ", Minor=$pageMinor" +
                "}"
    }

    /**
     * Declared after toString, yet toString still reads this getter, which always returns null.
     */
    override val pageMinor: String?
        get() = null

}
