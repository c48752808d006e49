/*
 * Sets up user authorization for a new session. It runs the authorization switch inside
 * runBlocking on the commerce scheduler named by VenueCommerceConstants, and reports the outcome
 * as a Completable. An empty result completes the Completable. A present failure is emitted as the
 * error.
 */
package com.galrotro.venue.commerce.domain.behavior

import arrow.core.None
import arrow.core.Some
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.venue.commerce.UserAuthorization
import com.galrotro.venue.commerce.domain.VenueCommerceConstants
import com.galrotro.venue.commerce.domain.logic.SwitchUserAuthorizationIfNecessaryLogic
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.runBlocking

interface AuthorizePartnerUserForNewSessionWorkflow {
    /**
     * Completes with success when user authorization is established and complies with the given state. Completes with
     * [UnknownDomain.Failure] otherwise.
     */
    operator fun invoke(
        userAuthorization: UserAuthorization,
        initializationSlug: String
    ): Completable

    class Composite @Inject constructor(
        @Named(VenueCommerceConstants.schedulerName)
        private val scheduler: Scheduler,
        private val switchUserAuthorizationIfNecessary: SwitchUserAuthorizationIfNecessaryLogic
    ) : AuthorizePartnerUserForNewSessionWorkflow {
        override fun invoke(
            userAuthorization: UserAuthorization,
            initializationSlug: String
        ): Completable {
            // Completable.create runs this block once per subscription, so each subscriber
            // triggers its own authorization switch.
            return Completable.create { emitter ->
                runBlocking {
                    val failure = switchUserAuthorizationIfNecessary(userAuthorization, initializationSlug)
                    // None completes and Some errors with its contained failure. The disposal
                    // checks keep a disposed subscriber from receiving a signal.
                    when (failure) {
                        is None -> if (!emitter.isDisposed) emitter.onComplete()
                        is Some -> if (!emitter.isDisposed) emitter.onError(failure.t)
                    }
                }
            }.subscribeOn(scheduler)
        }
    }
}
