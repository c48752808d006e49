/*
 * Analytics action of fixed type WALLET_DISABLE_PAYMENT_METHOD that carries the affected payment
 * method's id as its minor value.
 */
package com.belravel.wallet.analytics

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

internal class DisablePaymentMethodAction(
    private val paymentMethod: PaymentMethod?
) : WalletAction {

    override val actionType: WalletActionType
        get() = WalletActionType.WALLET_DISABLE_PAYMENT_METHOD

    /**
     * Null when the action was built without a payment method.
     */
    override val actionMinor: String?
        get() = paymentMethod?.id

    override fun toString(): String {
        return "Action {" +
                "Type=$actionType" +
                ", Minor=$actionMinor" +
                "}"
    }

}
