package com.galrotro.android.rx.modular2

import com.galrotro.domain.common.model.error.ApiErrorProvider
import retrofit2.HttpException

/**
 * Handles the case of generic failure such as local IO exception: there is no error body
 * and no HttpException in the cause chain
 */
class UnknownErrorModule<T, ErrorBody: ApiErrorProvider>(
        errorBodyDelegate: () -> ErrorBody?,
    private val onUnknownErrorAction: (cause: Throwable) -> Boolean
) : ErrorBodyConsumingModule<T, ErrorBody>(errorBodyDelegate) {
    override fun onError(e: Throwable): Boolean {
        // Any error body at all, even one with no errors, rules this out as an unknown failure.
        if (errorBodyDelegate() != null) {
            return false
        }

        fun findHttpException(e: Throwable): Boolean {
            if (e is HttpException) {
                return false
            }

            // Returns true only when no HttpException exists anywhere in the cause chain.
            return e.cause?.let { findHttpException(it) } ?: true
        }

        return if (findHttpException(e)) {
            // The original outer exception is passed on, not the innermost cause.
            onUnknownErrorAction(e)
        }
        else {
            false
        }
    }
}
