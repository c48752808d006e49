/*
 * Adds a payment method for a service by wrapping it in a provision request and posting it to the
 * given path. A response that reports success with a non-null body returns that body; any other
 * response, including a successful one with no body, is parsed into an error object and logged.
 */
package com.belravel.wallet.core.network

import android.util.Log
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.paymentmethod.ProvisionRequest
import com.belravel.wallet.core.data.result.WalletErrorUtils
import kotlinx.coroutines.CoroutineScope

internal class WalletRequestUtilCompanionProvisionPaymentMethodClosure2(
    private val paymentMethod: PaymentMethod,
    private val path: String,
    private val serviceId: String?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Null here means the shared service is unset, which callers can tell apart from the error
        // object returned below.
        val service = WalletRequestUtil.sInstance ?: return null
        val provisionRequest = ProvisionRequest(paymentMethod)

        val response = service.addPaymentMethod(
            path,
            serviceId,
            provisionRequest
        )

        val result = response.body()

        return if (response.isSuccessful && result != null) {
            Log.d(REQUEST_TAG, "Success adding a payment method")
            result
        } else {
            val apiError = WalletErrorUtils.parseError(response)
            Log.e(
                REQUEST_TAG,
                "Error adding a payment method ${apiError.mCode} title ${apiError.mTitle} message ${apiError.mMessage}"
            )
            apiError
        }
    }
}
