package com.belravel.wallet.ui.activityfragment

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import kotlinx.coroutines.CoroutineScope

/**
 * Initializes the Google Pay payment processor with the given payment method
 * @param paymentMethod A PaymentMethod object with new payment information
 */
internal class ExternalPaymentFlowActivityFragmentSetupGooglePayInlinedLetLambda1(
    private val paymentMethod: PaymentMethod,
    private val fragment: ExternalPaymentFlowActivityFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mPaymentProcessor?.let {
            it.setPaymentMethodListener(fragment)
            // Initialization is skipped silently when the fragment is detached, though the
            // listener is already set.
            fragment.activity?.let { activity ->
                it.initialize(
                    serviceID = fragment.mServiceID,
                    paymentMethod = paymentMethod,
                    activityRef = activity)
            }
        }
    }
}
