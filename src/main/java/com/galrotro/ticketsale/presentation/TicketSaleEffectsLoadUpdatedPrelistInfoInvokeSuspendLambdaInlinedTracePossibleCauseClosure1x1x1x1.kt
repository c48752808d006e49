package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain

// Follows the chain of wrapped failures until an UnknownDomain.Failure is found; null if there is none.
object TicketSaleEffectsLoadUpdatedPrelistInfoInvokeSuspendLambdaInlinedTracePossibleCauseClosure1x1x1x1 :
    (DomainFailure?) -> DomainFailure? {

    override fun invoke(source: DomainFailure?): DomainFailure? {
        var domainFailure = source
        // Stops at the first UnknownDomain.Failure, even if it wraps further failures.
        while (domainFailure != null && domainFailure !is UnknownDomain.Failure) {
            // A failure that is not a FailureDomain ends the chain, so the loop returns null
            // instead of that failure.
            domainFailure = (domainFailure as? FailureDomain<*>)?.failure
        }
        return domainFailure
    }
}
