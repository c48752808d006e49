/*
 * Wraps each edit of the tax ID text in a business-information UserUpdatedTaxId message and passes
 * it unchanged to dispatch.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewBusinessInformationPropsClosure1x2(
    private val dispatch: (PayoutMessage) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) = dispatch(PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedTaxId(text))
}
