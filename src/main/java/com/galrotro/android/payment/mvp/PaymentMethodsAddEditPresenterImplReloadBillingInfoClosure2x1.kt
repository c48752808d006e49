/*
 * Pairs a captured billing info response with billing details built from an optional authenticated
 * user, using the toBillingDetails extension brought into scope from
 * PaymentMethodsAddEditPresenterImpl.
 */
package com.galrotro.android.payment.mvp

import arrow.core.Option
import com.galrotro.android.payment.BillingDetails
import com.galrotro.api.model.response.BillingInfoResponse
import com.galrotro.domain.common.model.user.AuthUser

internal class PaymentMethodsAddEditPresenterImplReloadBillingInfoClosure2x1(
    private val response: BillingInfoResponse,
) : (Option<AuthUser>) -> Pair<BillingInfoResponse, Option<BillingDetails>> {

    override fun invoke(user: Option<AuthUser>): Pair<BillingInfoResponse, Option<BillingDetails>> {
        return response to with(PaymentMethodsAddEditPresenterImpl) { user.toBillingDetails() }
    }
}
