/*
 * Requests a wallet ticket for the given service id using the core manager's auth ticket, and on
 * success stores the ticket and its expiry on the manager before returning the ticket. Registered
 * ticket callbacks hear true or false depending on the outcome, so listeners learn of failures
 * too; callers receive null, the ticket, or the parsed error and must check its type.
 */
package com.belravel.wallet.core.network

import android.util.Log
import com.belravel.wallet.core.WalletCoreManager
import com.belravel.wallet.core.data.result.WalletErrorUtils
import com.belravel.wallet.core.data.ticket.WalletTicketRequest
import kotlinx.coroutines.CoroutineScope

internal class WalletRequestUtilCompanionGetWalletTicketClosure2(
    private val serviceId: String?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val walletTicketRequest = WalletTicketRequest(WalletCoreManager.getInstance()?.authTicket)
        // An unset service ends the call with null before any callback is notified.
        val service = WalletRequestUtil.sInstance ?: return null
        val response = service.getTicket(serviceId, walletTicketRequest)
        val result = response.body()

        return if (response.isSuccessful && result != null) {
            val walletTicket = result.walletTicket
            Log.d(REQUEST_TAG, "Success getting wallet ticket")
            WalletCoreManager.getInstance()?.walletTicket = walletTicket
            WalletCoreManager.getInstance()?.setWalletTicketExpiration(result.walletExpireTime.toString())
            WalletCoreManager.getInstance()?.ticketCallbacks?.forEach { it?.onTicketUpdated(true) }
            walletTicket
        } else {
            val apiError = WalletErrorUtils.parseError(response)
            Log.e(
                REQUEST_TAG,
                "Error getting wallet ticket ${apiError.mCode} title ${apiError.mTitle} message ${apiError.mMessage}"
            )
            WalletCoreManager.getInstance()?.ticketCallbacks?.forEach { it?.onTicketUpdated(false) }
            apiError
        }
    }
}
