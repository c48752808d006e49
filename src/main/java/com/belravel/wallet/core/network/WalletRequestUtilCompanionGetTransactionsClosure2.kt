/*
 * Fetches the transaction list for a service ID through the shared WalletAPIService and returns a
 * Transactions object, an APIError, or null, leaving the caller to sort them by type.
 */
package com.belravel.wallet.core.network

import android.util.Log
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.result.WalletErrorUtils
import com.belravel.wallet.core.data.transaction.Transactions
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Retrieves the list of transactions.
 */
internal class WalletRequestUtilCompanionGetTransactionsClosure2(
    private val serviceID: String?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val requestUtil: WalletAPIService = WalletRequestUtil.sInstance  ?: return null
        val response: Response<Transactions> = requestUtil.getTransactions(serviceID)
        val transactions: Transactions? = response.body()
        if (response.isSuccessful && transactions != null) {
            Log.d("WalletRequestUtil", "Success getting transaction list")
            return transactions
        }

        // Reached for any non-2xx status and for a 2xx reply without a body; the logged code,
        // title and message come from the parsed error.
        val error: APIError = WalletErrorUtils.parseError(response)
        Log.e("WalletRequestUtil", "Error getting transaction list " + error.mCode+" title "+error.mTitle+" message "+error.mMessage)
        return error
    }
}
