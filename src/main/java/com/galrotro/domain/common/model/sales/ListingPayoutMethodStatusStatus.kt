/*
 * Listing payout-method status, written and read in serialized form as "ok", "needs-update" or
 * "no-payout".
 */
package com.galrotro.domain.common.model.sales

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ListingPayoutMethodStatusStatus {
    @SerialName("ok")
    OK,
    @SerialName("needs-update")
    NEEDS_UPDATE,
    @SerialName("no-payout")
    NO_PAYOUT,
}
