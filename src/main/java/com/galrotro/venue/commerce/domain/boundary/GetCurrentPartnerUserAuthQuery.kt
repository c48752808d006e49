/*
 * Contract for synchronously reading the current partner user authorization, returned as Right, or
 * a partner-auth failure as Left.
 */
package com.galrotro.venue.commerce.domain.boundary

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.VenueCommercePartnerAuthDomain
import com.galrotro.domain.common.model.venue.commerce.UserAuthorization

interface GetCurrentPartnerUserAuthQuery {

    fun getCurrentUserAuth(): Either<VenueCommercePartnerAuthDomain.Failure, UserAuthorization>
}
