/*
 * Acts as a String callback that hands each text, unchanged and untrimmed, to the business props'
 * onPostalCodeChanged.
 */
package com.galrotro.android.payout.view

import com.galrotro.android.payout.presentation.props.InputSectionProps

internal class BusinessInformationComposablesBusinessInformationFormClosure1x8x2(
    private val props: InputSectionProps.BusinessInformation,
) : (String) -> Unit {
    override fun invoke(text: String) {
        props.onPostalCodeChanged(text)
    }
}
