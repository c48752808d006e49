/*
 * Single observer that logs subscription and success at info level and errors with their
 * throwable, all under the supplied tag.
 */
package com.galrotro.android.rx.observer

import com.galrotro.android.contract.Logger

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

@Deprecated(message = "Prefer using the GalroTroSubscriber modular infrastructure")
open class SingleLoggerObserver<T : Any>(
  private val tag: String,
  private val logger: Logger
) : SingleObserver<T> {

  override fun onSubscribe(d: Disposable) {
    logger.i(tag, "onSubscribe")
  }

  override fun onError(e: Throwable) {
    logger.e(tag, "onError", e)
  }

  override fun onSuccess(t: T) {
    // The success value is not included in the log.
    logger.i(tag, "onSuccess")
  }
}
