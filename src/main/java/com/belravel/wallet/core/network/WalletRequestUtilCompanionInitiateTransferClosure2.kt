/*
 * Sends a transfer request to the given path through the shared request service and returns the
 * response body on success, or the error parsed from the response otherwise, logging either
 * outcome.
 */
package com.belravel.wallet.core.network

import android.util.Log
import com.belravel.wallet.core.data.result.WalletErrorUtils
import com.belravel.wallet.core.data.transfer.TransferRequest
import kotlinx.coroutines.CoroutineScope

internal class WalletRequestUtilCompanionInitiateTransferClosure2(
    private val path: String,
    private val request: TransferRequest
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Yields null rather than an error when the shared service has not been set, so callers
        // see three kinds of result.
        val service = WalletRequestUtil.sInstance ?: return null

        val response = service.initiateTransfer(path, request)
        val result = response.body()

        return if (response.isSuccessful && result != null) {
            Log.d(REQUEST_TAG, "Successfully transferred")
            result
        } else {
            val apiError = WalletErrorUtils.parseError(response)
            Log.e(
                REQUEST_TAG,
                "Error during transfer ${apiError.mCode} title ${apiError.mTitle} message ${apiError.mMessage}"
            )
            apiError
        }
    }
}
