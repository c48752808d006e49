/*
 * Turns a restricted-API failure into UI error props that tell the screen whether to offer a
 * retry. Unauthorized becomes LoggedOut, while general failures are sorted by HTTP status class,
 * timeout or unknown kind. Every retriable variant carries the caller's retry callback so the UI
 * can re-run the failed action.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.data.mapper.error.HttpResponseCodeClassMapper
import com.galrotro.domain.common.failure.domain.HttpResponseCodeClass
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

/**
 * Holds props for UI elements that are busted by an error.
 */
sealed class BulkErrorProps {

    /**
     * @property onUserTappedRetry invoked when the user asks to retry the failed action.
     */
    sealed class Retriable : BulkErrorProps() {
        /**
         * Shared by all three subtypes so a renderer can attach the retry action without checking
         * which kind of retriable error it has.
         */
        abstract val onUserTappedRetry: () -> Unit

        data class Network(override val onUserTappedRetry: () -> Unit) : Retriable()
        data class Server(override val onUserTappedRetry: () -> Unit) : Retriable()
        data class Unknown(override val onUserTappedRetry: () -> Unit) : Retriable()
    }

    /**
     * Client errors carry no retry callback, so the screen cannot offer a retry for them.
     */
    object Client : BulkErrorProps()

    object LoggedOut : BulkErrorProps()

    companion object {

        fun mapToProps(
            failure: GalroTroRestrictedApiFailureDomain.Failure,
            onUserTappedRetry: () -> Unit
        ): BulkErrorProps {
            // A new mapper is built on each call, and nothing is kept between mappings.
            val responseCodeClassMapper = HttpResponseCodeClassMapper()

            return when (failure) {
                is GalroTroRestrictedApiFailureDomain.Failure.General -> when (val apiFailure = failure.failure) {
                    is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage -> {
                        // When the API gave no error body or code, 0 is classified instead. Any
                        // class other than client or server, whatever the mapper returns for that
                        // code, yields Unknown.
                        val failureHttpResponseCodeClass = responseCodeClassMapper.mapHttpResponseCodeToResponseCodeClass(
                            apiFailure.error?.code ?: 0
                        )
                        when (failureHttpResponseCodeClass) {
                            HttpResponseCodeClass.ClientError -> Client
                            HttpResponseCodeClass.ServerError -> Retriable.Server(onUserTappedRetry)
                            else -> Retriable.Unknown(onUserTappedRetry)
                        }
                    }

                    is GalroTroApiFailureDomain.Failure.HttpErrorCode -> {
                        // Same status-class rule as above, applied to the raw HTTP code. For
                        // example, if the mapper puts 503 in the server class, the result is
                        // Server with the retry callback.
                        val failureHttpResponseCodeClass = responseCodeClassMapper.mapHttpResponseCodeToResponseCodeClass(apiFailure.code)
                        when (failureHttpResponseCodeClass) {
                            HttpResponseCodeClass.ClientError -> Client
                            HttpResponseCodeClass.ServerError -> Retriable.Server(onUserTappedRetry)
                            else -> Retriable.Unknown(onUserTappedRetry)
                        }
                    }
                    // A timeout is treated as a network problem and stays retriable.
                    GalroTroApiFailureDomain.Failure.NetworkTimeout -> Retriable.Network(onUserTappedRetry)
                    is GalroTroApiFailureDomain.Failure.Unknown -> Retriable.Unknown(onUserTappedRetry)
                }
                // Unauthorized skips status classification entirely and maps to LoggedOut, with no
                // retry.
                GalroTroRestrictedApiFailureDomain.Failure.Unauthorized -> LoggedOut
            }
        }
    }
}
