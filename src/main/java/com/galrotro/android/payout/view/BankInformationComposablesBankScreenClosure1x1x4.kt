/*
 * Passes each string to onAccountUpdate after casting the held props to Canadian; any other
 * subtype throws ClassCastException.
 */
package com.galrotro.android.payout.view

import com.galrotro.android.payout.presentation.props.InputSectionProps

internal class BankInformationComposablesBankScreenClosure1x1x4(
    private val props: InputSectionProps.BankInformation,
) : (String) -> Unit {
    override fun invoke(update: String) {
        (props as InputSectionProps.BankInformation.Canadian).onAccountUpdate(update)
    }
}
