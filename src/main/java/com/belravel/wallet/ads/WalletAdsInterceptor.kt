/*
 * Rewrites each outgoing ad request: it keeps the original method and body, adds content headers
 * and the device language list, appends os and format query parameters, logs the result and sends
 * it down the chain.
 */
package com.belravel.wallet.ads

import android.os.LocaleList
import android.util.Log

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OKHttp Interceptor to tell the Ad service that this party is requesting ads in JSON on an
 * Android platform
 */
class WalletAdsInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request =  chain.request()
        // addHeader appends, so a request already carrying Accept or Content-Type gets two values.
        val newRequestBuilder: Request.Builder = request.newBuilder()
            .addHeader("Accept", "*/*")
            .addHeader("Content-Type", "application/json")

        val languages = LocaleList.getDefault().toLanguageTags()
        // header replaces any existing value, for example with en-US,de-DE.
        newRequestBuilder.header("Accept-Language", languages)

        val url: HttpUrl = request.url
            .newBuilder()
            .addQueryParameter("os","Android")
            .addQueryParameter("format","JSON")
            .build()

        Log.d("WalletAdsManager", "Request Url: $url")

        request = newRequestBuilder
            .url(url)
            .build()

        Log.d("WalletAdsManager", "New Request: $request")

        return chain.proceed(request)
    }

}
