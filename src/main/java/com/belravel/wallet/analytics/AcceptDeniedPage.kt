package com.belravel.wallet.analytics

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * WalletPage related to a denied accept transfer of a payment method.
 */
internal class AcceptDeniedPage(private val paymentMethod: PaymentMethod?) : WalletPage
{
    // The minor is the payment method id, or null when the payment method is absent.
    override val pageType: WalletPageType get() = WalletPageType.WALLET_ACCEPT_TRANSFER_DENIED

    override val pageMinor: String? get() = paymentMethod?.id

    override fun toString(): String = "Page {Type=$pageType, Minor=$pageMinor}"
}
