package com.galrotro.android.payout.presentation

import com.galrotro.android.sdk.payout.Field

@Suppress("ConstructorParameterNaming")
internal class PayoutPresentationFieldUpdateClosure1x12(private val message: PayoutMessage.FieldUpdateMessage) : (PayoutModel) -> PayoutModel {
    /**
     * The message must be UserUpdatedTaxId, or the cast throws.
     */
    override fun invoke(model: PayoutModel): PayoutModel {
      val personalModel = model.personalModel

      // A null taxId is replaced with a Field holding the typed value, so the result is never null.
      return model.copy(
        personalModel = personalModel.copy(
          taxId = personalModel.taxId?.copy(
            (message as PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedTaxId).value,
            null,
          ) ?: Field((message as PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedTaxId).value)
        )
      )
    }
  }
