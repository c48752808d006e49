/*
 * Writes a transit-number message's value into the Canadian bank model's transit field as a new
 * copy, setting that field's second property to null.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationFieldUpdateClosure1x4(
    private val message: PayoutMessage.FieldUpdateMessage,
) : (PayoutModel) -> PayoutModel {
    override fun invoke(model: PayoutModel) = model.run {
        // The check runs before the message cast, so a non-Canadian model comes back unchanged
        // without the cast being reached.
        if (bankModel !is BankModel.Canada) return@run this
        copy(
            bankModel = bankModel.copy(
                transit = bankModel.transit.copy(
                    (message as PayoutMessage.FieldUpdateMessage.BankInformation.UserUpdatedTransitNumber).value,
                    null
                )
            )
        )
    }
}
