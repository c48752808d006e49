package com.belravel.wallet.core.network

import android.util.Log
import com.belravel.wallet.core.data.code.Code
import com.belravel.wallet.core.data.result.WalletErrorUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Retrieves a code. Returns the code on success, an APIError on failure,
 * or null when the API service has not been set up.
 */
internal class WalletRequestUtilCompanionGetCodeClosure2(
    private val path: String,
    private val serviceID: String?,
    private val queryMap: Map<String, String?>
) : suspend (CoroutineScope) -> Any? {

    /**
     * Callers must tell three outcomes apart by type: the decoded body on success, an APIError on
     * failure, or null when WalletRequestUtil.sInstance is unset.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Returning null here skips the request entirely; no APIError is built.
        val requestUtil: WalletAPIService = WalletRequestUtil.sInstance ?: return null
        val response: Response<Code> = requestUtil.getCode(path, serviceID, queryMap)
        val code: Code? = response.body()
        // A successful status with an empty body still counts as failure, so callers never receive
        // a null code.
        if (response.isSuccessful && code != null) {
            Log.d("WalletRequestUtil", "Success getting code")
            return code
        }

        val error = WalletErrorUtils.parseError(response)
        Log.e("WalletRequestUtil", "Error getting code "+error.mCode+" title "+error.mTitle+" message "+error.mMessage)
        return error
    }
}
