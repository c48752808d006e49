/*
 * Analytics page of fixed type WALLET_RETRACT_TRANSFER whose minor value is the given payment
 * method's id.
 */
package com.belravel.wallet.analytics

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

internal class RetractTransferPage(
    private val paymentMethod: PaymentMethod?
) : WalletPage {

    override val pageType: WalletPageType
        get() = WalletPageType.WALLET_RETRACT_TRANSFER

    /**
     * Read on every access; null when no payment method was passed.
     */
    override val pageMinor: String?
        get() = paymentMethod?.id

    override fun toString(): String {
        return "Page {" +
                "Type=$pageType" +
                ", Minor=$pageMinor" +
                "}"
    }

}
