/*
 * Fetches a single-use token from the auth API using the current access token and turns every
 * outcome into an Either. A thrown error, including a missing access token, is mapped by the
 * injected failure mapper. A response without a token becomes a general unknown failure, and a
 * present token is returned as Right.
 */
package com.galrotro.android.auth.data.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.galrotro.android.auth.core.repository.SingleUseTokenRepository
import com.galrotro.android.auth.data.api.AuthApi
import com.galrotro.android.contract.AuthController
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain

import javax.inject.Inject

public class SingleUseTokenRepositoryImpl @Inject constructor(
    private val authController: AuthController,
    private val authApi: AuthApi,
    private val errorMapper: GalroTroRestrictedApiFailureMapper
) : SingleUseTokenRepository {

    override suspend fun singleUseToken(): Either<GalroTroRestrictedApiFailureDomain.Failure, String> {
        // If no access token exists, checkNotNull throws IllegalStateException inside runCatching,
        // so that case reaches errorMapper as a Left instead of escaping. The return inside
        // onFailure exits singleUseToken at once.
        val response =
            runCatching { authApi.singleUseToken(checkNotNull(authController.getAccessToken()) { "Single Use Token cannot be provided or asked for when the user is not logged in" }) }
                .fold(
                    onSuccess = { it },
                    onFailure = { return errorMapper.mapFromThrowable(it).left() }
                )

        // A null token yields General wrapping Unknown with a new Throwable, so callers never
        // receive a null string.
        return response.token?.right() ?: GalroTroRestrictedApiFailureDomain.Failure.General(
            GalroTroApiFailureDomain.Failure.Unknown(
                UnknownDomain.Failure(
                    Throwable(
                        message = "No Single Use Token was returned"
                    )
                )
            )
        ).left()
    }
}
