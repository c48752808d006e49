/*
 * Base Reactive Streams subscriber that routes a terminal error through
 * GalroTroApiUtils.delegateException with the given error body class and itself as the
 * ApiErrorDelegate, then runs onEnd. Completion runs complete and then onEnd, so both terminal
 * paths finish with onEnd and subclasses can put shared cleanup there.
 */
package com.galrotro.android.rx.observer

import com.galrotro.android.contract.Logger
import com.galrotro.android.json.ApiErrorDelegate
import com.galrotro.android.json.GalroTroApiUtils
import com.galrotro.android.rx.ApiObserver
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Subscriber that delegates a GalroTro API error
 */
@Deprecated(message = "Prefer using the GalroTroSubscriber modular infrastructure")
abstract class ApiReactiveStreamsSubscriber<T, ErrorBodyEB : ApiErrorProvider>(
  private val errorClass: Class<out ErrorBodyEB>,
  val logger: Logger
) : Subscriber<T>,
  ApiErrorDelegate<ErrorBodyEB, ApiError> {

  override fun onSubscribe(s: Subscription) {}

  override fun onError(e: Throwable) {
    error(e)
    onEnd()
  }

  override fun onComplete() {
    complete()
    onEnd()
  }

  fun error(e: Throwable) {
    try {
      GalroTroApiUtils.delegateException(e, errorClass, this)
    } catch (exception: RuntimeException) {
      logger.e(ApiObserver.TAG, "Exception delegating exception " + e.message, exception)
    }
  }

  abstract fun onEnd()

  abstract fun complete()

  companion object {
    val TAG: String = ApiReactiveStreamsSubscriber::class.java.simpleName
  }
}
