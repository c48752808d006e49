package com.belravel.wallet.analytics

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * WalletPage related to a successful accept transfer of a payment method.
 */
internal class AcceptCompletedPage(private val paymentMethod: PaymentMethod?) : WalletPage
{
    // The minor is the payment method id, or null when no payment method was given.
    override fun getPageType(): WalletPageType = WalletPageType.WALLET_ACCEPT_TRANSFER_COMPLETED

    override fun getPageMinor(): String? = paymentMethod?.id

    override fun toString(): String = "Page {Type=${getPageType()}, Minor=${getPageMinor()}}"
}
