/*
 * Fetches the payment gateway context for the given path and service ID through the shared API
 * service and reports the outcome as an untyped value. Callers check the result's type:
 * PaymentGatewayContext on success, an APIError on failure, or null when
 * WalletRequestUtil.sInstance is unset, in which case no request is made.
 */
package com.belravel.wallet.core.network

import android.util.Log
import com.belravel.wallet.core.data.context.PaymentGatewayContext
import com.belravel.wallet.core.data.result.WalletErrorUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Retrieves the payment gateway context.
 */
internal class WalletRequestUtilCompanionGetGatewayContextDataClosure2(
    private val path: String,
    private val serviceID: String?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val requestUtil: WalletAPIService= WalletRequestUtil.sInstance  ?: return null
        val response = requestUtil.getGatewayContext(path, serviceID)
        val context: PaymentGatewayContext? = response.body()
        if (response.isSuccessful && context != null) {
            Log.d("WalletRequestUtil", "Success getting context")
            return context
        }
        val error = WalletErrorUtils.parseError(response)
        Log.e("WalletRequestUtil", "Error getting context "+error.mCode+" title "+error.mTitle+" message "+error.mMessage)
        return error
    }
}
