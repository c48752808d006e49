/*
 * Handles a single ApiError by running a no-argument action that ignores both the provider and the
 * error, then returns the consume flag fixed at construction.
 */
package com.galrotro.android.rx.modular2.base

import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider

/**
 * Convenience action to expose more information about an error
 */
internal class GalroTroSubscriber2BuilderOnErrorCodeClosure1x1(
    private val errorAction: () -> Unit,
    private val consumeError: Boolean
) : (ApiErrorProvider, ApiError) -> Boolean {

    override fun invoke(
        provider: ApiErrorProvider,
        e: ApiError
    ): Boolean {
        errorAction()
        return consumeError
    }
}
