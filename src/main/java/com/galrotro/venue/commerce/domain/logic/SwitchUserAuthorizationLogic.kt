/*
 * Replaces the stored partner user authorization by deleting the current one and then creating the
 * incoming one under the initialization slug. The result is reduced to an optional failure, so
 * callers learn only whether something went wrong.
 */
package com.galrotro.venue.commerce.domain.logic

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import com.galrotro.api.model.packaging.fail
import com.galrotro.api.model.packaging.ignoreSuccess
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.venue.commerce.UserAuthorization
import com.galrotro.venue.commerce.domain.boundary.CreatePartnerUserAuthQuery
import com.galrotro.venue.commerce.domain.boundary.DeleteCurrentPartnerUserAuthQuery

import javax.inject.Inject

interface SwitchUserAuthorizationLogic {
    suspend operator fun invoke(
        incomingUserAuthorization: UserAuthorization,
        initializationSlug: String,
    ): Option<UnknownDomain.Failure>

    class Composite @Inject constructor(
        private val createPartnerUserAuthQuery: CreatePartnerUserAuthQuery,
        private val deletePartnerUserAuthQuery: DeleteCurrentPartnerUserAuthQuery,
    ) : SwitchUserAuthorizationLogic {

        override suspend fun invoke(
            incomingUserAuthorization: UserAuthorization,
            initializationSlug: String,
        ): Option<UnknownDomain.Failure> {
            // The delete runs first and returns None on success; when it returns Some, its failure
            // is wrapped as the result and creation is never attempted.
            return when (val existing = deletePartnerUserAuthQuery.deleteCurrentUserAuth()) {
                // This runs only after a successful delete, so the create result, success or
                // failure, becomes the outcome, and ignoreSuccess then drops any success value.
                None -> createPartnerUserAuthQuery.createUserAuth(
                    incomingUserAuthorization,
                    initializationSlug,
                )

                is Some -> existing.t.fail()
            }.ignoreSuccess()
        }
    }
}
