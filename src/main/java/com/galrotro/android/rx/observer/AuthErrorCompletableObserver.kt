/*
 * Completable observer that splits errors into an unauthorized case and everything else. Only an
 * HTTP 403 whose body parses as LegacyApiErrorWithCodedApiErrors and lists an INVALID_ACCESS_TOKEN
 * code reaches onUnauthorized.
 */
package com.galrotro.android.rx.observer

import com.galrotro.android.json.getBodyAs
import com.galrotro.api.model.error.LegacyApiErrorWithCodedApiErrors
import com.galrotro.domain.common.model.error.ErrorCode

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

import retrofit2.HttpException

abstract class AuthErrorCompletableObserver : CompletableObserver {

  abstract override fun onSubscribe(d: Disposable)

  abstract override fun onComplete()

  override fun onError(e: Throwable) {

    if (e is HttpException) {
      val response = e.response()
      if (response != null && response.code() == 403) {
        val body = e.getBodyAs(LegacyApiErrorWithCodedApiErrors::class.java)
        if (body != null && body.errors.isNotEmpty()) {
          body.errors.forEach { error ->
            if (error.errorCode == ErrorCode.INVALID_ACCESS_TOKEN) {
              onUnauthorized()
              // This return leaves both the forEach and onError, so onGeneralError is not also
              // called, and several token errors in one body still trigger a single callback.
              return
            }
          }
        }
      }
    }
    onGeneralError(e)
  }

  abstract fun onUnauthorized()

  abstract fun onGeneralError(e: Throwable)
}
