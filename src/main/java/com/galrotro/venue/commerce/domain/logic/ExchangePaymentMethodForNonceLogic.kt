/*
 * Turns a saved payment method into a single-use nonce for a session domain. The method is first
 * checked for readiness; a readiness failure is mapped through the failure mapper and returned at
 * once, with no query made. Otherwise the method's token is exchanged through the nonce query, and
 * that query's failure is also mapped into the same failure domain, so callers handle one failure
 * type.
 */
package com.galrotro.venue.commerce.domain.logic

import arrow.core.Either
import arrow.core.None
import arrow.core.Some

import com.galrotro.android.payment.logic.ValidatePaymentMethodForUseLogic
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.api.model.packaging.fail
import com.galrotro.api.model.packaging.succeed
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.failure.domain.SingleUsePaymentMethodRetrievalDomain
import com.galrotro.venue.commerce.domain.boundary.GetPaymentNonceByTokenQuery

import javax.inject.Inject

interface ExchangePaymentMethodForNonceLogic {
    suspend operator fun invoke(
        paymentMethod: PaymentMethod,
        sessionDomainSlug: String,
    ): Either<SingleUsePaymentMethodRetrievalDomain.Failure, ProtectedString>

    class Composite @Inject constructor(
        private val failureMapper: SingleUsePaymentMethodRetrievalDomain.Mapper,
        private val validatePaymentMethodForUseLogic: ValidatePaymentMethodForUseLogic,
        private val getPaymentNonceQuery: GetPaymentNonceByTokenQuery,
    ) : ExchangePaymentMethodForNonceLogic {

        override suspend fun invoke(
            paymentMethod: PaymentMethod,
            sessionDomainSlug: String,
        ): Either<SingleUsePaymentMethodRetrievalDomain.Failure, ProtectedString> {
            // First check to see if the payment method is even eligible for single use payment retrieval
            when (val validationFailure = validatePaymentMethodForUseLogic.invoke(paymentMethod)) {
                // The validator returns None when the method can be used and Some carrying the
                // reason when it cannot.
                None -> Unit
                is Some -> return failureMapper.fromPaymentNotReadyForUseFailure(validationFailure.t).fail()
            }

            // A null token throws IllegalArgumentException from requireNotNull rather than
            // producing a failure value.
            return getPaymentNonceQuery
                .getByToken(ProtectedString(requireNotNull(paymentMethod.token)), sessionDomainSlug)
                .fold(
                    ifLeft = { restrictedApiFailure ->
                        failureMapper.fromRestrictedApiFailure(restrictedApiFailure).fail()
                    },
                    ifRight = { nonce -> nonce.succeed() },
                )
        }
    }
}
