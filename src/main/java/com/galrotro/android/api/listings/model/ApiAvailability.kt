/*
 * Models a listing's availability as decoded from JSON, where the two flags arrive as integers
 * through BooleanAsIntSerializer, and lets it pass between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: the
 * description, the two flags as 0/1 ints, then a presence marker before the optional remediation.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.json.adapter.BooleanAsIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ApiAvailability(
    @SerialName("access_code_description")
    val accessCodeDescription: String,

    @SerialName("has_remediation")
    @Serializable(with = BooleanAsIntSerializer::class)
    val hasRemediation: Boolean,

    @SerialName("available_for_sale")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isAvailableForSale: Boolean,

    @SerialName("suggested_remediation")
    val remediation: ApiRemediation? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessCodeDescription)
        // The reader treats any nonzero int as true, so 0/1 round-trips both flags.
        out.writeInt(if (hasRemediation) 1 else 0)
        out.writeInt(if (isAvailableForSale) 1 else 0)
        // The 0/1 marker tells the reader whether nested remediation fields follow in the same
        // parcel.
        if (remediation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            remediation.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ApiAvailability> = object : Parcelable.Creator<ApiAvailability> {
            override fun createFromParcel(parcel: Parcel): ApiAvailability {
                // Arguments are evaluated in order, which matches the write sequence; the `!!`
                // throws if the description was written as null.
                return ApiAvailability(
                    accessCodeDescription = parcel.readString()!!,
                    hasRemediation = parcel.readInt() != 0,
                    isAvailableForSale = parcel.readInt() != 0,
                    remediation = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ApiRemediation.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<ApiAvailability?> {
                return arrayOfNulls(size)
            }
        }
    }
}
