/*
 * Contract for creating a partner user authorization under an initialization slug, returning the
 * resulting authorization or an UnknownDomain failure.
 */
package com.galrotro.venue.commerce.domain.boundary

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.venue.commerce.UserAuthorization

interface CreatePartnerUserAuthQuery {

    fun createUserAuth(
        newUserAuthorization: UserAuthorization,
        initializationSlug: String
    ): Either<UnknownDomain.Failure, UserAuthorization>
}
