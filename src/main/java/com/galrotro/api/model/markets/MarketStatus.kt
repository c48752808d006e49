/*
 * Holds two market flags, read from JSON under snake_case keys by kotlinx.serialization and passed
 * between Android components as a Parcelable. writeToParcel stores each flag as an int, and the
 * nested Creator, exposed through CREATOR, reads them back in the same order.
 */
package com.galrotro.api.model.markets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class MarketStatus(
    @JvmField
    @SerialName("listings_enabled")
    public var listingsEnabled: Boolean,
    @JvmField
    @SerialName("checkout_enabled")
    public var checkoutEnabled: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order must match createFromParcel: listings first, then checkout. On reading, any
        // nonzero int becomes true.
        dest.writeInt(if (this.listingsEnabled) 1 else 0)
        dest.writeInt(if (this.checkoutEnabled) 1 else 0)
    }

    public class Creator : Parcelable.Creator<MarketStatus> {
        override fun createFromParcel(parcel: Parcel): MarketStatus = MarketStatus(
            listingsEnabled = parcel.readInt() != 0,
            checkoutEnabled = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<MarketStatus?> = arrayOfNulls(size)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<MarketStatus> = Creator()
    }
}
