/*
 * Interceptor that adds the client id and version to each outgoing request as query parameters,
 * and adds the session id, client id and version as headers. It then passes the rebuilt request on
 * down the chain.
 */
package com.galrotro.android.common

import okhttp3.Interceptor
import okhttp3.Response

class ClientIdAndAppVersionInterceptor(
    private val clientId: String,
    private val clientVersion: String,
    private val sessionId: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val httpUrl = chain.request().url
        val urlBuilder = httpUrl.newBuilder()

        // These are appended rather than replaced, so any existing parameters with the same name
        // stay.
        urlBuilder.addQueryParameter("client_id", clientId)
        urlBuilder.addQueryParameter("v", clientVersion)

        val headersBuilder = chain.request().headers.newBuilder()

        // The same session id is sent under two header names.
        headersBuilder.add("X-SG-Sift-Session-Id", sessionId)
        headersBuilder.add("X-SG-Session-Id", sessionId)
        headersBuilder.add("X-SG-Client-Id", clientId)
        headersBuilder.add("X-SG-Client-Version", clientVersion)

        // apply the modified url and headers
        val modifiedRequest = chain
            .request()
            .newBuilder()
            .url(urlBuilder.build())
            .headers(headersBuilder.build())
            .build()

        return chain.proceed(modifiedRequest)
    }
}
