/*
 * Turns the failure-or-nothing outcome of a navigation into a navigate result message. The message
 * always carries the Navigate payload this closure was built with, so whoever handles it can tell
 * which navigation succeeded or failed.
 */
package com.galrotro.venue.commerce.domain.presentation.effect

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation

/**
 * Maps the outcome of a navigation to a [VenueCommercePresentation.Message].
 *
 * @param navigate The original effect payload.
 */
internal class VenueCommerceEffectsNavigateEffectClosure1x1(
  private val navigate: VenueCommerceEffect.Navigate
) : (Option<UnknownDomain.Failure>) -> VenueCommercePresentation.Message {

  override fun invoke(potentialFailure: Option<UnknownDomain.Failure>): VenueCommercePresentation.Message {
    // None means no failure occurred and maps to Success; a Some is unwrapped through t and its
    // failure is paired with the payload.
    return when (potentialFailure) {
      is None -> VenueCommercePresentation.Message.EffectResult.NavigateResult.Success(navigate)
      is Some -> VenueCommercePresentation.Message.EffectResult.NavigateResult.Failure(navigate, potentialFailure.t)
    }
  }

}
