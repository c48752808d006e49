/*
 * Confirms a chosen payment method by looking up its token among the methods the store lists and,
 * when found, handing that method to the acceptance delegate. The result is a Single of an Option:
 * an empty Option means the selection was accepted, and a present one carries a confirmation
 * failure. An unknown token yields PaymentMethodDoesNotExist without calling the delegate, while a
 * delegate failure is translated through the mapper into the confirmation failure type.
 */
package com.galrotro.android.payment.domain.workflow

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.galrotro.android.payment.RxPaymentMethodsStore
import com.galrotro.android.payment.domain.boundary.PaymentSelectionAcceptanceDelegate
import com.galrotro.domain.common.failure.domain.PaymentSelectionConfirmationDomain
import io.reactivex.Single
import javax.inject.Inject

/**
 * Confirms the selection of a stored payment method, identified by its token.
 * Acceptance of the selected payment method is delegated to a
 * [PaymentSelectionAcceptanceDelegate].
 */
interface PaymentSelectionConfirmationWorkflow {

    /**
     * Success and failure both arrive as a value; an error raised by the store or delegate Single
     * is not caught here and reaches the subscriber as an error.
     */
    fun confirm(token: String): Single<Option<PaymentSelectionConfirmationDomain.Failure>>

    class Impl @Inject constructor(
        private val paymentMethodsStore: RxPaymentMethodsStore,
        private val delegatedPaymentSelectionAcceptanceWorkflow: PaymentSelectionAcceptanceDelegate,
        private val paymentConfirmationFailureMapper: PaymentSelectionConfirmationDomain.Mapper,
    ) : PaymentSelectionConfirmationWorkflow {

        override fun confirm(token: String): Single<Option<PaymentSelectionConfirmationDomain.Failure>> {
            // The store list is read on every call, and find keeps the first method whose token
            // matches exactly, so with duplicate tokens the earlier entry is used.
            return paymentMethodsStore.list()
                .map { paymentMethods ->
                    Option.fromNullable(paymentMethods.find { it.token == token })
                }
                .flatMap { possiblePaymentMethod ->
                    when (possiblePaymentMethod) {
                        // The payment method provided does not exist in the list of payment methods we have
                        is None -> {
                            Single.just(
                                Option.just(
                                    PaymentSelectionConfirmationDomain.Failure.PaymentMethodDoesNotExist
                                )
                            )
                        }
                        // we can delegate the implementation of this
                        is Some -> {
                            delegatedPaymentSelectionAcceptanceWorkflow.acceptPaymentMethod(
                                paymentMethod = possiblePaymentMethod.t
                            ).map { possibleFailure ->
                                when (possibleFailure) {
                                    is None -> {
                                        // The delegate reported no failure, so confirmation
                                        // succeeds.
                                        Option.empty()
                                    }

                                    is Some -> {
                                        Option.just(
                                            paymentConfirmationFailureMapper.fromAcceptanceFailure(
                                                possibleFailure.t
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
        }

    }
}
