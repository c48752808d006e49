/*
 * Wraps each edit of the second address line in a business-information UserUpdatedAddress2 message
 * and passes it to dispatch.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewBusinessInformationPropsClosure1x4(
    private val dispatch: (PayoutMessage) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) = dispatch(PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedAddress2(text))
}
