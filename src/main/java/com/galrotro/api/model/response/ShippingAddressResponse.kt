/*
 * Carries an optional shipping address for JSON decoding and for Parcel transfer. It writes a 0 or
 * 1 presence flag before the address so the Creator knows whether to read one.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.checkout.ShippingAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class ShippingAddressResponse(
    @SerialName("shipping_address")
    @JvmField
    var shippingAddress: ShippingAddress? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (shippingAddress == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The address is written through its own writeToParcel with no class name, so the
            // Creator reads it back through ShippingAddress.CREATOR.
            shippingAddress!!.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<ShippingAddressResponse> {

        override fun createFromParcel(parcel: Parcel) = ShippingAddressResponse(
            shippingAddress = when (parcel.readInt()) {
                0 -> null
                else -> ShippingAddress.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<ShippingAddressResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddressResponse> = Creator()
    }
}
