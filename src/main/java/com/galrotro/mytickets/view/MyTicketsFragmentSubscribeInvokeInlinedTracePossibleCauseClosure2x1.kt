/*
 * Finds the first Unauthorized restricted-API failure in a failure's wrapping chain, or null if
 * there is none.
 */
package com.galrotro.mytickets.view

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

// Walks the chain of wrapped failures until an Unauthorized failure is found
object MyTicketsFragmentSubscribeInvokeInlinedTracePossibleCauseClosure2x1 : (DomainFailure?) -> DomainFailure? {
    override fun invoke(failure: DomainFailure?): DomainFailure? {
        var current = failure
        // Example: a FailureDomain wrapping a FailureDomain that wraps Unauthorized returns that
        // Unauthorized; a null input skips the loop and returns null.
        while (current != null && current !is GalroTroRestrictedApiFailureDomain.Failure.Unauthorized) {
            current = if (current is FailureDomain<*>) {
                current.failure
            } else {
                // Any failure that wraps nothing ends the search with null.
                null
            }
        }
        return current
    }
}
