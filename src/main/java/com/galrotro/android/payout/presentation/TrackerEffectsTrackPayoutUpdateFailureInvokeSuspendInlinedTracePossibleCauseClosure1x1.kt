/*
 * Walks a DomainFailure chain and returns the first ApiDrivenErrorMessage it finds. Each
 * FailureDomain wrapper is unwrapped through its failure property by recursion. A null link or any
 * other failure type ends the search with null.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain

/**
 * Checks [DomainFailure] chain for [GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage]
 */
internal object TrackerEffectsTrackPayoutUpdateFailureInvokeSuspendInlinedTracePossibleCauseClosure1x1 : (DomainFailure?) -> DomainFailure? {
    override fun invoke(failure: DomainFailure?): DomainFailure? {
        return when {
            failure == null -> null
            // Matching comes before unwrapping, so a match is returned as is.
            failure is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage -> failure
            failure is FailureDomain<*> -> invoke(failure.failure)
            else -> null
        }
    }
}
