package com.galrotro.android.payment.domain.boundary

import arrow.core.Option
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.domain.common.failure.domain.PaymentSelectionAcceptanceFailureDomain
import io.reactivex.Single

/**
 * Boundary to the domain that will put the selected payment method into action
 */
interface PaymentSelectionAcceptanceDelegate {
    /**
     * Emits an empty Option when the payment method was accepted, or the acceptance failure
     * otherwise.
     */
    fun acceptPaymentMethod(paymentMethod: PaymentMethod): Single<Option<PaymentSelectionAcceptanceFailureDomain.Failure>>
}
