/*
 * Observer variant of the same 403 INVALID_ACCESS_TOKEN check, built on EmptyObserver so
 * subclasses only need to write the error handling.
 */
package com.galrotro.android.rx.observer

import com.galrotro.android.json.getBodyAs
import com.galrotro.api.model.error.LegacyApiErrorWithCodedApiErrors
import com.galrotro.domain.common.model.error.ErrorCode

import retrofit2.HttpException

abstract class AuthErrorObserver<T : Any> : EmptyObserver<T>() {

  override fun onError(e: Throwable) {

    if (e is HttpException) {
      val response = e.response()
      if (response != null && response.code() == 403) {
        val body = e.getBodyAs(LegacyApiErrorWithCodedApiErrors::class.java)
        if (body != null && body.errors.isNotEmpty()) {
          body.errors.forEach { error ->
            if (error.errorCode == ErrorCode.INVALID_ACCESS_TOKEN) {
              onUnauthorized()
              return
            }
          }
        }
      }
    }
    // Reached for non-HTTP errors, other status codes, null or empty bodies, or bodies without
    // that code, for example a 403 that lists only other error codes.
    onGeneralError(e)
  }

  abstract fun onUnauthorized()

  abstract fun onGeneralError(e: Throwable)
}
