/*
 * Analytics action for cancelling the decline of a payment method transfer, typed
 * WALLET_DECLINE_TRANSFER_CANCEL. The minor is the payment method id, or null without one.
 */
package com.belravel.wallet.analytics

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * Cancel of a payment method transfer declination.
 */
internal class CancelTransferDeclinationAction(private val paymentMethod: PaymentMethod?) : WalletAction
{
    override val actionType: WalletActionType get() = WalletActionType.WALLET_DECLINE_TRANSFER_CANCEL

    override val actionMinor: String? get() = paymentMethod?.id

    override fun toString(): String = "Action {Type=$actionType, Minor=$actionMinor}"
}
