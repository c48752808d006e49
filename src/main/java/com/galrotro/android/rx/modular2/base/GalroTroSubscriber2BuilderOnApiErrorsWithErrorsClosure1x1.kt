/*
 * Forwards the error provider and the full list of API errors unchanged to the given action, then
 * returns the constructor's consume flag regardless of what the action did.
 */
package com.galrotro.android.rx.modular2.base

import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider

internal class GalroTroSubscriber2BuilderOnApiErrorsWithErrorsClosure1x1(
    private val onApiErrors: (ApiErrorProvider, List<ApiError>) -> Unit,
    private val consumeError: Boolean
) : (ApiErrorProvider, List<ApiError>) -> Boolean {
    override fun invoke(
        errorBody: ApiErrorProvider,
        apiErrors: List<ApiError>
    ): Boolean {
        onApiErrors(errorBody, apiErrors)
        return consumeError
    }
}
