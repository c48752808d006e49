package com.belravel.wallet.analytics

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * WalletPage related to accepting a transfer of a payment method.
 */
internal class AcceptTransferPage(private val paymentMethod: PaymentMethod?) : WalletPage
{
    // The minor is the payment method id, or null when the payment method is absent.
    override val pageType: WalletPageType get() = WalletPageType.WALLET_ACCEPT_TRANSFER

    override val pageMinor: String? get() = paymentMethod?.id

    override fun toString(): String = "Page {Type=$pageType, Minor=$pageMinor}"
}
