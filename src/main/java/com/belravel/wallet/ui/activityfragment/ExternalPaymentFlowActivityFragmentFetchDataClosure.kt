/*
 * Loads the configuration and the payment methods for the fragment in parallel, stores whichever
 * result succeeded on the fragment, reports a failure by dialog, then builds the views. Both
 * requests are awaited before any fragment state is touched, so setupGooglePay and setupViews see
 * the fetched data.
 */
package com.belravel.wallet.ui.activityfragment

import com.belravel.wallet.core.data.config.Configuration
import com.belravel.wallet.core.data.paymentmethod.PaymentMethods
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.network.WalletRequestUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Fetch data to populate the payment UI
 */
internal class ExternalPaymentFlowActivityFragmentFetchDataClosure(private val fragment: ExternalPaymentFlowActivityFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            showSpinner()

            //get the configuration and payment methods
            val deferredConfig = scope.async { WalletRequestUtil.getConfigurationData(mServiceID) }
            // Both requests are started with async in the same scope before either is awaited, so
            // they run concurrently.
            val deferredPaymentMethods = scope.async { WalletRequestUtil.getPaymentMethods(mServiceID) }

            val config = deferredConfig.await()
            val paymentMethods = deferredPaymentMethods.await()
            // If both calls fail, the payment-method error overwrites the configuration error, so
            // only the second is shown. A null response sets nothing and shows no dialog.
            var error: APIError? = null

            config?.let {
                if (it is Configuration) {
                    mConfiguration = it
                    setupGooglePay()
                } else {
                    error = it as APIError
                }
            }

            paymentMethods?.let {
                if (it is PaymentMethods) {
                    mPaymentMethodData = it
                    mPaymentMethods = it.paymentMethods?.toMutableList()
                    if (it.requiresRefresh) {
                        refreshPaymentMethodList(it.refreshFrequency)
                    }
                } else {
                    error = it as APIError
                }
            }

            error?.let {
                hideSpinner()
                showGenericDialog(context, it.mTitle, it.mMessage, null)
            }

            setupViews()
        }
    }
}
