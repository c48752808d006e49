/*
 * Reduces nullable prelist requirements to one of three states: identity only, bank only, or both.
 */
package com.galrotro.android.payout.presentation.props

import com.galrotro.domain.common.model.sales.PrelistOutstandingRequirements

/**
 * Exposes whether a user needs to provide identity and/or bank information.
 */
sealed class OutstandingRequirementsProps {
    object Identity : OutstandingRequirementsProps()
    object Bank : OutstandingRequirementsProps()
    object IdentityAndBank : OutstandingRequirementsProps()

    companion object {
        fun mapToProps(
            outstandingRequirements: PrelistOutstandingRequirements?,
        ): OutstandingRequirementsProps {
            // A single requirement results only when exactly one flag is true. For example,
            // identity true and bank false gives Identity. Null input, both flags true, or both
            // false all fall to IdentityAndBank.
            return when {
                outstandingRequirements != null
                        && outstandingRequirements.identityRequired
                        && !outstandingRequirements.bankAccountRequired ->
                    Identity

                outstandingRequirements != null
                        && outstandingRequirements.bankAccountRequired
                        && !outstandingRequirements.identityRequired ->
                    Bank

                else -> IdentityAndBank
            }
        }
    }
}
