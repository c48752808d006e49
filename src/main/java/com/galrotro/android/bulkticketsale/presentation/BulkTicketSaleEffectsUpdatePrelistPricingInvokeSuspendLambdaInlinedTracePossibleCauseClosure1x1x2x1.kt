/*
 * Walks a chain of failures, replacing each FailureDomain wrapper with its inner failure until an
 * UnknownDomain.Failure is found. A null input, a null inner failure or any other failure type
 * ends the walk with null. For example, a wrapper that holds a wrapper around an
 * UnknownDomain.Failure returns that innermost failure after two steps.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain

// Unwraps nested failure domains until an UnknownDomain.Failure is reached, or null if there is none.
object BulkTicketSaleEffectsUpdatePrelistPricingInvokeSuspendLambdaInlinedTracePossibleCauseClosure1x1x2x1 :
    (DomainFailure?) -> DomainFailure? {
    override fun invoke(failure: DomainFailure?): DomainFailure? {
        var current: DomainFailure? = failure

        while (true) {
            when (current) {
                null -> return null
                is UnknownDomain.Failure -> return current
                is FailureDomain<*> -> {
                    current = current.failure
                }
                else -> return null
            }
        }
    }
}
