/*
 * Wraps one configuration fetch as a suspend function value that a coroutine can run, reading the
 * shared WalletRequestUtil.sInstance only when invoked. The caller receives Any? and must tell the
 * outcomes apart by type: a Configuration, an APIError built from the failed response, or null, in
 * which case no request was sent.
 */
package com.belravel.wallet.core.network

import android.util.Log
import com.belravel.wallet.core.data.config.Configuration
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.result.WalletErrorUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Retrieves the configuration. Returns the configuration on success, an APIError on failure,
 * or null when the API service has not been set up.
 */
internal class WalletRequestUtilCompanionGetConfigurationDataClosure2(
    private val serviceID: String?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val requestUtil: WalletAPIService  = WalletRequestUtil.sInstance  ?: return null
        val response: Response<Configuration> = requestUtil.getConfiguration(serviceID)
        val config: Configuration? = response.body()
        // A 2xx status with no body, such as 204, is treated as a failure and handed to the error
        // parser along with every non-2xx reply.
        if (response.isSuccessful && config != null) {
            Log.d("WalletRequestUtil", "Success getting configuration")
            return config
        }

        val error: APIError = WalletErrorUtils.parseError(response)
        Log.e("WalletRequestUtil", "Error getting configuration "+error.mCode+" title "+error.mTitle+" message "+error.mMessage)
        return error

    }
}
