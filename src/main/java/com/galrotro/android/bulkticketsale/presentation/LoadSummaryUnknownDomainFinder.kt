/*
 * Performs the same walk as the update-pricing finder. The summary effect uses it to reach an
 * unknown-domain failure and check whether its cause is a cancellation.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain

// Unwraps nested failure domains until an UnknownDomain.Failure is reached, or null if there is none.
object LoadSummaryUnknownDomainFinder : (DomainFailure?) -> DomainFailure? {
    override fun invoke(failure: DomainFailure?): DomainFailure? {
        var current: DomainFailure? = failure

        while (true) {
            when (current) {
                // UnknownDomain.Failure is tested before FailureDomain, so it is returned as it is
                // even if it is also a wrapper, and any later wrapping is never unwrapped.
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
