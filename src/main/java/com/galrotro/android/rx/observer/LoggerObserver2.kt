/*
 * Observer that logs each event under the given tag, at info level for subscribe, next and
 * complete, and at error level with the throwable.
 */
package com.galrotro.android.rx.observer

import com.galrotro.android.contract.Logger

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Default generic [io.reactivex.Observer] that logs every event
 */
@Deprecated(message = "Prefer using the GalroTroSubscriber modular infrastructure")
open class LoggerObserver2<T : Any>(
  private val tag: String,
  private val logger: Logger
) : Observer<T> {

  override fun onSubscribe(d: Disposable) {
    logger.i(tag, "onSubscribe")
  }

  override fun onError(e: Throwable) {
    logger.e(tag, "onError", e)
  }

  override fun onComplete() {
    logger.i(tag, "onComplete")
  }

  override fun onNext(t: T) {
    // Only the event name is logged, never the item itself.
    logger.i(tag, "onNext")
  }
}
