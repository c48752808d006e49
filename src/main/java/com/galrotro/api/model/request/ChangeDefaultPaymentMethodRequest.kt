/*
 * Request body that sets a payment method, by its token, as the default, sent as JSON under the
 * keys "default" and "token" and also passable through parcels. The Boolean is parceled as an int,
 * 1 or 0, ahead of the nullable token, and CREATOR reads them back in that order.
 */
package com.galrotro.api.model.request

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangeDefaultPaymentMethodRequest(
    @SerialName("default")
    internal var isDefault: Boolean = true,
    @SerialName("token")
    @JvmField
    var paymentMethodToken: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(paymentMethodToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeDefaultPaymentMethodRequest> =
            object : Parcelable.Creator<ChangeDefaultPaymentMethodRequest> {
                override fun createFromParcel(parcel: Parcel): ChangeDefaultPaymentMethodRequest {
                    // Any nonzero int reads as true, and the token may come back null, matching
                    // the nullable field.
                    return ChangeDefaultPaymentMethodRequest(parcel.readInt() != 0, parcel.readString())
                }

                override fun newArray(size: Int): Array<ChangeDefaultPaymentMethodRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
