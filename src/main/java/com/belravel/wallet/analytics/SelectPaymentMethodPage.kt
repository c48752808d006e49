/*
 * Analytics page of type WALLET_SELECT_PAYMENT_METHOD that carries no minor value.
 */
package com.belravel.wallet.analytics

internal class SelectPaymentMethodPage : WalletPage {

    override val pageType: WalletPageType
        get() = WalletPageType.WALLET_SELECT_PAYMENT_METHOD

    override fun toString(): String {
        return "Page {" +
                "Type=$pageType" +
                ", Minor=$pageMinor" +
                "}"
    }

    /**
     * Always null, so toString prints Minor=null.
     */
    override val pageMinor: String?
        get() = null

}
