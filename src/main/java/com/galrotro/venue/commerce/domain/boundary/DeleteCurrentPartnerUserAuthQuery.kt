/*
 * Contract for removing the current partner user authorization; None means success, and Some
 * carries the failure.
 */
package com.galrotro.venue.commerce.domain.boundary

import arrow.core.Option
import com.galrotro.domain.common.failure.domain.UnknownDomain

interface DeleteCurrentPartnerUserAuthQuery {

    fun deleteCurrentUserAuth(): Option<UnknownDomain.Failure>
}
