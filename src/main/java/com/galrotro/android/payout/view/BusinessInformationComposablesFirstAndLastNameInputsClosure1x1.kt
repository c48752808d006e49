/*
 * Acts as a String callback that hands each text, unchanged and untrimmed, to the personal props'
 * onFirstNameUpdate.
 */
package com.galrotro.android.payout.view

import com.galrotro.android.payout.presentation.props.InputSectionProps

internal class BusinessInformationComposablesFirstAndLastNameInputsClosure1x1(
    private val personalProps: InputSectionProps.PersonalInformation,
) : (String) -> Unit {
    override fun invoke(text: String) {
        personalProps.onFirstNameUpdate(text)
    }
}
