/*
 * Defines the presenter contract for adding or editing a payment method, which loads billing info
 * for an event from an existing method or a country ISO code and then saves it.
 */
package com.galrotro.android.payment.mvp

import com.galrotro.android.contract.AddEditMode
import com.galrotro.android.mvp.presenter.Presenter
import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.api.model.checkout.PaymentMethod

interface PaymentMethodsAddEditPresenter : Presenter<PaymentMethodsAddEditUIView> {
    /**
     * Declared var, so implementations must allow it to be reassigned after creation.
     */
    var addEditMode: AddEditMode
    fun initBillingInfo(eventId: String)
    /**
     * The prefill method is nullable, so callers may load billing info with nothing to prefill.
     */
    fun loadBillingInfo(prefillFromPaymentMethod: PaymentMethod?, eventId: String)

    /**
     * Loads billing info for the country with the given ISO code.
     */
    fun loadBillingInfo(isoCode: String, eventId: String)
    fun saveOrUpdatePayment(
        asDefault: Boolean,
        initialPaymentMethod: PaymentMethod, lastCardNumber: String
    )
}
