package com.belravel.wallet.analytics

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * WalletPage related to a successful accept transfer of a payment method.
 */
internal class AcceptCompletedPage(private val paymentMethod: PaymentMethod?) : WalletPage
{
    // The minor is the payment method id, or null when no payment method was given.
    override val pageType: WalletPageType get() = WalletPageType.WALLET_ACCEPT_TRANSFER_COMPLETED

    override val pageMinor: String? get() = paymentMethod?.id

    override fun toString(): String = "Page {Type=$pageType, Minor=$pageMinor}"
}
