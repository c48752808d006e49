/*
 * Base for next-only modules: onError and onCompleted always return false, meaning not consumed.
 */
package com.galrotro.android.rx.modular2.base

abstract class NextModule<T> : SubscriberModule<T> {

    final override fun onError(e: Throwable) = false
    final override fun onCompleted() = false
}
