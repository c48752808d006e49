/*
 * Forwards a completion event to a module, returning whether it consumed it.
 */
package com.galrotro.android.rx.modular2.base

internal object GalroTroSubscriber2OnCompleteClosure : (SubscriberModule<Any?>) -> Boolean {

  override fun invoke(module: SubscriberModule<Any?>): Boolean = module.onCompleted()
}
