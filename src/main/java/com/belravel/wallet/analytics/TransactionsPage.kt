/*
 * Analytics page of type WALLET_TRANSACTIONS that carries no minor value.
 */
package com.belravel.wallet.analytics

internal class TransactionsPage : WalletPage {

    override val pageType: WalletPageType
        get() = WalletPageType.WALLET_TRANSACTIONS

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
