/*
 * Picks one fixed, ordered list of payout form sections from the country, entity type, editing
 * flag and outstanding requirements, then answers every navigation question by position in that
 * list. Callers obtain an instance from the companion get, start at first(), and move with next
 * and previous using the section currently shown. Each object holds only its immutable list, so
 * one instance can serve the whole flow.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.android.payout.presentation.props.OutstandingRequirementsProps
import com.galrotro.android.payout.presentation.props.PayoutInputSection
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.sales.PrelistOutstandingRequirements
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The below are better references to the state machine for which our scenes will display.
 * These are cases to help clarify which types of requirements are outstanding, and which
 * section of the payout flow it should land on. This also helps cases in which we only
 * need to request one of the set payout inputs, but not both.
 */
sealed class PayoutNavigator(private val sections: ImmutableList<PayoutInputSection>) {

    /**
     * Canadian business flows collect personal address and personal information after business
     * information, while the American ones go from business information straight to submit.
     */
    object CanadianBusinessIdentity : PayoutNavigator(
        persistentListOf(
            PayoutInputSection.ENTITY_TYPE,
            PayoutInputSection.BUSINESS_INFORMATION,
            PayoutInputSection.PERSONAL_ADDRESS,
            PayoutInputSection.PERSONAL_INFORMATION,
            PayoutInputSection.SUBMIT,
        ),
    )

    object CanadianBusinessIdentityAndBank : PayoutNavigator(
        persistentListOf(
            PayoutInputSection.ENTITY_TYPE,
            PayoutInputSection.BANK_ACCOUNT,
            PayoutInputSection.BUSINESS_INFORMATION,
            PayoutInputSection.PERSONAL_ADDRESS,
            PayoutInputSection.PERSONAL_INFORMATION,
            PayoutInputSection.SUBMIT,
        ),
    )

    object AmericanBusinessIdentity : PayoutNavigator(
        persistentListOf(
            PayoutInputSection.ENTITY_TYPE,
            PayoutInputSection.BUSINESS_INFORMATION,
            PayoutInputSection.SUBMIT,
        ),
    )

    object AmericanBusinessIdentityAndBank : PayoutNavigator(
        persistentListOf(
            PayoutInputSection.ENTITY_TYPE,
            PayoutInputSection.BANK_ACCOUNT,
            PayoutInputSection.BUSINESS_INFORMATION,
            PayoutInputSection.SUBMIT,
        ),
    )

    object IndividualIdentity : PayoutNavigator(
        persistentListOf(
            PayoutInputSection.ENTITY_TYPE,
            PayoutInputSection.PERSONAL_ADDRESS,
            PayoutInputSection.PERSONAL_INFORMATION,
            PayoutInputSection.SUBMIT,
        ),
    )

    object IndividualIdentityAndBank : PayoutNavigator(
        persistentListOf(
            PayoutInputSection.ENTITY_TYPE,
            PayoutInputSection.BANK_ACCOUNT,
            PayoutInputSection.PERSONAL_ADDRESS,
            PayoutInputSection.PERSONAL_INFORMATION,
            PayoutInputSection.SUBMIT,
        ),
    )

    /**
     * Shortest flow; get returns it when editing an existing payout or when only the bank
     * requirement is outstanding.
     */
    object BankAccount : PayoutNavigator(
        persistentListOf(
            PayoutInputSection.BANK_ACCOUNT,
            PayoutInputSection.SUBMIT,
        ),
    )

    /**
     * The current section must be in this list and not the last one. For example, in BankAccount,
     * BANK_ACCOUNT is at index 0, so next returns index 1, which is SUBMIT.
     */
    fun next(current: PayoutInputSection): PayoutInputSection {
        return sections[sections.indexOf(current) + 1]
    }

    /**
     * The current section must not be the first one, which is what canGoBack checks. In
     * IndividualIdentity, PERSONAL_INFORMATION at index 2 gives PERSONAL_ADDRESS.
     */
    fun previous(current: PayoutInputSection): PayoutInputSection {
        return sections[sections.indexOf(current) - 1]
    }

    /**
     * Compares list positions, and equal positions yield BACK. In IndividualIdentityAndBank,
     * ENTITY_TYPE (0) to BANK_ACCOUNT (1) is FORWARD.
     */
    fun direction(current: PayoutInputSection, next: PayoutInputSection): Direction {
        return if (sections.indexOf(current) < sections.indexOf(next)) {
            Direction.FORWARD
        } else {
            Direction.BACK
        }
    }

    /**
     * Gives each direction a sign, 1 or -1, for callers that need a signed value.
     */
    enum class Direction(val offsetMultiplier: Int) {
        FORWARD(1),
        BACK(-1),
    }

    /**
     * Every list is non-empty, so index 0 exists. It is ENTITY_TYPE for every identity flow and
     * BANK_ACCOUNT for BankAccount.
     */
    fun first(): PayoutInputSection {
        return sections[0]
    }

    /**
     * Returns false only at index 0, which is what keeps previous from reading index -1.
     */
    fun canGoBack(current: PayoutInputSection): Boolean {
        return sections.indexOf(current) != 0
    }

    companion object {
        fun get(
            country: PayoutCountry,
            entityType: PayoutMethodEntityType,
            isEditingExistingPayout: Boolean,
            outstandingRequirements: PrelistOutstandingRequirements?,
        ): PayoutNavigator {
            val props = OutstandingRequirementsProps.mapToProps(outstandingRequirements)
            return when {
                // Editing an existing payout ignores the entity type, the country and the
                // requirements.
                isEditingExistingPayout -> BankAccount
                else -> when (entityType) {
                    // UNKNOWN shares the individual flows.
                    PayoutMethodEntityType.UNKNOWN,
                    PayoutMethodEntityType.INDIVIDUAL,
                    -> when (props) {
                        OutstandingRequirementsProps.Bank -> BankAccount
                        OutstandingRequirementsProps.Identity -> IndividualIdentity
                        OutstandingRequirementsProps.IdentityAndBank -> IndividualIdentityAndBank
                    }

                    PayoutMethodEntityType.BUSINESS -> when (props) {
                        OutstandingRequirementsProps.Bank -> BankAccount

                        // Country matters only for business identity flows. For example, BUSINESS,
                        // CANADA and IdentityAndBank give CanadianBusinessIdentityAndBank.
                        OutstandingRequirementsProps.Identity -> when (country) {
                            PayoutCountry.CANADA -> CanadianBusinessIdentity
                            PayoutCountry.USA -> AmericanBusinessIdentity
                        }

                        OutstandingRequirementsProps.IdentityAndBank -> when (country) {
                            PayoutCountry.CANADA -> CanadianBusinessIdentityAndBank
                            PayoutCountry.USA -> AmericanBusinessIdentityAndBank
                        }
                    }
                }
            }
        }
    }
}
