/*
 * Shows every received ApiError through the given receiver, one call per error in list order, then
 * reports whether the errors count as consumed using the flag fixed at construction.
 */
package com.galrotro.android.rx.modular2.base

import com.galrotro.android.contract.error.ApiErrorReceiver
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider

/**
 * Action that allows the received [ApiError]s to be shown via an [ApiErrorReceiver]
 */
internal class GalroTroSubscriber2BuilderOnApiErrorsClosure1x1(
    private val apiErrorReceiver: ApiErrorReceiver,
    private val consumeError: Boolean
) : (ApiErrorProvider, List<ApiError>) -> Boolean {
    override fun invoke(
        provider: ApiErrorProvider,
        apiErrors: List<ApiError>
    ): Boolean {
        // An empty list shows nothing but still returns the consume flag.
        apiErrors.forEach(apiErrorReceiver::showError)
        return consumeError
    }
}
