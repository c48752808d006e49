/*
 * Turns a payment method into a single-use payment method by exchanging it for a nonce, with the
 * outcome wrapped in an RxJava Single of an Arrow Either. Composite runs the exchange logic inside
 * runBlocking within Single.create, so nothing happens before subscription and the subscribing
 * thread is blocked until the exchange returns. A Left failure passes through unchanged, while a
 * Right nonce is combined with card details read from the payment method.
 */
package com.galrotro.venue.commerce.domain.behavior

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.api.model.venue.commerce.SingleUsePaymentMethod
import com.galrotro.domain.common.failure.domain.SingleUsePaymentMethodRetrievalDomain
import com.galrotro.domain.common.model.venue.commerce.Session
import com.galrotro.venue.commerce.domain.logic.ExchangePaymentMethodForNonceLogic
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

interface ExchangePaymentMethodForSingleUsePaymentMethodWorkflow {

    operator fun invoke(
        paymentMethod: PaymentMethod,
        session: Session
    ): Single<Either<SingleUsePaymentMethodRetrievalDomain.Failure, SingleUsePaymentMethod>>

    class Composite @Inject constructor(
        private val exchangePaymentMethodForNonce: ExchangePaymentMethodForNonceLogic
    ) : ExchangePaymentMethodForSingleUsePaymentMethodWorkflow {

        override fun invoke(
            paymentMethod: PaymentMethod,
            session: Session
        ): Single<Either<SingleUsePaymentMethodRetrievalDomain.Failure, SingleUsePaymentMethod>> {
            return Single.create { emitter ->
                runBlocking {
                    // Only the session's domain slug reaches the exchange logic.
                    exchangePaymentMethodForNonce(paymentMethod, session.domainSlug)
                        .let { either ->
                            if (emitter.isDisposed.not()) {
                                emitter.onSuccess(
                                    when (either) {
                                        is Either.Left -> either.a.left()
                                        is Either.Right -> {
                                            // The name joins first and last name with one space,
                                            // so Ada and Lovelace give Ada Lovelace. A null
                                            // lastFourDigits or cardType throws inside create, and
                                            // the Single reports that as an error rather than a
                                            // Left.
                                            SingleUsePaymentMethod(
                                                nonce = either.b,
                                                name = paymentMethod.firstName + " " + paymentMethod.lastName,
                                                lastFourDigits = requireNotNull(paymentMethod.lastFourDigits),
                                                cardType = paymentMethod.cardType!!
                                            ).right()
                                        }
                                    }
                                )
                            }
                        }
                }
            }
        }
    }
}
