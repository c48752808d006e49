/*
 * Stateless singleton action that tells the add/edit view billing info is loading by calling
 * onLoadingBillingInfo.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

internal object PaymentMethodsAddEditPresenterImplReloadBillingInfoClosure3x1 : (PaymentMethodsAddEditUIView) -> Unit {

    override fun invoke(view: PaymentMethodsAddEditUIView) {
        view.onLoadingBillingInfo()
    }
}
