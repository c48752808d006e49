package com.belravel.wallet.analytics

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * WalletPage related to accepting a transfer of a payment method.
 */
internal class AcceptTransferPage(private val paymentMethod: PaymentMethod?) : WalletPage
{
    // The minor is the payment method id, or null when the payment method is absent.
    override fun getPageType(): WalletPageType = WalletPageType.WALLET_ACCEPT_TRANSFER

    override fun getPageMinor(): String? = paymentMethod?.id

    override fun toString(): String = "Page {Type=${getPageType()}, Minor=${getPageMinor()}}"
}
