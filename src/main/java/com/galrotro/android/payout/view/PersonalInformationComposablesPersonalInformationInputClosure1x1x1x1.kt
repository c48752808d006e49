/*
 * Forwards each string it is invoked with to props.onFirstNameUpdate, as a (String) -> Unit
 * holding the props.
 */
package com.galrotro.android.payout.view

import com.galrotro.android.payout.presentation.props.InputSectionProps

internal class PersonalInformationComposablesPersonalInformationInputClosure1x1x1x1(
    private val props: InputSectionProps.PersonalInformation,
) : (String) -> Unit {
    override fun invoke(text: String) {
        props.onFirstNameUpdate(text)
    }
}
