/*
 * Holds Affirm eligibility, total and checkout token data read from JSON by kotlinx.serialization,
 * and lets Android pass the same object through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. The nullable Boolean and Int
 * are each preceded by a presence flag, so null survives the round trip.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AffirmSummaryData(
    @SerialName("ineligible_text") val ineligibleText: String? = null,
    @SerialName("is_eligible") val isEligible: Boolean? = null,
    @SerialName("total_in_cents") val totalInCents: Int? = null,
    @SerialName("checkout_token") val checkoutToken: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ineligibleText)
        // A null is written as a single 0. A present value writes 1 and then the value, so false
        // becomes 1,0 and true becomes 1,1.
        if (isEligible == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt (if (isEligible) 1 else 0)
        }
        if (totalInCents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalInCents)
        }
        out.writeString(checkoutToken)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AffirmSummaryData> {
            // The presence flag is read first. A 0 yields null without reading a further int,
            // which matches the single int written for null.
            override fun createFromParcel(parcel: Parcel) = AffirmSummaryData(
                parcel.readString(),
                if (parcel.readInt() == 0)  null else parcel.readInt() != 0,
                if (parcel.readInt() == 0)  null else parcel.readInt(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<AffirmSummaryData?> = arrayOfNulls(size)
        }
    }
}
