/*
 * Forwards the country chosen on the business information screen to dispatch as a
 * UserSelectedBankCountry message, so it updates the bank country.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.contract.navigation.destination.PayoutCountry

internal class PayoutPresentationViewBusinessInformationPropsClosure1x10(
    private val dispatch: (PayoutMessage) -> Unit
) : (PayoutCountry) -> Unit {
    override fun invoke(country: PayoutCountry) = dispatch(PayoutMessage.UserSelectedBankCountry(country))
}
