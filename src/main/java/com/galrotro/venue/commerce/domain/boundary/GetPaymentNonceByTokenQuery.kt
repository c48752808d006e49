/*
 * Suspending contract that exchanges a protected token for a protected payment nonce within a
 * domain slug, returning the nonce as Right or a restricted-API failure as Left.
 */
package com.galrotro.venue.commerce.domain.boundary

import arrow.core.Either
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

interface GetPaymentNonceByTokenQuery {

    suspend fun getByToken(
        token: ProtectedString,
        domainSlug: String
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, ProtectedString>
}
