/*
 * Builds a TransactionTokenRequest from the captured amount and payment methods, sends it for the
 * given service ID, and unwraps the token from the reply. As with the other request objects, the
 * result is untyped: the token value on success, an APIError on failure, or null when
 * WalletRequestUtil.sInstance is unset.
 */
package com.belravel.wallet.core.network

import android.util.Log
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.result.WalletErrorUtils
import com.belravel.wallet.core.data.transactionToken.TransactionTokenRequest
import com.belravel.wallet.core.data.transactionToken.TransactionTokenResponse
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Given the payment methods and amount, requests a transaction token.
 */
internal class WalletRequestUtilCompanionGetTransactionTokenClosure2(
    private val amount: BigDecimal?,
    private val paymentMethods: List<PaymentMethod>?,
    private val serviceID: String?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val requestUtil: WalletAPIService = WalletRequestUtil.sInstance  ?: return null
        val request = TransactionTokenRequest()
        // The amount and the list are set on the request as given, nulls included, with no checks
        // at this point.
        request.amount = amount
        request.paymentMethodList = paymentMethods
        val response: Response<TransactionTokenResponse> = requestUtil.getTransactionToken(serviceID, request)
        val token: TransactionTokenResponse? = response.body()
        if (response.isSuccessful && token != null) {
            Log.d("WalletRequestUtil", "Success getting transaction token")
            // Only the token field is returned, so a successful reply whose token is null also
            // yields null, the same value as the missing-service case.
            return token.token
        }
        val error: APIError = WalletErrorUtils.parseError(response)
        Log.e("WalletRequestUtil", "Error getting transaction token "+error.mCode+" title "+error.mTitle+" message "+error.mMessage)
        return error
    }
}
