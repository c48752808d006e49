package com.belravel.wallet.analytics

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * WalletPage related to a denied decline of transfer of a payment method.
 */
internal class DeclineDeniedPage(private val paymentMethod: PaymentMethod?) : WalletPage
{
    override val pageType: WalletPageType get() = WalletPageType.WALLET_DECLINE_TRANSFER_DENIED

    // The minor is the payment method id, or null when the payment method is absent.
    override val pageMinor: String? get() = paymentMethod?.id

    override fun toString(): String = "Page {Type=$pageType, Minor=$pageMinor}"
}
