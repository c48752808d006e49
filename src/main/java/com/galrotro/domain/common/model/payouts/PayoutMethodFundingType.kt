/*
 * Lists the payout funding types, each tied to the string used for it in the API, which the custom
 * serializer reads and writes.
 */
package com.galrotro.domain.common.model.payouts

import com.galrotro.domain.common.model.NullableApiEnum
import kotlinx.serialization.Serializable

@Serializable(PayoutMethodFundingTypeSerializer::class)
enum class PayoutMethodFundingType(override val apiValue: String?) : NullableApiEnum<PayoutMethodFundingType> {
    BANK_ACCOUNT_LEGACY("bank"),
    SRO_ACCOUNT_CREDIT("sro_account_credit"),
    BANK_ACCOUNT_US("us_bank_account"),
    BANK_ACCOUNT_CA("ca_bank_account"),
    /**
     * UNKNOWN carries a null API value, so it is the entry the serializer's lookup finds when the
     * value is null.
     */
    UNKNOWN(null)
}
