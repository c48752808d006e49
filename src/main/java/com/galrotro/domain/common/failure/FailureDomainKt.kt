@file:JvmName("FailureDomainKt")

package com.galrotro.domain.common.failure

/**
 * Attempts to find the desired [FailureDomain.Failure] at any point in the tree of causal failures
 * by checking for [TargetFailure] at each level of the tree.
 */
inline fun <reified TargetFailure: DomainFailure> DomainFailure.tracePossibleCause(): TargetFailure? {
    var possibleCause: DomainFailure? = this

    while (possibleCause != null) {
        // The receiver itself is checked first, so a match at the top is returned without
        // descending.
        if (possibleCause is TargetFailure) {
            return possibleCause
        }

        // A failure that is not a FailureDomain ends the chain, so the search stops with null.
        possibleCause = (possibleCause as? FailureDomain<*>)?.failure
    }

    return null
}
