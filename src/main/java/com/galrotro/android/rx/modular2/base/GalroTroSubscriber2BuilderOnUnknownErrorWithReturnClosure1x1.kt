package com.galrotro.android.rx.modular2.base

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts a receiver held as Any into a typed Throwable-to-Boolean function; the cast fails at call
 * time if the receiver is another shape.
 */
internal class GalroTroSubscriber2BuilderOnUnknownErrorWithReturnClosure1x1(receiver: Any) :
  FunctionReferenceImpl(1, receiver, Function1::class.java, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0),
  Function1<Throwable, Boolean> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Throwable): Boolean = (receiver as Function1<Throwable, Boolean>).invoke(p1)
}
