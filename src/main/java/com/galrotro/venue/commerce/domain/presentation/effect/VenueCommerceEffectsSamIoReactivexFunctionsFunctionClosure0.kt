package com.galrotro.venue.commerce.domain.presentation.effect

import io.reactivex.functions.Function

/**
 * Adapter for Kotlin function to allow it to be used where RxJava [Function] is expected.
 */
internal class VenueCommerceEffectsSamIoReactivexFunctionsFunctionClosure0(
  private val function: (Any) -> Any
) : Function<Any, Any> {

  /**
   * Forwards each element unchanged to the wrapped function, with no cast or type check.
   */
  override fun apply(t: Any): Any = function(t)

}
