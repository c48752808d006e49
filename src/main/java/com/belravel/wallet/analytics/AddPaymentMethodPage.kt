/*
 * Analytics page for adding a payment method, with the WALLET_ADD_PAYMENT_METHOD type and a minor
 * value that is always null.
 */
package com.belravel.wallet.analytics

/**
 * Adding a payment method WalletPage.
 */
internal class AddPaymentMethodPage : WalletPage
{
    override val pageType: WalletPageType get() = WalletPageType.WALLET_ADD_PAYMENT_METHOD

    override val pageMinor: String? get() = null

    override fun toString(): String = "Page {Type=$pageType, Minor=$pageMinor}"
}
