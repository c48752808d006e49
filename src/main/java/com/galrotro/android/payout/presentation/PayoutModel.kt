package com.galrotro.android.payout.presentation

import com.galrotro.android.payout.presentation.props.NeedsAttention
import com.galrotro.android.payout.presentation.props.PayoutInputSection
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.sales.PrelistOutstandingRequirements
import kotlinx.collections.immutable.ImmutableList

/**
 * PayoutModel is the current state of the entire payout form.
 */
data class PayoutModel(

    /**
     * Determines which input section we are showing.
     */
    val currentInputSection: PayoutInputSection,

    /**
     * The country which the bank account is being collected in.
     */
    val bankCountry: PayoutCountry,

    /**
     * All information which concerns the input of a bank account.
     */
    val bankModel: BankModel,

    val businessModel: BusinessModel,

    val personalModel: PersonalModel,

    val addressModel: AddressModel,

    val fieldRequiringUserAttention: NeedsAttention.Target?,

    val bankSupportedCountries: ImmutableList<PayoutCountry>,

    val entityType: PayoutMethodEntityType,

    val existingPayoutMethodId: String? = null,

    val showGeneralError: Boolean = false,

    val outstandingRequirements: PrelistOutstandingRequirements?,

    val uiOrigin: PayoutUiOrigin,

    val existingFundingType: PayoutMethodFundingType,

    val backButtonEnabled: Boolean,
)
