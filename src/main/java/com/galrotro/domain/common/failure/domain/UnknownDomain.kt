package com.galrotro.domain.common.failure.domain

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import javax.inject.Inject

/**
 * Handle failures that do not fit into a defined category by capturing the underlying cause of the error.
 *
 * This interface serves as a domain-specific abstraction layer, encapsulating and exposing only relevant failure
 * information to higher architectural layers.
 */
public interface UnknownDomain : FailureDomain<UnknownDomain.Failure> {
    public override val failure: Failure

    /**
     * A data class, so two failures are equal only when their backing throwables are equal.
     */
    public data class Failure(public val backing: Throwable) : DomainFailure() {
        /**
         * Exposes the wrapped throwable as the cause, so stack traces and cause chains still reach
         * the original error.
         */
        override val cause: Throwable = backing
    }

    /**
     * A value class implementation of the [UnknownDomain] interface, representing an unknown failure scenario.
     *
     * @property failure Delegates the failure representation to the provided `Failure` instance.
     */
    @JvmInline
    public value class Impl(public override val failure: Failure) : UnknownDomain

    /**
     * Represents a mapper that can perform conversions from different failure types to [Failure].
     *
     * This class implements the idempotent pattern for failure mapping, returning another failure if that's what's
     * encountered during conversion, or converting other throwables into a [Failure].
     */
    public class Mapper @Inject constructor() {
        /**
         * Converts a generic `Throwable` to a failure.
         * If the `Throwable` is already a failure, it returns that failure; otherwise, it wraps the throwable into a
         * `Failure`.
         *
         * @param throwable The `Throwable` to be converted.
         * @return The converted `Failure`.
         */
        public fun fromThrowable(throwable: Throwable): Failure {
            // Checking first keeps the mapping idempotent: mapping an existing Failure returns
            // that same instance instead of nesting one Failure inside another.
            return if (throwable is Failure) {
                // This throwable is already a typed failure, so return that.
                throwable
            } else {
                // Any other throwable, typed failures from other domains included, is wrapped here
                // as the backing cause.
                Failure(throwable)
            }
        }
    }
}
