/*
 * Sends the country picked for the personal address to dispatch as a PersonalAddress
 * UserUpdatedCountry message, which is separate from the bank country selection.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.contract.navigation.destination.PayoutCountry

internal class PayoutPresentationViewPersonalAddressPropsClosure1x1(
    private val dispatch: (PayoutMessage) -> Unit
) : (PayoutCountry) -> Unit {
    override fun invoke(country: PayoutCountry) = dispatch(PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedCountry(country))
}
