/*
 * Switches the user authorization only when the check finds that it differs from the current one,
 * handing the actual switch to the switching logic and returning its result unchanged.
 */
package com.galrotro.venue.commerce.domain.logic

import arrow.core.Option

import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.venue.commerce.UserAuthorization

import javax.inject.Inject

interface SwitchUserAuthorizationIfNecessaryLogic {
    suspend operator fun invoke(
        incomingUserAuthorization: UserAuthorization,
        initializationSlug: String,
    ): Option<UnknownDomain.Failure>

    class Composite @Inject constructor(
        private val shouldSwitchAuthorization: ShouldSwitchUserAuthorizationLogic,
        private val switchUserAuthorization: SwitchUserAuthorizationLogic,
    ) : SwitchUserAuthorizationIfNecessaryLogic {

        override suspend fun invoke(
            incomingUserAuthorization: UserAuthorization,
            initializationSlug: String,
        ): Option<UnknownDomain.Failure> {
            // An empty Option means no failure, so an unchanged authorization reports success
            // without touching stored state.
            if (!shouldSwitchAuthorization(incomingUserAuthorization)) return Option.empty()
            // Any failure from the delete or create step surfaces here as is.
            return switchUserAuthorization(
                incomingUserAuthorization = incomingUserAuthorization,
                initializationSlug = initializationSlug,
            )
        }
    }
}
