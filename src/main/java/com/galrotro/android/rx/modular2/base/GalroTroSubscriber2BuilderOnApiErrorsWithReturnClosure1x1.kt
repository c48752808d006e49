/*
 * Calls the wrapped function with the provider and the error list and returns that function's own
 * answer as the consumed result.
 */
package com.galrotro.android.rx.modular2.base

import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider

/**
 * Wraps a function reference and forwards calls to it.
 */
internal class GalroTroSubscriber2BuilderOnApiErrorsWithReturnClosure1x1(
    private val receiver: Any
) : (ApiErrorProvider, List<ApiError>) -> Boolean {
    override fun invoke(
        errorBody: ApiErrorProvider,
        apiErrors: List<ApiError>
    ): Boolean {
        // The receiver is stored as Any, so the generic types are unchecked here; a receiver that
        // is not a two-argument function fails with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val self = receiver as (ApiErrorProvider, List<ApiError>) -> Boolean

        return self(
            errorBody,
            apiErrors
        )
    }
}
