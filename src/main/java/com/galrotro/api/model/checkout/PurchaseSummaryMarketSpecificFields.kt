/*
 * Holds checkout fields that kotlinx.serialization fills from JSON and that travel as an Android
 * Parcelable, where writeToParcel and CREATOR must handle the four fields in the same order.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PurchaseSummaryMarketSpecificFields(
    @JvmField
    @SerialName("android_pay_public_key")
    var androidPayPublicKey: String? = null,
    @JvmField
    @SerialName("cart_id")
    var cartId: String? = null,
    @JvmField
    @SerialName("cart_coupons")
    var cartCoupons: List<CartCoupon> = emptyList(),
    @SerialName("supports_google_pay")
    var supportsGooglePay: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the coupon count before the coupons so the reader knows how many to read, then writes
     * the flag last as 1 or 0 because it goes into the Parcel as an Int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(androidPayPublicKey)
            writeString(cartId)
            writeInt(cartCoupons.size)
            cartCoupons.forEach { it.writeToParcel(parcel, flags) }
            writeInt((if (supportsGooglePay) 1 else 0))
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseSummaryMarketSpecificFields> {
            override fun createFromParcel(parcel: Parcel): PurchaseSummaryMarketSpecificFields {
                val androidPayPublicKey = parcel.readString()
                val cartId = parcel.readString()

                // A count of 0 gives an empty list, and no coupons are read.
                val couponsSize = parcel.readInt()
                val cartCoupons = ArrayList<CartCoupon>(couponsSize)
                for (index in 0 until couponsSize) {
                    cartCoupons.add(CartCoupon.CREATOR.createFromParcel(parcel))
                }

                // Any nonzero Int reads as true, which matches the 1 written for true.
                val supportsGooglePay = parcel.readInt() != 0

                return PurchaseSummaryMarketSpecificFields(
                    androidPayPublicKey,
                    cartId,
                    cartCoupons,
                    supportsGooglePay
                )
            }

            // Returns an array of nulls for the platform to fill.
            override fun newArray(size: Int): Array<PurchaseSummaryMarketSpecificFields?> {
                return arrayOfNulls(size)
            }
        }
    }
}
