package com.galrotro.android.rx.modular2

import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider

/**
 * Gives the invoking class access to the error body via `ErrorBody` and
 * a `apiError`s: a list of ApiError derived from `ErrorBody`.
 *
 * Nothing is handled if no error body is available
 */
class ApiErrorsModule<T, ErrorBody: ApiErrorProvider>(
        errorBodyDelegate: () -> ErrorBody?,
        private val onApiErrors: (
                errorResponse: ErrorBody, apiErrors: List<ApiError>
        )-> Boolean
) : ErrorBodyConsumingModule<T, ErrorBody>(errorBodyDelegate) {
    override fun onError(e: Throwable): Boolean {
        // With no error body the error stays unhandled and onApiErrors is never called.
        val body = errorBodyDelegate() ?: return false
        // Null entries are dropped and a null list becomes empty, so the callback can still get an
        // empty list.
        return onApiErrors(body, body.errors.orEmpty().filterNotNull())
    }
}
