package com.galrotro.android.payout.presentation

import com.galrotro.android.sdk.payout.Field
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType

internal class PayoutPresentationUpdateClosure1x5(
    private val message: PayoutMessage,
) : (PayoutModel) -> PayoutModel {

    override fun invoke(model: PayoutModel): PayoutModel {
        // Changing bank country starts a fresh bank model for that country and clears the
        // individual tax number.
        return model.copy(
            selectedBankCountry = (message as PayoutMessage.UserSelectedBankCountry).country,
            bankModel = when ((message as PayoutMessage.UserSelectedBankCountry).country) {
                // Adding a PayoutCountry value fails compilation here until it gets a bank model.
                PayoutCountry.CANADA -> BankModel.Canada()
                PayoutCountry.USA -> BankModel.UnitedStates()
            },
            businessModel = when (model.entityType) {
                // Individual and unknown entities keep their business model as it was.
                PayoutMethodEntityType.INDIVIDUAL,
                PayoutMethodEntityType.UNKNOWN -> model.businessModel
                // The business address copies the personal address with the new country, and the
                // registration number is reset.
                PayoutMethodEntityType.BUSINESS -> model.businessModel.copy(
                    registrationNumberModel = Field(),
                    businessAddress = model.addressModel.copy(country = (message as PayoutMessage.UserSelectedBankCountry).country)
                )
            },
            personalModel = model.personalModel.copy(
                individualTaxNumber = null,
            ),
            addressModel = model.addressModel.copy(
                country = (message as PayoutMessage.UserSelectedBankCountry).country
            )
        )
    }
}
