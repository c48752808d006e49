/*
 * Fetches the details of one transaction item, addressed by path and service ID, and returns the
 * TransactionItemDetails, an APIError produced by WalletErrorUtils from the response, or null when
 * the API service singleton has not been set up.
 */
package com.belravel.wallet.core.network

import android.util.Log
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.result.WalletErrorUtils
import com.belravel.wallet.core.data.transaction.TransactionItemDetails
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Retrieves the details of a transaction item.
 */
internal class WalletRequestUtilCompanionGetTransactionDetailClosure2(
    private val path: String,
    private val serviceID: String?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val requestUtil: WalletAPIService = WalletRequestUtil.sInstance  ?: return null
        val response: Response<TransactionItemDetails> = requestUtil.getTransactionDetail(path, serviceID)
        val details: TransactionItemDetails? = response.body()
        // Both checks are needed: a 2xx reply with an empty body, such as 204, gives a null body
        // and must go down the error path instead of returning null.
        if (response.isSuccessful && details != null) {
            Log.d("WalletRequestUtil", "Success getting transaction item details")
            return details
        }
        val error: APIError = WalletErrorUtils.parseError(response)
        Log.e("WalletRequestUtil", "Error getting transaction item details "+error.mCode+" title "+error.mTitle+" message "+error.mMessage)
        return error
    }
}
