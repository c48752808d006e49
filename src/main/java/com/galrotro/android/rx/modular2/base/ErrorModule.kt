package com.galrotro.android.rx.modular2.base

/**
 * Reacts only to errors. onNext and onCompleted are final and return false, so items and
 * completion always pass through unconsumed.
 */
abstract class ErrorModule<in T> : SubscriberModule<T> {
    final override fun onNext(t: T) = false
    final override fun onCompleted() = false
}
