/*
 * Forwards each string it is invoked with to props.onRegionUpdate, as a (String) -> Unit holding
 * the props.
 */
package com.galrotro.android.payout.view

import com.galrotro.android.payout.presentation.props.InputSectionProps

internal class PersonalAddressComposablesPersonalAddressInputClosure1x5x1(
    private val props: InputSectionProps.PersonalAddress,
) : (String) -> Unit {
    override fun invoke(text: String) {
        props.onRegionUpdate(text)
    }
}
