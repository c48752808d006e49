/*
 * Checks that AccessTokenInterceptor adds a bearer Authorization header only while its provider
 * has a token, and that it leaves alone a header the request already carries. The client runs the
 * interceptor under test first. A recording interceptor runs after it and never calls proceed: it
 * keeps the request as it was passed down and answers an empty 200, so send can read the outgoing
 * headers. The provider reads the token field on each call, so a test logs in by assigning that
 * field.
 */
package com.galrotro.android.auth

import com.galrotro.android.contract.AccessTokenProvider
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.auth.AccessToken
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AccessTokenInterceptorTest {
    private var token: AccessToken? = null
    private var sent: Request? = null

    private val client = OkHttpClient.Builder()
        .addInterceptor(AccessTokenInterceptor(object : AccessTokenProvider {
            override fun getAccessToken(): AccessToken? = token
        }))
        // Answers in place of the server and keeps the request as it would go out.
        .addInterceptor(Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        })
        .build()

    private fun send(request: Request = Request.Builder().url("https://api.galrotro.com/2/me").build()): Request {
        // execute is synchronous, so sent is set by the time it returns; close releases the empty
        // response.
        client.newCall(request).execute().close()
        return sent!!
    }

    @Test
    fun signsRequestsOnlyWhileLoggedIn() {
        assertNull(send().header("Authorization"))

        token = AccessToken(ProtectedString("abc"))
        assertEquals("Bearer abc", send().header("Authorization"))
    }

    @Test
    fun keepsAnAuthorizationTheRequestAlreadyCarries() {
        token = AccessToken(ProtectedString("abc"))
        val request = Request.Builder().url("https://api.galrotro.com/2/me").header("Authorization", "Bearer other").build()

        assertEquals("Bearer other", send(request).header("Authorization"))
    }
}
