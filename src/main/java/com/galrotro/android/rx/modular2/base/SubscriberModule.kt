package com.galrotro.android.rx.modular2.base

/**
 * Modules are offered events and report through the return value whether they consumed them.
 */
interface SubscriberModule<in T> {

  /**
   * @return true if the event was consumed, false otherwise
   */
  fun onNext(t: T): Boolean

  /**
   * @return true if the event was consumed, false otherwise
   */
  fun onError(e: Throwable): Boolean

  /**
   * @return true if the event was consumed, false otherwise
   */
  fun onCompleted(): Boolean
}
