/*
 * Returns a copy of the model whose personal address postal code holds the typed value with its
 * second property set to null; any message other than UserUpdatedPostalCode makes the cast throw.
 */
package com.galrotro.android.payout.presentation

@Suppress("ConstructorParameterNaming")
internal class PayoutPresentationFieldUpdateClosure1x11(private val message: PayoutMessage.FieldUpdateMessage) : (PayoutModel) -> PayoutModel {
    override fun invoke(model: PayoutModel): PayoutModel {
      return model.copy(
        addressModel = model.addressModel.copy(
          postalCode = model.addressModel.postalCode.copy(
            (message as PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedPostalCode).value,
            null,
          )
        )
      )
    }
  }
