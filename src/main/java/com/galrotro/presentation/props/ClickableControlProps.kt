/*
 * Describes a clickable control as enabled with a click handler, disabled, activated, or failed
 * with a domain failure and optional retry. The companion extensions find the handler to invoke,
 * if any, and pick out the failed case.
 */
package com.galrotro.presentation.props

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain

sealed interface ClickableControlProps<out Failure : DomainFailure> {
    data class Enabled(
        val onClick: () -> Unit,
    ) : ClickableControlProps<Nothing>

    data object Disabled : ClickableControlProps<Nothing>

    data object Activated : ClickableControlProps<Nothing>

    /**
     * Implements FailureDomain by forwarding to the wrapped domain, so callers read the failure
     * straight from this object.
     */
    data class Failed<Failure : DomainFailure>(
        private val domain: FailureDomain<Failure>,
        val retry: (() -> Unit)?,
    ) : ClickableControlProps<Failure>,
        FailureDomain<Failure> by domain

    companion object {
        /**
         * Only Enabled and Failed yield a handler; for Failed it is retry, which may itself be
         * null.
         */
        fun ClickableControlProps<*>.onClickOrNull() = when (this) {
            is ClickableControlProps.Enabled -> onClick

            is ClickableControlProps.Disabled -> null

            is ClickableControlProps.Activated -> null

            is ClickableControlProps.Failed -> retry
        }

        fun <Failure : DomainFailure>
            /**
             * Returns the same instance for Failed and null for the other three cases.
             */
            ClickableControlProps<@UnsafeVariance Failure>.failureOrNull(): ClickableControlProps.Failed<Failure>? {
            return when (this) {
                is ClickableControlProps.Enabled -> null

                is ClickableControlProps.Disabled -> null

                is ClickableControlProps.Activated -> null

                is ClickableControlProps.Failed<Failure> -> this
            }
        }
    }
}
