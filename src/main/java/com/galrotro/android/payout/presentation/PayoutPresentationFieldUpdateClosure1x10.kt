/*
 * Returns a copy of the model whose personal last name holds the typed value with its second
 * property set to null; the cast throws unless the message is UserUpdatedLastName.
 */
package com.galrotro.android.payout.presentation

@Suppress("ConstructorParameterNaming")
internal class PayoutPresentationFieldUpdateClosure1x10(
  private val message: PayoutMessage.FieldUpdateMessage,
) : (PayoutModel) -> PayoutModel {
    override fun invoke(model: PayoutModel): PayoutModel {
      val personalModel = model.personalModel

      return model.copy(
        personalModel = personalModel.copy(
          lastName = personalModel.lastName.copy(
            (message as PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedLastName).value,
            null,
          )
        )
      )
    }
  }
