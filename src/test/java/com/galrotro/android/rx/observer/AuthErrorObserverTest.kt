/*
 * Feeds four failing streams, one after another, into a single recording AuthErrorObserver and
 * checks where each error goes. Only an HTTP 403 whose JSON error list contains code 40301 reaches
 * onUnauthorized. A 403 without that code, a 401 with it, and a non-HTTP error each reach
 * onGeneralError.
 */
package com.galrotro.android.rx.observer

import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class AuthErrorObserverTest {
    private class Recording : AuthErrorObserver<String>() {
        val calls = mutableListOf<String>()
        override fun onUnauthorized() {
            calls += "unauthorized"
        }

        override fun onGeneralError(e: Throwable) {
            calls += "general"
        }
    }

    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<String>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun onlyA403CarryingInvalidAccessTokenIsUnauthorized() {
        val observer = Recording()

        // Code 40301 is the second entry in this list, so the observer must look past the first
        // error to find it.
        Observable.error<String>(httpError(403, """{"errors":[{"code":40001},{"code":40301}]}""")).subscribe(observer)
        Observable.error<String>(httpError(403, """{"errors":[{"code":40001}]}""")).subscribe(observer)
        Observable.error<String>(httpError(401, """{"errors":[{"code":40301}]}""")).subscribe(observer)
        Observable.error<String>(IllegalStateException("offline")).subscribe(observer)

        assertEquals(listOf("unauthorized", "general", "general", "general"), observer.calls)
    }
}
