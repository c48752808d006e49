/*
 * Parcels a delivery method as its single name string, which may be null.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A delivery method offered for a purchase.
 */
@Serializable
data class PurchaseDelivery(
    var name: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString carries null too, so the reader gets back exactly what was written without a
        // flag.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseDelivery> = object : Parcelable.Creator<PurchaseDelivery> {
            // Reads the one string written by writeToParcel and passes it positionally as name.
            override fun createFromParcel(source: Parcel): PurchaseDelivery = PurchaseDelivery(source.readString())

            override fun newArray(size: Int): Array<PurchaseDelivery?> = arrayOfNulls(size)
        }
    }
}
