/*
 * Forwards each string it is invoked with to props.onLocalityUpdate, as a (String) -> Unit holding
 * the props.
 */
package com.galrotro.android.payout.view

import com.galrotro.android.payout.presentation.props.InputSectionProps

internal class PersonalAddressComposablesPersonalAddressInputClosure1x4(
    private val props: InputSectionProps.PersonalAddress,
) : (String) -> Unit {
    override fun invoke(text: String) {
        props.onLocalityUpdate(text)
    }
}
