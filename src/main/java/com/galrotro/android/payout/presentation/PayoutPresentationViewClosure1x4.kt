/*
 * Forwards the country the user picks in the view to dispatch as a UserSelectedBankCountry
 * message, with no checks or transformation.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.contract.navigation.destination.PayoutCountry

internal class PayoutPresentationViewClosure1x4(
    private val dispatch: (PayoutMessage) -> Unit
) : (PayoutCountry) -> Unit {
    override fun invoke(country: PayoutCountry) = dispatch(PayoutMessage.UserSelectedBankCountry(country))
}
