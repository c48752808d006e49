/*
 * Adapts an untyped receiver into a Throwable-to-Boolean function; the cast happens on each
 * invocation, not at construction.
 */
package com.galrotro.android.rx.modular2.base

internal class GalroTroSubscriber2BuilderOnUnknownErrorWithReturnClosure1x1(private val receiver: Any) :
  Function1<Throwable, Boolean> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(throwable: Throwable): Boolean = (receiver as Function1<Throwable, Boolean>).invoke(throwable)
}
