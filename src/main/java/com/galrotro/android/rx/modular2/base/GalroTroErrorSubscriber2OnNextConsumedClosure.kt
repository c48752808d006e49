package com.galrotro.android.rx.modular2.base

// Passes the throwable to a module; returns whether the module consumed it.
internal class GalroTroErrorSubscriber2OnNextConsumedClosure(private val t: Throwable) : ((SubscriberModule<in Throwable>) -> Boolean) {
    /**
     * Although named for onNext, this calls onError; a false result means the module declined the
     * throwable.
     */
    override fun invoke(module: SubscriberModule<in Throwable>) = module.onError(t)
}
