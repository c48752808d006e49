/*
 * Replaces the personal address country with the message's country property as is, with no field
 * wrapper; the cast throws unless the message is UserUpdatedCountry.
 */
package com.galrotro.android.payout.presentation

@Suppress("ConstructorParameterNaming")
internal class PayoutPresentationFieldUpdateClosure1x22(private val message: PayoutMessage.FieldUpdateMessage) : (PayoutModel) -> PayoutModel {
    override fun invoke(model: PayoutModel): PayoutModel {
      return model.copy(
        addressModel = model.addressModel.copy(
          country = (message as PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedCountry).country
        )
      )
    }
  }
