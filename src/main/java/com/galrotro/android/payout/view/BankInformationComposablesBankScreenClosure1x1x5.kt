/*
 * Passes each string to onRoutingUpdate after casting the held props to UnitedStates; any other
 * subtype throws ClassCastException.
 */
package com.galrotro.android.payout.view

import com.galrotro.android.payout.presentation.props.InputSectionProps

internal class BankInformationComposablesBankScreenClosure1x1x5(
    private val props: InputSectionProps.BankInformation,
) : (String) -> Unit {
    override fun invoke(update: String) {
        (props as InputSectionProps.BankInformation.UnitedStates).onRoutingUpdate(update)
    }
}
