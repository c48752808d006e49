/*
 * Runs as the coroutine block that the fragment's fetchData launches. It writes its results into
 * the fragment's mConfiguration, mPaymentMethodData and mPaymentMethods, then hands control to
 * setupViews, and it keeps no state of its own.
 */
package com.belravel.wallet.ui.activityfragment

import com.belravel.wallet.core.data.config.Configuration
import com.belravel.wallet.core.data.paymentmethod.PaymentMethods
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.network.WalletRequestUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads the configuration and the payment methods in parallel, then shows the last error (if any)
 * and sets up the views.
 */
internal class ExternalPaymentManagementActivityFragmentFetchDataClosure(
    private val fragment: ExternalPaymentManagementActivityFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            showSpinner()
            // Both requests start before either is awaited, so they run at the same time.
            val configDataDeferred = scope.async { WalletRequestUtil.getConfigurationData(mServiceID) }
            val cardsDataDeferred = scope.async { WalletRequestUtil.getPaymentMethods(mServiceID) }

            val configurationResult = configDataDeferred.await()
            val paymentMethodResult = cardsDataDeferred.await()

            // If both calls fail, the payment-methods error overwrites the configuration error and
            // only that one dialog appears. A null result counts as neither success nor error.
            var error: APIError? = null
            configurationResult?.let { result ->
                if (result is Configuration) {
                    mConfiguration = result
                } else {
                    error = result as APIError
                }
            }
            paymentMethodResult?.let { result ->
                if (result is PaymentMethods) {
                    mPaymentMethodData = result
                    // Only methods with showDeleteButton true are kept; a null paymentMethods
                    // leaves mPaymentMethods null.
                    mPaymentMethods = result.paymentMethods?.filter { it.metaData?.showDeleteButton == true }?.toMutableList()
                    if (result.requiresRefresh) {
                        refreshPaymentMethodList(result.refreshFrequency)
                    }
                } else {
                    error = result as APIError
                }
            }

            error?.let {
                showGenericDialog(context, it.mTitle, it.mMessage, null)
            }

            // Runs even after an error. A failed configuration leaves the sponsor image hidden,
            // and a failed method list leaves mPaymentMethodData null, so continue does nothing.
            setupViews()
        }
    }
}
