/*
 * Models how a call to the API can fail: errors reported by the API, an HTTP error code with its
 * message and body, a network timeout, or a wrapped unknown failure.
 */
package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.model.error.ApiError

interface GalroTroApiFailureDomain: FailureDomain<GalroTroApiFailureDomain.Failure> {
    sealed class Failure: DomainFailure() {
        data class ApiDrivenErrorMessage(
            val errors: List<ApiError>,
        ) : Failure() {

            /**
             * Null when errors is empty; otherwise the first error in the list.
             */
            val error: ApiError? = errors.firstOrNull()
        }

        data class HttpErrorCode(
            val code: Int,
            override val message: String?,
            val body: String?,
        ) : Failure()

        data object NetworkTimeout : Failure()

        data class Unknown(
            override val failure: UnknownDomain.Failure,
        ): Failure(), UnknownDomain
    }
}
