/*
 * Returns a copy of the model whose business tax id holds the typed value with its second property
 * set to null; the cast requires BusinessInformation.UserUpdatedTaxId.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationFieldUpdateClosure1x21(private val message: PayoutMessage.FieldUpdateMessage) : (PayoutModel) -> PayoutModel {

    override fun invoke(model: PayoutModel): PayoutModel {
      return model.copy(
        businessModel = model.businessModel.copy(
          taxId = model.businessModel.taxId.copy(
            (message as PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedTaxId).value,
            null,
          )
        )
      )
    }
  }
