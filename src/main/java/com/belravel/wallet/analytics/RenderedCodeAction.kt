/*
 * Analytics action of type WALLET_RENDERED_CODE whose minor value is the code object's own code
 * string, not an id.
 */
package com.belravel.wallet.analytics

import com.belravel.wallet.core.data.code.Code

internal class RenderedCodeAction(
    private val code: Code?
) : WalletAction {

    override val actionType: WalletActionType
        get() = WalletActionType.WALLET_RENDERED_CODE

    /**
     * Null when no code object was passed.
     */
    override val actionMinor: String?
        get() = code?.code

    override fun toString(): String {
        return "Action {" +
                "Type=$actionType" +
                ", Minor=$actionMinor" +
                "}"
    }

}
