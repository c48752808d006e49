/*
 * Runs a no-argument action whenever API errors arrive, ignoring both the provider and the error
 * list, then returns the consume flag given at construction.
 */
package com.galrotro.android.rx.modular2.base

import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider

internal class GalroTroSubscriber2BuilderOnApiErrorsClosure2x1(
    private val onApiErrors: () -> Unit,
    private val consumeError: Boolean
) : (ApiErrorProvider, List<ApiError>) -> Boolean {
    override fun invoke(
        provider: ApiErrorProvider,
        apiErrors: List<ApiError>
    ): Boolean {
        onApiErrors()
        return consumeError
    }
}
