/*
 * Retracts a transfer by calling the shared service at the given path, returning the response body
 * on success or the parsed error otherwise.
 */
package com.belravel.wallet.core.network

import android.util.Log
import com.belravel.wallet.core.data.result.WalletErrorUtils
import kotlinx.coroutines.CoroutineScope

internal class WalletRequestUtilCompanionRetractTransferClosure2(
    private val path: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val service = WalletRequestUtil.sInstance ?: return null
        val response = service.retractTransfer(path)
        val result = response.body()

        // A successful status with an empty body still counts as an error and goes through the
        // error parser.
        return if (response.isSuccessful && result != null) {
            Log.d(REQUEST_TAG, "Successfully retracted transfer")
            result
        } else {
            val apiError = WalletErrorUtils.parseError(response)
            Log.e(
                REQUEST_TAG,
                "Error during retracting transfer ${apiError.mCode} title ${apiError.mTitle} message ${apiError.mMessage}"
            )
            apiError
        }
    }
}
