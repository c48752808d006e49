/*
 * Writes an institution-number message's value into the Canadian bank model's institution field as
 * a new copy, setting that field's second property to null.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationFieldUpdateClosure1x3(
    private val message: PayoutMessage.FieldUpdateMessage,
) : (PayoutModel) -> PayoutModel {

    override fun invoke(model: PayoutModel) = model.run {
        // The check runs before the message cast, so a non-Canadian model comes back unchanged
        // without the cast being reached.
        if (bankModel !is BankModel.Canada) return@run this
        copy(
            bankModel = bankModel.copy(
                institution = bankModel.institution.copy(
                    (message as PayoutMessage.FieldUpdateMessage.BankInformation.UserUpdatedInstitutionNumber).value,
                    null
                )
            )
        )
    }

}
