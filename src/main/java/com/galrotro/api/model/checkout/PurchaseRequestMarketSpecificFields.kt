/*
 * Carries optional market-specific fields of a purchase request, encoded to JSON under the
 * snake-case keys and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must keep one field order: both strings, then cartCapable.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PurchaseRequestMarketSpecificFields @JvmOverloads constructor(
    @SerialName("sgo_ac")
    val openAccessCode: String? = null,
    @SerialName("cart_id")
    var cartId: String? = null,
    @SerialName("cart_capable")
    val cartCapable: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(openAccessCode)
        out.writeString(cartId)
        // The flag is stored as an int, 1 or 0, and read back as true for any non-zero value.
        out.writeInt(if (cartCapable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseRequestMarketSpecificFields> {
            override fun createFromParcel(parcel: Parcel): PurchaseRequestMarketSpecificFields? {
                return PurchaseRequestMarketSpecificFields(
                    parcel.readString(),
                    parcel.readString(), parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PurchaseRequestMarketSpecificFields?> {
                return arrayOfNulls(size)
            }
        }
    }
}
