/*
 * Writes the user's account number into the account field of whichever bank variant the model
 * holds, setting that field's second property to null.
 */
package com.galrotro.android.payout.presentation

@Suppress("ConstructorParameterNaming")
internal class PayoutPresentationFieldUpdateClosure1x1(private val message: PayoutMessage.FieldUpdateMessage) : (PayoutModel) -> PayoutModel {
    override fun invoke(model: PayoutModel): PayoutModel {
      // With no else branch this when must cover every BankModel subtype, and the cast throws
      // unless the message is UserUpdatedAccountNumber.
      val updatedBankModel: BankModel = when (val bankModel = model.bankModel) {
        is BankModel.UnitedStates -> {
          bankModel.copy(
            account = bankModel.account.copy(
              (message as PayoutMessage.FieldUpdateMessage.BankInformation.UserUpdatedAccountNumber).value,
              null,
            )
          )
        }

        is BankModel.Canada -> {
          bankModel.copy(
            account = bankModel.account.copy(
              (message as PayoutMessage.FieldUpdateMessage.BankInformation.UserUpdatedAccountNumber).value,
              null,
            )
          )
        }
      }

      return model.copy(bankModel = updatedBankModel)
    }
  }
