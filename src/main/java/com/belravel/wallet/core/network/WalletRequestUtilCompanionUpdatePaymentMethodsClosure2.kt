/*
 * Replaces a service's payment preferences by wrapping the given list in a PaymentMethods object
 * and sending it through the shared service. The result is null when the service is unset, the
 * response body on success, or the parsed error otherwise, so callers must check which type they
 * received.
 */
package com.belravel.wallet.core.network

import android.util.Log
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.paymentmethod.PaymentMethods
import com.belravel.wallet.core.data.result.WalletErrorUtils
import kotlinx.coroutines.CoroutineScope

internal class WalletRequestUtilCompanionUpdatePaymentMethodsClosure2(
    private val paymentMethods: List<PaymentMethod>?,
    private val serviceId: String?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val service = WalletRequestUtil.sInstance ?: return null
        val paymentMethodsObj = PaymentMethods()
        // A null list is assigned as it is; no empty list is put in its place.
        paymentMethodsObj.paymentMethods = paymentMethods
        val response = service
            .updatePaymentPreferences(serviceId, paymentMethodsObj)
        val result = response.body()

        return if (response.isSuccessful && result != null) {
            Log.d(REQUEST_TAG, "Success updating payment methods")
            result
        } else {
            val apiError = WalletErrorUtils.parseError(response)
            Log.e(
                REQUEST_TAG,
                "Error updating payment methods ${apiError.mCode} title ${apiError.mTitle} message ${apiError.mMessage}"
            )
            apiError
        }
    }
}
