/*
 * Returns a copy of the model whose business name holds the typed value with its second property
 * set to null; the cast throws unless the message is UserUpdatedBusinessName.
 */
package com.galrotro.android.payout.presentation

@Suppress("ConstructorParameterNaming")
internal class PayoutPresentationFieldUpdateClosure1x17(private val message: PayoutMessage.FieldUpdateMessage) : (PayoutModel) -> PayoutModel {
    override fun invoke(model: PayoutModel): PayoutModel {
      return model.copy(
        businessModel = model.businessModel.copy(
          businessName = model.businessModel.businessName.copy(
            (message as PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedBusinessName).value,
            null,
          )
        )
      )
    }
  }
