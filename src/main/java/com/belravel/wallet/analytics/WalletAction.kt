/*
 * Contract for analytics actions: a type plus an optional minor identifier.
 */
package com.belravel.wallet.analytics

interface WalletAction {

    val actionType: WalletActionType

    val actionMinor: String?

}
