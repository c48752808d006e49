package com.galrotro.android.rx.modular2

import com.galrotro.domain.common.model.error.ApiErrorProvider
import retrofit2.HttpException

/**
 * Catches all _non-ApiError_ HttpExceptions
 *
 *
 * This must be the last Module in the chain if you're using the ErrorBodyConsumingModule
 * paradigm, otherwise the UnhandledException will be swallowed
 */
class HttpErrorModule<T, ErrorBody: ApiErrorProvider>(
        errorBodyDelegate: () -> ErrorBody?,
        private val onHttpErrorAction: (httpThrowable: HttpException) -> Boolean
) : ErrorBodyConsumingModule<T, ErrorBody>(errorBodyDelegate) {
    override fun onError(e: Throwable): Boolean {
        val errors = errorBodyDelegate()?.errors

        if (errors.isNullOrEmpty()) {
            // Recurses through causes, so an HttpException wrapped by other exceptions is still
            // found. It returns false when the chain has none.
            fun findHttpException(e: Throwable): Boolean {
                if (e is HttpException) {
                    return onHttpErrorAction(e)
                }

                return e.cause?.let { findHttpException(it) } ?: false
            }

            // Only reached when there are no body errors. A null list and an empty list are
            // treated the same, while a list of only nulls counts as non-empty.
            return findHttpException(e)
        }

        // Errors in the error body, we want to throw the exception for downstream handling
        return false
    }
}
