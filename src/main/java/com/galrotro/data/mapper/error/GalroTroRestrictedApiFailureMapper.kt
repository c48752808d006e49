/*
 * Turns a throwable from a restricted API call into a restricted failure. An HTTP 401, or a 403
 * whose legacy error body lists an invalid-access-token code, becomes Unauthorized. Anything else
 * is wrapped as General by the generic API mapper.
 */
package com.galrotro.data.mapper.error

import com.galrotro.android.json.getBodyAs
import com.galrotro.api.model.error.LegacyApiErrorWithCodedApiErrors
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.error.ErrorCode
import javax.inject.Inject
import retrofit2.HttpException

// restricted failures include a HTTP 401 response
class GalroTroRestrictedApiFailureMapper @Inject constructor(
    private val galroTroGenericApiMapper: GalroTroApiFailureMapper
) {

    fun mapFromThrowable(throwable: Throwable): GalroTroRestrictedApiFailureDomain.Failure {
        return when {
            throwable is HttpException && throwable.code() == 401 -> GalroTroRestrictedApiFailureDomain.Failure.Unauthorized
            // Reached only when the 401 check fails, so a 403 counts as Unauthorized only after
            // its body is parsed.
            throwable is HttpException && throwable.isLegacyInvalidAccessTokenError() -> GalroTroRestrictedApiFailureDomain.Failure.Unauthorized
            else -> GalroTroRestrictedApiFailureDomain.Failure.General(galroTroGenericApiMapper.mapFromThrowable(throwable))
        }
    }

    private fun HttpException.isLegacyInvalidAccessTokenError(): Boolean {
        return when {
            this.code() == 403 -> {
                val legacyApiWithCodedErrors: LegacyApiErrorWithCodedApiErrors? =
                    getBodyAs(LegacyApiErrorWithCodedApiErrors::class.java)
                // A null body, a null errors list or no matching code all give false, so the 403
                // falls through to General.
                legacyApiWithCodedErrors?.errors
                    ?.find { it.errorCode == ErrorCode.INVALID_ACCESS_TOKEN } != null
            }
            else -> false
        }
    }
}
