/*
 * Runs onErrorAction for API errors in the body whose code equals errorCode, returning true if any
 * run returned true.
 */
package com.galrotro.android.rx.modular2

import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider
import com.galrotro.domain.common.model.error.ErrorCode

/**
 * Switches on errorCode and calls an action if the error contains the given error code
 */
class ErrorCodeModule<T, ErrorBody: ApiErrorProvider>(
        errorBodyDelegate: () -> ErrorBody?,
        private val errorCode: ErrorCode,
        private val onErrorAction: (errorResponse: ErrorBody, apiError: ApiError) -> Boolean
) : ErrorBodyConsumingModule<T, ErrorBody>(errorBodyDelegate) {
    override fun onError(e: Throwable): Boolean {
        val body = errorBodyDelegate() ?: return false
        val errors = body.errors.orEmpty().filterNotNull()

        // The || short-circuits, so after one action returns true the rest are skipped; matches A,
        // B with A returning true call only A.
        return errors.filter { error -> error.errorCode == errorCode }
                .fold(initial = false, operation = { call, error -> call || onErrorAction(body, error) })
    }
}
