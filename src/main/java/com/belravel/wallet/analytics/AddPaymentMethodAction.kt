package com.belravel.wallet.analytics

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * Adding a payment method action.
 * */
internal class AddPaymentMethodAction(private val paymentMethod: PaymentMethod?) : WalletAction
{
    override fun getActionType(): WalletActionType = WalletActionType.WALLET_ADD_PAYMENT_METHOD

    // The minor is always null here, even when a payment method is supplied.
    override fun getActionMinor(): String? = null

    override fun toString(): String = "Action {Type=${getActionType()}, Minor=${getActionMinor()}}"
}
