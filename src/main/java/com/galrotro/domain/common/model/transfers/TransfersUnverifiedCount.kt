/*
 * Holds two integer counts that kotlinx serialization reads from the keys "email" and
 * "mobile_phone" and that Android passes between components as a Parcel of two ints. The parcel
 * write and read must handle the fields in the same order.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class TransfersUnverifiedCount(
    @JvmField
    var email: Int = 0,
    @JvmField
    @SerialName("mobile_phone")
    var phone: Int = 0,
) : Parcelable {

    fun makeCopy(): TransfersUnverifiedCount = copy()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(email)
        dest.writeInt(phone)
    }

    companion object CREATOR : Parcelable.Creator<TransfersUnverifiedCount> {
        /**
         * Reads email and then phone, the order writeToParcel writes them; swapping either side
         * would swap the two values.
         */
        override fun createFromParcel(parcel: Parcel): TransfersUnverifiedCount =
            TransfersUnverifiedCount(
                parcel.readInt(),
                parcel.readInt(),
            )

        override fun newArray(size: Int): Array<TransfersUnverifiedCount?> = arrayOfNulls(size)
    }
}
