/*
 * Wraps each edit of the business name text in a business-information UserUpdatedBusinessName
 * message and passes it to dispatch.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewBusinessInformationPropsClosure1x1(
    private val dispatch: (PayoutMessage) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) = dispatch(PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedBusinessName(text))
}
