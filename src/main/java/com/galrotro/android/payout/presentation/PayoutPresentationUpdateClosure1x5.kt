package com.galrotro.android.payout.presentation

import com.galrotro.android.sdk.payout.Field
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType

internal class PayoutPresentationUpdateClosure1x5(
    private val message: PayoutMessage,
) : (PayoutModel) -> PayoutModel {

    override fun invoke(model: PayoutModel): PayoutModel {
        // Changing bank country starts a fresh bank model for that country and clears the
        // personal tax id.
        return model.copy(
            bankCountry = (message as PayoutMessage.UserSelectedBankCountry).country,
            bankModel = when (message.country) {
                // Adding a PayoutCountry value fails compilation here until it gets a bank model.
                PayoutCountry.CANADA -> BankModel.Canada()
                PayoutCountry.USA -> BankModel.UnitedStates()
            },
            businessModel = when (model.entityType) {
                // Individual and unknown entities keep their business model as it was.
                PayoutMethodEntityType.INDIVIDUAL,
                PayoutMethodEntityType.UNKNOWN -> model.businessModel
                // The business address copies the personal address with the new country, and the
                // tax id is reset.
                PayoutMethodEntityType.BUSINESS -> model.businessModel.copy(
                    taxId = Field(),
                    addressModel = model.addressModel.copy(country = message.country)
                )
            },
            personalModel = model.personalModel.copy(
                taxId = null,
            ),
            addressModel = model.addressModel.copy(
                country = message.country
            )
        )
    }
}
