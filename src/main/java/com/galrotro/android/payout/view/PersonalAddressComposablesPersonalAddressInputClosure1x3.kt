/*
 * Forwards each string it is invoked with to props.onAddress2Update, as a (String) -> Unit holding
 * the props.
 */
package com.galrotro.android.payout.view

import com.galrotro.android.payout.presentation.props.InputSectionProps

internal class PersonalAddressComposablesPersonalAddressInputClosure1x3(
    private val props: InputSectionProps.PersonalAddress,
) : (String) -> Unit {
    override fun invoke(text: String) {
        props.onAddress2Update(text)
    }
}
