/*
 * Parcels a coupon as nothing at all: it writes no bytes and rebuilds a fresh instance on read, so
 * every instance equals every other.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A coupon applied to the cart; the app reads none of its fields.
 */
@Serializable
class CartCoupon : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes nothing, so createFromParcel must read nothing to keep a surrounding parcel aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun equals(other: Any?): Boolean = other is CartCoupon

    /**
     * Constant, which keeps hashCode consistent with equals treating all instances as equal.
     */
    override fun hashCode(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartCoupon> = object : Parcelable.Creator<CartCoupon> {
            override fun createFromParcel(source: Parcel): CartCoupon = CartCoupon()

            override fun newArray(size: Int): Array<CartCoupon?> = arrayOfNulls(size)
        }
    }
}
