/*
 * Holds one emitted value and delivers it to a module's onNext, reporting consumption.
 */
package com.galrotro.android.rx.modular2.base

internal class GalroTroSubscriber2OnNextClosure(private val t: Any?) : (SubscriberModule<Any?>) -> Boolean {

  override fun invoke(module: SubscriberModule<Any?>): Boolean = module.onNext(t)
}
