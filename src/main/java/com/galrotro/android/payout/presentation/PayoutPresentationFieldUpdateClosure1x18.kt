/*
 * Rebuilds the business address with locality replaced by a field holding the typed value and a
 * null second property, using three nested copy calls so the personal address and other business
 * fields stay untouched.
 */
package com.galrotro.android.payout.presentation

@Suppress("ConstructorParameterNaming")
internal class PayoutPresentationFieldUpdateClosure1x18(private val message: PayoutMessage.FieldUpdateMessage) : (PayoutModel) -> PayoutModel {

    override fun invoke(model: PayoutModel): PayoutModel {
      // The cast throws unless the message is BusinessInformation.UserUpdatedLocality.
      return model.copy(
        businessModel = model.businessModel.copy(
          addressModel = model.businessModel.addressModel.copy(
            locality = model.addressModel.locality.copy(
              (message as PayoutMessage.FieldUpdateMessage.BusinessInformation.UserUpdatedLocality).value,
              null,
            )
          )
        )
      )
    }
  }
