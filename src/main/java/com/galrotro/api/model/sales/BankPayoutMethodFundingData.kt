/*
 * Holds a payout method's bank account details, decoded from JSON and passed as a Parcelable.
 */
package com.galrotro.api.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The routing number may be null, but the account value may not.
 */
@Serializable
@Parcelize
data class BankPayoutMethodFundingData(
    @SerialName("account_number_last_four") @JvmField var accountLastFour: String,
    @SerialName("account_routing_number") @JvmField var accountRoutingNumber: String?,
) : Parcelable {
    companion object {
    }
}
