/*
 * Wraps each edit of the first personal address line in a PersonalAddress UserUpdatedAddress1
 * message and passes it to dispatch.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewPersonalAddressPropsClosure1x2(
    private val dispatch: (PayoutMessage) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) = dispatch(PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedAddress1(text))
}
