/*
 * Derives two facts from a funding type: the country its bank setup belongs to, and whether it is
 * a bank account at all. Both are extension functions, so callers use them directly on the enum.
 */
@file:JvmName("PayoutMethodFundingTypeKt")

package com.galrotro.domain.common.model.payouts

import com.galrotro.domain.common.model.payouts.PayoutBankSupportedCountry.US
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType.BANK_ACCOUNT_CA
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType.BANK_ACCOUNT_LEGACY
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType.BANK_ACCOUNT_US
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType.SRO_ACCOUNT_CREDIT
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType.UNKNOWN

/**
 * The when has no else, so adding an enum entry forces a choice here, and only BANK_ACCOUNT_CA
 * maps to CA.
 */
fun PayoutMethodFundingType.toPayoutBankSupportedCountry(): PayoutBankSupportedCountry {
    return when (this) {
        BANK_ACCOUNT_LEGACY -> PayoutBankSupportedCountry.US
        SRO_ACCOUNT_CREDIT -> US
        BANK_ACCOUNT_US -> US
        // UNKNOWN and the non-bank SRO credit type still map to US.
        UNKNOWN -> US
        BANK_ACCOUNT_CA -> PayoutBankSupportedCountry.CA
    }
}

/**
 * SRO_ACCOUNT_CREDIT and UNKNOWN return false.
 */
fun PayoutMethodFundingType.isBank() = this == BANK_ACCOUNT_LEGACY || this == BANK_ACCOUNT_US || this == BANK_ACCOUNT_CA
