package com.galrotro.android.auth

import com.galrotro.android.contract.AccessTokenProvider

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs requests with the logged-in user's token: adds "Authorization: Bearer <token>" when a token
 * exists and the request does not already carry an Authorization header.
 */
class AccessTokenInterceptor(
    private val accessTokenProvider: AccessTokenProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val accessToken = accessTokenProvider.getAccessToken()

        if (accessToken == null || request.header(HEADER_AUTHORIZATION) != null) {
            return chain.proceed(request)
        }

        return chain.proceed(
            request.newBuilder()
                .header(HEADER_AUTHORIZATION, "Bearer ${accessToken.value.value}")
                .build()
        )
    }

    private companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
    }
}
