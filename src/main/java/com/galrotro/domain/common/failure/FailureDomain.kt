package com.galrotro.domain.common.failure

/**
 * A [Failure] property used to build a causal tree of [DomainFailure]s.
 */
interface FailureDomain<Failure : DomainFailure> {
    /**
     * The wrapped cause; following this from node to node forms the chain searched by
     * tracePossibleCause.
     */
    val failure: Failure
}
