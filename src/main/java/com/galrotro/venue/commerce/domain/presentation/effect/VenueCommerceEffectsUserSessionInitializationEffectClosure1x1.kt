/*
 * Handles only the error path of session initialization as an RxJava Function. Any Throwable is
 * turned into a domain failure by the effects' unknownFailureDomainMapper and wrapped in an
 * InitializeSessionDataResult.Failure message.
 */
package com.galrotro.venue.commerce.domain.presentation.effect

import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation

import io.reactivex.functions.Function

/**
 * Maps a session initialization error to a [VenueCommercePresentation.Message].
 */
internal class VenueCommerceEffectsUserSessionInitializationEffectClosure1x1(
  private val effects: VenueCommerceEffects
) : Function<Throwable, VenueCommercePresentation.Message> {

  override fun apply(error: Throwable): VenueCommercePresentation.Message {
    return VenueCommercePresentation.Message.EffectResult.InitializeSessionDataResult.Failure(
        effects.unknownFailureDomainMapper.fromThrowable(error)
    )
  }

}
