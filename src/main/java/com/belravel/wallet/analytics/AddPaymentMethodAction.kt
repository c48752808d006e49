/*
 * Analytics action for adding a payment method. It has the WALLET_ADD_PAYMENT_METHOD type and a
 * null minor, so toString gives "Action {Type=WALLET_ADD_PAYMENT_METHOD, Minor=null}".
 */
package com.belravel.wallet.analytics

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * Adding a payment method action.
 * */
internal class AddPaymentMethodAction(private val paymentMethod: PaymentMethod?) : WalletAction
{
    override val actionType: WalletActionType get() = WalletActionType.WALLET_ADD_PAYMENT_METHOD

    override val actionMinor: String? get() = null

    override fun toString(): String = "Action {Type=$actionType, Minor=$actionMinor}"
}
