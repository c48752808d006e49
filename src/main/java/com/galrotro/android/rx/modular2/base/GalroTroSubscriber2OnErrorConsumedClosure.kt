/*
 * Captures one error and forwards it to a module's onError, returning whether it was consumed.
 */
package com.galrotro.android.rx.modular2.base

internal class GalroTroSubscriber2OnErrorConsumedClosure(private val e: Throwable) : (SubscriberModule<Any?>) -> Boolean {

  override fun invoke(module: SubscriberModule<Any?>): Boolean = module.onError(e)
}
