/*
 * Logs a user in with either a single-use token or an OAuth authorization code, then fetches the
 * extended profile and stores it through AuthController. Both methods follow the same path:
 * authenticate, call meExtended with the returned access token, store the token and profile, and
 * return the profile. Any exception along that path is mapped by errorMapper and returned as
 * Either left instead of being thrown. The OAuth path also sends device details, the Android id,
 * the code verifier from OAuthSessionContextRepository and the injected session id.
 */
package com.galrotro.android.auth.data.repository

import android.os.Build
import arrow.core.Either
import com.galrotro.android.androidid.AndroidIdController
import com.galrotro.android.auth.SessionId
import com.galrotro.android.auth.core.repository.AuthLoginRepository
import com.galrotro.android.auth.core.repository.OAuthSessionContextRepository
import com.galrotro.android.auth.data.api.AuthApi
import com.galrotro.android.common.BuildVersion
import com.galrotro.android.contract.AuthController
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.user.AuthUser
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.await
import java.util.UUID
import javax.inject.Inject

/**
 * The session id is injected once, so every OAuth exchange made through this instance sends the
 * same value.
 */
class AuthLoginRepositoryImpl @Inject constructor(
    private val oAuthSessionContextRepository: OAuthSessionContextRepository,
    private val authController: AuthController,
    private val errorMapper: GalroTroRestrictedApiFailureMapper,
    private val androidIdController: AndroidIdController,
    @SessionId private val sessionId: UUID,
    private val buildVersion: BuildVersion,
    private val authApi: AuthApi,
) : AuthLoginRepository {

    override suspend fun loginSingleUseToken(
        singleUseToken: ProtectedString,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, AuthUser> {
        // Credentials are stored only when both network calls succeed, and any throwable becomes a
        // Left through errorMapper.
        return runCatching {
            val authResponse = authApi.authenticateSingleUseToken(
                singleUseToken = singleUseToken,
            )
            // The non-null assertion throws when the response carries no access token, so a
            // token-less response ends in onFailure.
            val getMeResponse = authApi.meExtended(authorization = authResponse.accessToken!!)

            // If meExtended throws, this line is never reached, so no new credentials are stored.
            authController.setAuthCredentials(
                accessToken = authResponse.accessToken,
                authUser = getMeResponse,
            )
            getMeResponse
        }.fold(
            onSuccess = { Either.right(it) },
            onFailure = { Either.left(errorMapper.mapFromThrowable(it)) },
        )
    }

    override suspend fun loginOAuthCodeExchange(
        authorizationCode: ProtectedString,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, AuthUser> {
        return runCatching {
            // Suspends until the Rx source delivers the Android id, and an error from that source
            // is caught by runCatching.
            val androidId = androidIdController.androidId().await()
            // Reads only the first emitted verifier; it is null if the flow completes without
            // emitting.
            val codeVerify = oAuthSessionContextRepository.observeCodeVerifier().firstOrNull()
            // Device fields come from android.os.Build, and the OS name is always the literal
            // "android".
            val authResponse = authApi.authenticateOAuthToken(
                code = authorizationCode,
                codeVerifier = codeVerify,
                appDeviceManufacturer = Build.MANUFACTURER,
                appDeviceModel = Build.MODEL,
                appDeviceUnique = androidId,
                appOs = "android",
                appOsVersion = Build.VERSION.RELEASE,
                appVersion = buildVersion.name,
                sessionId = sessionId.toString(),
            )
            val getMeResponse = authApi.meExtended(authorization = authResponse.accessToken!!)

            authController.setAuthCredentials(
                accessToken = authResponse.accessToken,
                authUser = getMeResponse,
            )
            getMeResponse
        }.fold(
            onSuccess = { Either.right(it) },
            onFailure = { Either.left(errorMapper.mapFromThrowable(it)) },
        )
    }
}
