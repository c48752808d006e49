/*
 * Turns each Either result of the account-linking check into a message for dispatch: a Right
 * becomes Success carrying the MlbAccountLinking, and a Left becomes Failure carrying the
 * restricted-API failure.
 */
package com.galrotro.mytickets.presentation

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.MlbAccountLinking

internal class MyTicketsEffectsObserveShouldEnableMlbAccountLinkingClosure1x1(
    private val dispatch: (Message.OnShouldEnableMlbAccountLinkingUpdate) -> Unit
) : suspend (Either<GalroTroRestrictedApiFailureDomain.Failure, MlbAccountLinking>) -> Unit {

    override suspend fun invoke(either: Either<GalroTroRestrictedApiFailureDomain.Failure, MlbAccountLinking>) {
        // The when covers both Either subclasses, so every result leads to exactly one dispatch
        // call.
        when (either) {
            is Either.Right -> dispatch(
                Message.OnShouldEnableMlbAccountLinkingUpdate.Success(
                    either.b
                )
            )
            is Either.Left -> dispatch(
                Message.OnShouldEnableMlbAccountLinkingUpdate.Failure(
                    either.a
                )
            )
        }
    }
}
