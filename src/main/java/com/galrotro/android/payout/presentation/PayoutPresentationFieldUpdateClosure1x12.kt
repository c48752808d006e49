package com.galrotro.android.payout.presentation

import com.galrotro.android.sdk.payout.Field

@Suppress("ConstructorParameterNaming")
internal class PayoutPresentationFieldUpdateClosure1x12(private val message: PayoutMessage.FieldUpdateMessage) : (PayoutModel) -> PayoutModel {
    /**
     * The message must be UserUpdatedTaxId, or the cast throws.
     */
    override fun invoke(model: PayoutModel): PayoutModel {
      val personalModel = model.personalModel

      // The tax id becomes the typed value with no error.
      return model.copy(
        personalModel = personalModel.copy(
          taxId = Field((message as PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedTaxId).value)
        )
      )
    }
  }
