/*
 * Turns the async bulk prelist summary into the state of the summary screen's button: loading, one
 * of two not-eligible cases, or eligible. mapToProps reads the outstanding payout requirements of
 * a loaded summary, picks a variant, and wraps dispatch in that variant's click callback so a tap
 * sends one BulkTicketSaleMessage.Summary message.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.BulkPrelistSummaryResponse
import com.galrotro.domain.common.model.sales.PrelistOutstandingRequirements
import com.galrotro.presentation.Async

public sealed class BulkTicketSaleSummaryButtonProps {
    public data object Loading : BulkTicketSaleSummaryButtonProps()

    /**
     * [BulkTicketSaleSummaryButtonProps] specific for the case where the user is not eligible to list tickets
     */
    public sealed class NotEligibleToListTickets : BulkTicketSaleSummaryButtonProps() {
        /**
         * Both not-eligible cases expose this, so a caller can wire the tap without checking which
         * subtype it has.
         */
        public abstract val onClick: () -> Unit

        public data class MoreInformationRequired(
            override val onClick: () -> Unit,
        ) : NotEligibleToListTickets()

        public data class IdentityVerificationRequired(
            override val onClick: () -> Unit,
        ) : NotEligibleToListTickets()
    }

    public data class EligibleToListTickets(
        val onUserTappedListTickets: () -> Unit,
    ) : BulkTicketSaleSummaryButtonProps()

    public companion object {
        public fun mapToProps(
            summaryAsync: Async<BulkPrelistSummaryResponse, GalroTroRestrictedApiFailureDomain.Failure>,
            dispatch: (message: BulkTicketSaleMessage) -> Unit,
        ): BulkTicketSaleSummaryButtonProps {
            // Whenever successOrNull yields null, the elvis at the end returns Loading.
            return summaryAsync.successOrNull()?.let { summary ->
                val outstandingRequirements = summary.payoutDetails.outstandingRequirements

                // Order matters: if identityRequired and identityVerificationRequired are both
                // true, the first branch wins and the user is sent to payout entry, not identity
                // verification.
                when {
                    outstandingRequirements.isMoreInformationRequired() -> NotEligibleToListTickets.MoreInformationRequired(
                        onClick = { dispatch(BulkTicketSaleMessage.Summary.UserStartedPayoutEntry) },
                    )
                    outstandingRequirements.identityVerificationRequired -> NotEligibleToListTickets.IdentityVerificationRequired(
                        onClick = { dispatch(BulkTicketSaleMessage.Summary.UserStartedIdentityVerification) },
                    )
                    else -> EligibleToListTickets(
                        onUserTappedListTickets = { dispatch(BulkTicketSaleMessage.Summary.UserTappedListTickets) },
                    )
                }
            } ?: Loading
        }

        /**
         * True when either flag is set, e.g. bankAccountRequired false and identityRequired true
         * gives true.
         */
        private fun PrelistOutstandingRequirements.isMoreInformationRequired(): Boolean {
            return bankAccountRequired || identityRequired
        }
    }
}
