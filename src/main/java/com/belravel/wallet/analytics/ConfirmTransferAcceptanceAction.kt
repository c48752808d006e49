package com.belravel.wallet.analytics

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * Confirmation of the completion for a payment method transfer **acceptance**.
 */
internal class ConfirmTransferAcceptanceAction(private val paymentMethod: PaymentMethod?): WalletAction
{
    override val actionType: WalletActionType get() = WalletActionType.WALLET_ACCEPT_TRANSFER_CONFIRM

    // The minor is the payment method id, or null when the payment method is absent.
    override val actionMinor: String? get() = paymentMethod?.id

    override fun toString(): String = "Action {Type=$actionType, Minor=$actionMinor}"
}
