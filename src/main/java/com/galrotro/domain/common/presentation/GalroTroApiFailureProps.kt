package com.galrotro.domain.common.presentation

import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.model.error.ApiError

/**
 * This interface could be used in the presentation layer for failures to expose polymorphic props to
 * a consumer of any chosen [GalroTroApiFailureProps] implementation.
 */
interface GalroTroApiFailureProps {
    /**
     * Each implementation exposes one of these Props, so consumers can choose what to show without
     * inspecting the failure type.
     */
    val failureProps: Props

    sealed class Props {
        object Timeout : Props()

        object Generic : Props()

        data class ApiDriven(
            val apiError: ApiError
        ) : Props()
    }

    /**
     * A collection of mapping functions for creating the most relevant [GalroTroApiFailureProps]
     * instances depending on the failure cause.
     */
    companion object {
        /**
         * Maps this failure to Props, then lets the caller wrap them in its own implementation
         * type.
         */
        fun <NetworkFailure : GalroTroApiFailureProps> GalroTroApiFailureDomain.mapToProps(
            toImplementation: (params: Props) -> NetworkFailure,
        ): NetworkFailure {
            val props: Props = when (this.failure) {
                GalroTroApiFailureDomain.Failure.NetworkTimeout -> {
                    Props.Timeout
                }

                is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage -> {
                    // An API error message that carries no parsed error falls back to Generic.
                    (this.failure as GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage).error?.let {
                        Props.ApiDriven(apiError = it)
                    } ?: Props.Generic
                }

                is GalroTroApiFailureDomain.Failure.HttpErrorCode,
                is GalroTroApiFailureDomain.Failure.Unknown,
                -> {
                    Props.Generic
                }
            }

            return toImplementation(props)
        }
    }
}
