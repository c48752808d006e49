/*
 * Stores the message value directly in hasAssertedNotUsTaxable, with no field wrapper, and leaves
 * the rest of the model as it was; other message types make the cast throw.
 */
package com.galrotro.android.payout.presentation

@Suppress("ConstructorParameterNaming")
internal class PayoutPresentationFieldUpdateClosure1x13(private val message: PayoutMessage.FieldUpdateMessage) : (PayoutModel) -> PayoutModel {
  override fun invoke(model: PayoutModel): PayoutModel {
    val personalModel = model.personalModel

    return model.copy(
      personalModel = personalModel.copy(
        hasAssertedNotUsTaxable = (message as PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedTaxableAssertion).value,
      )
    )
  }
}
