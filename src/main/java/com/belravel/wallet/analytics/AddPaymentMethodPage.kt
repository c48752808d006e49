package com.belravel.wallet.analytics

/**
 * Adding a payment method WalletPage.
 */
internal class AddPaymentMethodPage : WalletPage
{
    override fun getPageType(): WalletPageType = WalletPageType.WALLET_ADD_PAYMENT_METHOD

    // No minor value, since this page has no associated item.
    override fun getPageMinor(): String? = null

    override fun toString(): String = "Page {Type=${getPageType()}, Minor=${getPageMinor()}}"
}
