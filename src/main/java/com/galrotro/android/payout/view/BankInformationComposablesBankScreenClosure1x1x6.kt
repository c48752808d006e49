/*
 * Passes each string to onAccountUpdate after casting the held props to UnitedStates; a Canadian
 * instance throws ClassCastException.
 */
package com.galrotro.android.payout.view

import com.galrotro.android.payout.presentation.props.InputSectionProps

internal class BankInformationComposablesBankScreenClosure1x1x6(
    private val props: InputSectionProps.BankInformation,
) : (String) -> Unit {
    override fun invoke(update: String) {
        (props as InputSectionProps.BankInformation.UnitedStates).onAccountUpdate(update)
    }
}
