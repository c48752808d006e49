/*
 * Decides whether an incoming user authorization should replace the stored one, by reading the
 * current authorization and comparing the two.
 */
package com.galrotro.venue.commerce.domain.logic

import com.galrotro.domain.common.model.venue.commerce.UserAuthorization
import com.galrotro.venue.commerce.domain.boundary.GetCurrentPartnerUserAuthQuery

import javax.inject.Inject

interface ShouldSwitchUserAuthorizationLogic {
    suspend operator fun invoke(
        incomingUserAuthorization: UserAuthorization,
    ): Boolean

    class Composite @Inject constructor(
        private val getCurrentPartnerUserAuthQuery: GetCurrentPartnerUserAuthQuery,
    ) : ShouldSwitchUserAuthorizationLogic {

        override suspend fun invoke(incomingUserAuthorization: UserAuthorization): Boolean {
            // Any failure while reading the current authorization counts as a reason to switch;
            // otherwise a switch is needed only when the two values are not equal.
            return getCurrentPartnerUserAuthQuery.getCurrentUserAuth().fold(
                ifLeft = { true },
                ifRight = { currentUserAuth -> incomingUserAuthorization != currentUserAuth }
            )
        }
    }
}
