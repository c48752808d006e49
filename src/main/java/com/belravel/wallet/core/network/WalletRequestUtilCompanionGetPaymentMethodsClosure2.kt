/*
 * Requests the payment method list for a service ID and folds success and failure into a single
 * Any? result, so the caller branches on a type check rather than catching exceptions.
 */
package com.belravel.wallet.core.network

import android.util.Log
import com.belravel.wallet.core.data.paymentmethod.PaymentMethods
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.result.WalletErrorUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Retrieves the list of payment methods.
 */
internal class WalletRequestUtilCompanionGetPaymentMethodsClosure2(
    private val serviceID: String?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The singleton is read on each invocation, so this object can be built before the service
        // is set up; invoking it before then just returns null without a network call.
        val requestUtil: WalletAPIService = WalletRequestUtil.sInstance  ?: return null
        val response: Response<PaymentMethods> = requestUtil.getPaymentMethods(serviceID)
        val paymentMethods: PaymentMethods? = response.body()
        if (response.isSuccessful && paymentMethods != null) {
            Log.d("WalletRequestUtil", "Success getting payment method list")
            return paymentMethods
        }

        val error: APIError = WalletErrorUtils.parseError(response)
        Log.e("WalletRequestUtil", "Error getting payment method list "+error.mCode+" title "+error.mTitle+" message "+error.mMessage)
        return error
    }
}
