/*
 * Puts the typed routing number into a US bank model and sets that field's second property to
 * null; any other bank model is returned as is.
 */
package com.galrotro.android.payout.presentation

@Suppress("ConstructorParameterNaming")
internal class PayoutPresentationFieldUpdateClosure1x2(
  private val message: PayoutMessage.FieldUpdateMessage,
) : (PayoutModel) -> PayoutModel {
    override fun invoke(model: PayoutModel): PayoutModel {
      val bankModel = model.bankModel
      // Only US bank accounts carry a routing number
      return if (bankModel is BankModel.UnitedStates) {
        model.copy(
          bankModel = bankModel.copy(
            routing = bankModel.routing.copy(
              (message as PayoutMessage.FieldUpdateMessage.BankInformation.UserUpdatedRoutingNumber).value,
              null,
            )
          )
        )

      } else {
        // The cast is skipped on this path, so even a mismatched message returns the same model
        // instance unchanged.
        model
      }
    }
  }
