/*
 * Turns each edit of the institution number text into a bank-information
 * UserUpdatedInstitutionNumber message and passes it to dispatch unchanged.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewBankAccountPropsClosure1x4(
    private val dispatch: (PayoutMessage) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) = dispatch(PayoutMessage.FieldUpdateMessage.BankInformation.UserUpdatedInstitutionNumber(text))
}
