package com.galrotro.android.payout.presentation

import com.galrotro.android.sdk.payout.Field

@Suppress("ConstructorParameterNaming")
internal class PayoutPresentationFieldUpdateClosure1x12(private val message: PayoutMessage.FieldUpdateMessage) : (PayoutModel) -> PayoutModel {
    /**
     * The message must be UserUpdatedTaxId, or the cast throws, but only when a tax id is present.
     */
    override fun invoke(model: PayoutModel): PayoutModel {
      val personalModel = model.personalModel

      // A null taxId is replaced with Field(""), so the result is never null.
      return model.copy(
        personalModel = personalModel.copy(
          taxId = personalModel.taxId?.copy(
            (message as PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedTaxId).value,
            null,
          ) ?: Field("")
        )
      )
    }
  }
