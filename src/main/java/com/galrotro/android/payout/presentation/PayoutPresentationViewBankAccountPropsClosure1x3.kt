/*
 * Wraps edited text in a bank-information UserUpdatedAccountNumber message and hands it to
 * dispatch, with nothing kept between calls.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewBankAccountPropsClosure1x3(
    private val dispatch: (PayoutMessage) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) = dispatch(PayoutMessage.FieldUpdateMessage.BankInformation.UserUpdatedAccountNumber(text))
}
