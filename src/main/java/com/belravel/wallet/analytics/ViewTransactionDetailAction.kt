/*
 * Analytics action of fixed type WALLET_TRANSACTIONS_VIEW_DETAIL whose minor value is the opened
 * transaction's id.
 */
package com.belravel.wallet.analytics

import com.belravel.wallet.core.data.transaction.Transaction

internal class ViewTransactionDetailAction(
    private val transaction: Transaction?
) : WalletAction {

    override val actionType: WalletActionType
        get() = WalletActionType.WALLET_TRANSACTIONS_VIEW_DETAIL

    /**
     * Null when the action was built without a transaction.
     */
    override val actionMinor: String?
        get() = transaction?.id

    override fun toString(): String {
        return "Action {" +
                "Type=$actionType" +
                ", Minor=$actionMinor" +
                "}"
    }

}
