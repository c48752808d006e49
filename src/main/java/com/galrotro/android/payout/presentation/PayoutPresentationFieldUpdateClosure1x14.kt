/*
 * Returns a copy of the model whose personal address region holds the typed value with its second
 * property set to null; the cast throws unless the message is UserUpdatedRegion.
 */
package com.galrotro.android.payout.presentation

@Suppress("ConstructorParameterNaming")
internal class PayoutPresentationFieldUpdateClosure1x14(private val message: PayoutMessage.FieldUpdateMessage) : (PayoutModel) -> PayoutModel {
    override fun invoke(model: PayoutModel): PayoutModel {
      return model.copy(
        addressModel = model.addressModel.copy(
          region = model.addressModel.region.copy(
            (message as PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedRegion).value,
            null,
          )
        )
      )
    }
  }
