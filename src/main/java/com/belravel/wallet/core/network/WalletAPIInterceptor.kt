/*
 * Application interceptor that adds JSON headers, identity headers from WalletCoreManager and
 * fixed client query parameters to each request. After a 401 it may refresh the wallet ticket and
 * then retries exactly once. A file-level mutex serializes the refresh, so a call that finds the
 * ticket already replaced by another thread skips its own refresh. Transport exceptions are turned
 * into synthetic responses with code 999 instead of being thrown.
 */
package com.belravel.wallet.core.network

import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.belravel.wallet.core.WalletCoreManager
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.result.ErrorResponse
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

private const val TAG = "WalletAPIInterceptor"
/**
 * Top-level, so all interceptor instances, across every client WalletAPIHelper builds, lock on
 * this one mutex.
 */
private val mutex = Mutex()
class WalletAPIInterceptor : Interceptor {

    private val mGson: Gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest: Request.Builder = chain.request().newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json")

        // Read once per request; the ticket kept here is later compared to detect a refresh done
        // by another call.
        val appID = WalletCoreManager.getInstance()?.appID
        val walletTicket = WalletCoreManager.getInstance()?.walletTicket
        val deviceID = WalletCoreManager.getInstance()?.deviceID

        // A null or empty value omits the header instead of sending it blank.
        if (!appID.isNullOrEmpty()) {
            Log.d(TAG, "App ID available, added $appID")
            newRequest.addHeader("X-BelraVel-AppID", appID)
        }
        if (!deviceID.isNullOrEmpty()) {
            Log.d(TAG, "Device ID available, added $deviceID")
            newRequest.addHeader("X-BelraVel-DeviceID", deviceID)
        }

        if (!walletTicket.isNullOrEmpty()) {
            Log.d(TAG, "Ticket available, added")
            newRequest.addHeader("X-BelraVel-Ticket", walletTicket)
        }

        // Build new url with param
        val url = chain.request().url.newBuilder()
            .addQueryParameter("os", "Android")
            .addQueryParameter("ff", "mobile")
            .addQueryParameter("os_version", Build.VERSION.RELEASE)
            .addQueryParameter("version", "1.20.1")
            .build()

        Log.d(TAG, "Request Url: $url")

        newRequest.url(url)
        val request = newRequest.build()

        Log.d(TAG, "New Request: ${request.method} ${request.url}")

        var response = proceedAndCatchException(chain, request)
        // check for the 401 header, and see if we need to fetch another local ticket
        Log.d(TAG, "Response: $response")
        // Only one retry is made; a second 401 is returned to the caller as it is.
        if (response.code == 401) {
            Log.e(TAG, "401 Error")
            val authTicket = WalletCoreManager.getInstance()?.authTicket
            if (!authTicket.isNullOrEmpty()) {
                // runBlocking holds the OkHttp thread while it waits for the lock and the refresh,
                // which fits the synchronous intercept contract.
                runBlocking {
                    mutex.withLock {
                        val currentTicket = WalletCoreManager.getInstance()?.walletTicket
                        // A non-empty ticket that differs from the one the failed request carried
                        // means another call already refreshed it.
                        if (currentTicket.isNullOrEmpty() == false && walletTicket != WalletCoreManager.getInstance()?.walletTicket) {
                            Log.d(TAG, "Already updated ticket")
                        } else {
                            // make synchronized network call to fetch the local ticket
                            Log.d(TAG, "Get ticket for auth ticket")
                            try {
                                // Failures are only logged, and the retry below still runs with
                                // whatever ticket is then stored.
                                WalletRequestUtil.getWalletTicket(null)
                            } catch (e: Exception) {
                                Log.e(TAG, "Failed to get ticket request")
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            // retry the call with the current local ticket
            Log.d(TAG, "Create Next request, close previous response body")
            // close previousResponse.body()
            response.close()

            val newAuthTicket = WalletCoreManager.getInstance()?.walletTicket
            Log.d(TAG, "Ticket available: ${!newAuthTicket.isNullOrEmpty()}")
            if (!newAuthTicket.isNullOrEmpty()) {
                // header() replaces the ticket added earlier instead of adding a second
                // X-BelraVel-Ticket.
                newRequest.header("X-BelraVel-Ticket", newAuthTicket)
                Log.d(TAG, "Adding authorization header")
            }
            // The builder still holds the rewritten URL and the other headers, so the retry
            // differs only in its ticket.
            val newAuthRequest = newRequest.build()
            Log.d(TAG, "Request after 401: ${newAuthRequest.method} ${newAuthRequest.url}")
            // call proceed again after getting authToken
            response = proceedAndCatchException(chain, newAuthRequest)
            Log.d(TAG, "Response after 401: $response")
        }
        return response
    }

    // Callers see an HTTP-like error instead of an exception. For example, a connect timeout
    // becomes code 999 with a JSON body of an APIError whose error message is the exception's
    // localized message.
    fun proceedAndCatchException(chain: Interceptor.Chain, request: Request): Response {
        val response: Response
        try {
            return chain.proceed(request)
        } catch (exp: Exception) {
            val apiError = APIError()
            apiError.mCode = 999
            val errorResponse = ErrorResponse()
            errorResponse.message = exp.localizedMessage
            apiError.mError = errorResponse
            response = Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_0)
                .code(999)
                .message(apiError.mMessage!!)
                .body(
                    ResponseBody.create(
                        "application/json".toMediaType(),
                        mGson.toJson(apiError)
                    )
                )
                .build()
        }

        return response
    }
}
