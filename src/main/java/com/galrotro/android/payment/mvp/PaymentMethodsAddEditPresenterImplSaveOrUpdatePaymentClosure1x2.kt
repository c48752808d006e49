/*
 * Handles the result of checking the card entry on save. A failed check is routed to the matching
 * view error callback, while a valid card is added, revaulted, updated or vaulted depending on the
 * presenter's add/edit mode. Each request runs on the API scheduler, is observed on the main
 * scheduler and is bound to an observer the presenter builds, so outcomes reach the view through
 * those observers. In Edit mode the original payment method must be present; without it, or when
 * nothing changed, the screen is treated as cancelled.
 */
package com.galrotro.android.payment.mvp

import arrow.core.Either
import com.galrotro.android.contract.AddEditMode
import com.galrotro.android.payment.BillingEntryFailedRegexException
import com.galrotro.android.payment.InvalidBillingEntryException
import com.galrotro.android.payment.MissingBillingEntryException
import com.galrotro.android.payment.model.Card
import com.galrotro.android.payment.utilities.toPaymentMethod
import com.galrotro.android.payment.view.PaymentMethodsAddEditUIView
import com.galrotro.android.view.paymentcard.util.InvalidPaymentEntryException
import com.galrotro.android.view.paymentcard.util.MissingPaymentEntryException
import com.galrotro.api.model.checkout.PaymentMethod

/**
 * asDefault is read only on the Add path, while initialPaymentMethod and lastCardNumber are read
 * only on the Edit path.
 */
internal class PaymentMethodsAddEditPresenterImplSaveOrUpdatePaymentClosure1x2(
    private val view: PaymentMethodsAddEditUIView,
    private val presenter: PaymentMethodsAddEditPresenterImpl,
    private val asDefault: Boolean,
    private val initialPaymentMethod: PaymentMethod?,
    private val lastCardNumber: String?,
) : (Either<Throwable, Card>, Throwable?) -> Unit {
    override fun invoke(
        result: Either<Throwable, Card>,
        exception: Throwable?,
    ) {
        when (result) {
            is Either.Left -> {
                // Only these five exception types reach a view callback; any other Throwable
                // matches no branch, so no view method is called for it.
                when (val error = result.a) {
                    is MissingPaymentEntryException -> view.onCreditCardEntryMissing(error.field)
                    is InvalidPaymentEntryException -> view.onCreditCardEntryInvalid(error.field)
                    is InvalidBillingEntryException -> view.onBillingEntryInvalid(error.type)
                    is MissingBillingEntryException -> view.onBillingEntryMissing(error.type)
                    is BillingEntryFailedRegexException -> view.onBillingEntryFailedRegex(
                        error.type,
                        error.errorMessage,
                    )
                }
            }
            is Either.Right -> {
                val card = result.b

                // The mode is read from the presenter when the closure runs, not captured with the
                // other values.
                when (presenter.addEditMode) {
                    AddEditMode.Add -> {
                        // asDefault goes both to the add request and to the observer that handles
                        // its result.
                        presenter
                            .addPaymentMethod(
                                card = card,
                                asDefault = asDefault,
                            )
                            .subscribeOn(presenter.rxSchedulerFactory.api())
                            .toObservable()
                            .observeOn(presenter.rxSchedulerFactory.main())
                            .let { with(presenter) { it.bind(getAddPaymentMethodObserver(asDefault)) } }
                    }

                    AddEditMode.Edit -> {
                        val paymentMethod = initialPaymentMethod

                        // With no original method to compare against or revault, no request is
                        // sent and the edit ends as a cancel.
                        if (paymentMethod == null) {
                            view.onCancelClicked()
                            return
                        }

                        // Rebuilds a payment method from the entered card, keeping the original
                        // last four digits and token (an empty token when the original has none),
                        // so it can be compared with the original.
                        val paymentMethodWithUpdateNickName = card
                            .toPaymentMethod(
                                paymentMethod.token ?: "",
                                paymentMethod.lastFourDigits,
                            )

                        // Branch order matters: a non-blank lastCardNumber forces a revault
                        // whatever else changed, and the change check runs only when it is null or
                        // blank.
                        when {
                            !lastCardNumber.isNullOrBlank() -> {
                                presenter
                                    .paymentMethods
                                    .revaultPaymentMethod(
                                        card = card,
                                        oldPaymentMethod = paymentMethod,
                                    )
                                    .subscribeOn(presenter.rxSchedulerFactory.api())
                                    .toObservable()
                                    .observeOn(presenter.rxSchedulerFactory.main())
                                    .let {
                                        // The revault observer gets the original token, or an
                                        // empty string when it is null, as above.
                                        with(presenter) {
                                            it.bind(
                                                getRevaultPaymentMethodObserver(
                                                    card,
                                                    paymentMethod.token ?: "",
                                                ),
                                            )
                                        }
                                    }
                            }
                            // Only a difference found by isChanged between the rebuilt and
                            // original methods sends an update.
                            with(PaymentMethodsAddEditPresenterImpl) { paymentMethodWithUpdateNickName.isChanged(paymentMethod) } -> {
                                presenter
                                    .paymentMethods
                                    .updatePaymentMethod(
                                        paymentMethodWithUpdateNickName,
                                    )
                                    .subscribeOn(presenter.rxSchedulerFactory.api())
                                    .toObservable()
                                    .observeOn(presenter.rxSchedulerFactory.main())
                                    .let {
                                        with(presenter) {
                                            // The observer gets the rebuilt method's recoupment
                                            // eligibility and its token, which came from the
                                            // original token passed to toPaymentMethod.
                                            it.bind(
                                                getUpdatePaymentMethodObserver(
                                                    eligibleForRecoupment = paymentMethodWithUpdateNickName.eligibleForRecoupment,
                                                    token = paymentMethodWithUpdateNickName.token!!,
                                                ),
                                            )
                                        }
                                    }
                            }
                            else -> {
                                // Nothing changed on the payment method, so treat this as a cancel click
                                view.onCancelClicked()
                            }
                        }
                    }

                    // EntryOnly vaults the card alone, with no existing method to replace, and the
                    // vault observer receives that card.
                    AddEditMode.EntryOnly -> {
                        presenter
                            .paymentMethods
                            .vaultCard(card)
                            .subscribeOn(presenter.rxSchedulerFactory.api())
                            .toObservable()
                            .observeOn(presenter.rxSchedulerFactory.main())
                            .let { with(presenter) { it.bind(getVaultPaymentMethodObserver(card)) } }
                    }
                }
            }
        }
    }
}
