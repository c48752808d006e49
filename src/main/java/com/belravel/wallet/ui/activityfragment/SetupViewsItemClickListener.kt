package com.belravel.wallet.ui.activityfragment

import com.belravel.wallet.analytics.AddPaymentMethodAction
import com.belravel.wallet.analytics.WalletAnalyticsManager
import com.belravel.wallet.core.data.config.Configuration
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.payment.PaymentProcessorFactory
import com.belravel.wallet.ui.util.OnItemClickListener
import kotlinx.coroutines.launch

/**
 * Handles a tap on a payment method: it shows the fragment's spinner, logs an analytics action,
 * picks a payment processor for the method's gateway and stores it on the fragment, then in a
 * coroutine registers the fragment as the processor's listener and initializes it.
 */
class SetupViewsItemClickListener(
    private val fragment: AddPaymentMethodActivityFragment,
    private val configuration: Configuration?) : OnItemClickListener<PaymentMethod>{
    override fun onItemClick(paymentMethod: PaymentMethod) {

        fragment.showSpinner()
        val analyticAction =
            AddPaymentMethodAction(paymentMethod)
        WalletAnalyticsManager.trackAction(
            analyticAction,
            fragment.getAnalyticsPageInstance()
        )

        fragment.mPaymentProcessor =
            PaymentProcessorFactory.getPaymentProcessor(paymentMethod.paymentGateway)
        // The listener is set before initialize, and initialize runs only when the fragment has an
        // activity to pass as context.
        fragment.launch(fragment.mExceptionHandler) {
            fragment.mPaymentProcessor?.setPaymentMethodListener(fragment)
            val context = fragment.activity
            context?.let {
                fragment.mPaymentProcessor?.initialize(
                    fragment.mServiceID,
                    paymentMethod,
                    it)
            }
        }
    }
}
