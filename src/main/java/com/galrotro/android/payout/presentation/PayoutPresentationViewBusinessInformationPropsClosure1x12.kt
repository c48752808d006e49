/*
 * Passes the tapped link's URL to dispatch inside a UserTappedHyperlink message and does not open
 * it itself.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewBusinessInformationPropsClosure1x12(
    private val dispatch: (PayoutMessage) -> Unit
) : (String) -> Unit {
    override fun invoke(url: String) = dispatch(PayoutMessage.UserTappedHyperlink(url))
}
