/*
 * Describes what a payout screen renders: either no state yet, or a full snapshot holding the
 * current input section, the props for each section, a general-error flag and the event callbacks.
 * Being sealed, a `when` over it must handle both cases.
 */
package com.galrotro.android.payout.presentation.props

import com.galrotro.android.payout.presentation.PayoutNavigator
import com.galrotro.contract.navigation.destination.PayoutCountry
import java.util.Date

sealed class PayoutProps {
    /**
     * A single shared instance with no data, used before any section props exist.
     */
    object Uninitialized : PayoutProps()

    /**
     * The callbacks default to empty lambdas, so an omitted handler does nothing.
     * `backButtonEnabled` and `GeneralErrorProps` have no defaults and must always be supplied.
     */
    data class Initialized(
        val currentInputSection: PayoutInputSection,
        val navigator: PayoutNavigator,

        val entityTypeProps: InputSectionProps.EntityType,
        val bankAccountProps: InputSectionProps.BankInformation,
        val personalAddressProps: InputSectionProps.PersonalAddress,
        val personalInformationProps: InputSectionProps.PersonalInformation,
        val businessInformationProps: InputSectionProps.BusinessInformation,

        val generalErrorProps: GeneralErrorProps,

        val onBackPress: () -> Unit = {},
        val onNextPress: () -> Unit = {},
        val onChangeCountrySelection: (PayoutCountry) -> Unit = {},
        val onDateOfBirthSelected: (Date) -> Unit = {},
        val onDateOfBirthDismissed: () -> Unit = {},
        val onInputSectionDisplayed: (PayoutInputSection) -> Unit = {},

        val backButtonEnabled: Boolean
    ) : PayoutProps() {
        /**
         * Props related to showing a general error dialog.
         */
        data class GeneralErrorProps(
            val showGeneralError: Boolean,
            val onGeneralErrorShown: () -> Unit
        )
    }
}
