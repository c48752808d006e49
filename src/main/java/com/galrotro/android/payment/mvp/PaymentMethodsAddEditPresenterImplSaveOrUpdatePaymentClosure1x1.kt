package com.galrotro.android.payment.mvp

import arrow.core.Either
import com.galrotro.android.payment.model.Card
import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView

/**
 * Runs once the form has been read, whatever the outcome, so the errors shown for an earlier
 * attempt are gone before the new result is handled.
 */
internal class PaymentMethodsAddEditPresenterImplSaveOrUpdatePaymentClosure1x1(
    private val view: PaymentMethodsAddEditUIView,
) : (Either<Throwable, Card>?, Throwable?) -> Unit {
    override fun invoke(result: Either<Throwable, Card>?, exception: Throwable?) {
        view.clearErrors()
    }
}
