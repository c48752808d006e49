/*
 * Holds two market flags from JSON, each sent as an integer through BooleanAsIntSerializer, and
 * lets the object pass through Android Parcels. writeToParcel and Creator.createFromParcel must
 * write and read the same ints in the same order, or the fields shift.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.json.adapter.BooleanAsIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiMarketStatus(
    @SerialName("checkout_enabled")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isCheckoutEnabled: Boolean,

    @SerialName("listing_enabled")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isListingEnabled: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiMarketStatus> = Creator()
    }

    class Creator : Parcelable.Creator<ApiMarketStatus> {
        override fun createFromParcel(parcel: Parcel): ApiMarketStatus =
            ApiMarketStatus(
                isCheckoutEnabled = parcel.readInt() != 0,
                isListingEnabled = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            )

        override fun newArray(size: Int): Array<ApiMarketStatus?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isCheckoutEnabled) 1 else 0)
        // A single 0 stands for null; otherwise a 1 marker comes before the value, so false is
        // written as 1, 0 and true as 1, 1.
        if (isListingEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isListingEnabled) 1 else 0)
        }
    }
}
