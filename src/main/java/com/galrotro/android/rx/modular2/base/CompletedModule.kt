/*
 * Base for completion-only modules: onNext and onError always return false, meaning not consumed.
 */
package com.galrotro.android.rx.modular2.base

abstract class CompletedModule<in T> : SubscriberModule<T> {
    final override fun onNext(t: T) = false
    final override fun onError(e: Throwable) = false
}
