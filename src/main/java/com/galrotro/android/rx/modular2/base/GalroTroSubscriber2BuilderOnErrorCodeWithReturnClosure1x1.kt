/*
 * Calls the wrapped function with the provider and the single ApiError and returns that function's
 * own answer as the consumed result.
 */
package com.galrotro.android.rx.modular2.base

import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider

/**
 * Wraps a function reference and forwards calls to it.
 */
internal class GalroTroSubscriber2BuilderOnErrorCodeWithReturnClosure1x1(
    private val receiver: Any
) : (ApiErrorProvider, ApiError) -> Boolean {
    override fun invoke(
        errorBody: ApiErrorProvider,
        apiError: ApiError
    ): Boolean {
        // The receiver is stored as Any, so the generic types are unchecked here; a receiver that
        // is not a two-argument function fails with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val self = receiver as (ApiErrorProvider, ApiError) -> Boolean

        return self(
            errorBody,
            apiError
        )
    }
}
