/*
 * Converts an Either from single-use payment method retrieval into a retrieval result message. On
 * the right, the payment method passes through unchanged. On the left, the failure is first
 * translated by a mapper held in the given effects.
 */
package com.galrotro.venue.commerce.domain.presentation.effect

import arrow.core.Either

import com.galrotro.api.model.venue.commerce.SingleUsePaymentMethod
import com.galrotro.domain.common.failure.domain.SingleUsePaymentMethodRetrievalDomain
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation

/**
 * Maps the result of a single-use payment method retrieval to a [VenueCommercePresentation.Message].
 */
internal class VenueCommerceEffectsRetrieveSingleUsePaymentMethodEffectClosure1x1(
  private val effects: VenueCommerceEffects
) : (Either<SingleUsePaymentMethodRetrievalDomain.Failure, SingleUsePaymentMethod>) -> VenueCommercePresentation.Message {

  override fun invoke(
    result: Either<
        SingleUsePaymentMethodRetrievalDomain.Failure,
        SingleUsePaymentMethod
        >
  ): VenueCommercePresentation.Message {
    return when (result) {
      is Either.Right -> {
        VenueCommercePresentation.Message.EffectResult.SingleUsePaymentMethodRetrievalResult.Success(result.b)
      }
      is Either.Left -> {
        // The retrieval failure is not placed in the message directly: it goes through
        // paymentAcceptanceFailureDomainMapper, so the Failure message carries that mapper's
        // output.
        VenueCommercePresentation.Message.EffectResult.SingleUsePaymentMethodRetrievalResult.Failure(
            effects.paymentAcceptanceFailureDomainMapper.fromSingleUseRetrievalFailure(
                result.a
            )
        )
      }
    }
  }

}
