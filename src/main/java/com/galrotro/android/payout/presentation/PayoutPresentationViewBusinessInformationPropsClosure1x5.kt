/*
 * Wraps each edit of the locality text in a business-information UserUpdatedLocality message and
 * passes it unchanged to dispatch.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewBusinessInformationPropsClosure1x5(
    private val dispatch: (PayoutMessage) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) = dispatch(PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedLocality(text))
}
