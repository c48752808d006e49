/*
 * Handles one ApiError by passing it, together with its provider, to the given action, then
 * returns the constructor's consume flag, so consumption never depends on the error's content.
 */
package com.galrotro.android.rx.modular2.base

import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider

/**
 * Convenience action to expose more information about an error
 */
internal class GalroTroSubscriber2BuilderOnErrorCodeClosure2x1(
    private val errorAction: (ApiErrorProvider, ApiError) -> Unit,
    private val consumeError: Boolean
) : (ApiErrorProvider, ApiError) -> Boolean {

    override fun invoke(
        errorBody: ApiErrorProvider,
        apiError: ApiError
    ): Boolean {
        errorAction(errorBody, apiError)
        return consumeError
    }
}
