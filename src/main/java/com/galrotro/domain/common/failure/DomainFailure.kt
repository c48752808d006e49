package com.galrotro.domain.common.failure

/**
 * A [Throwable] implementation used as the base for domain failures.
 */
abstract class DomainFailure : Throwable() {

    /**
     * Lets any failure be wrapped as a single-level node, so it can join a causal chain without
     * declaring its own domain interface.
     */
    fun <Failure : DomainFailure> Failure.abstract(): FailureDomain<Failure> =
        AbstractFailureDomain(failure = this)

    /**
     * Wraps a failure so that it can be used as a [FailureDomain] node.
     */
    @JvmInline
    value class AbstractFailureDomain<Failure : DomainFailure>(
        override val failure: Failure,
    ) : FailureDomain<Failure>
}
