/*
 * Holds a payout method's nullable phone number, decoded from the JSON key mobile_phone and passed
 * as a Parcelable.
 */
package com.galrotro.api.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PhonePayoutMethodFundingData(
    @SerialName("mobile_phone") @JvmField var phone: String?,
) : Parcelable {
    companion object {
    }
}
