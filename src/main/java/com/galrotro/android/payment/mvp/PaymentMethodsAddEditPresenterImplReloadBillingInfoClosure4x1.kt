/*
 * Takes a pair of billing info response and optional billing details, the shape Closure2x1
 * returns, and passes the response and the optional prefill details to createUiWithBillingInfo.
 */
package com.galrotro.android.payment.mvp

import arrow.core.Option
import com.galrotro.android.payment.BillingDetails
import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.api.model.response.BillingInfoResponse

internal class PaymentMethodsAddEditPresenterImplReloadBillingInfoClosure4x1(
    private val response: Pair<BillingInfoResponse, Option<BillingDetails>>,
) : (PaymentMethodsAddEditUIView) -> Unit {

    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.createUiWithBillingInfo(
            response = response.first,
            prefillInformation = response.second,
        )
    }
}
