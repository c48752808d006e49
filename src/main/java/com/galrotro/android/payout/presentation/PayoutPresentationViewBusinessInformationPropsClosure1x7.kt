/*
 * Wraps each edit of the postal code text in a business-information UserUpdatedPostalCode message
 * and passes it to dispatch.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewBusinessInformationPropsClosure1x7(
    private val dispatch: (PayoutMessage) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) = dispatch(PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedPostalCode(text))
}
