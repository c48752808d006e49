/*
 * Represents a transfer recipient known only by a mobile phone number. The number is its
 * identifier, and it supplies no photo or names. populate passes the number to a
 * TransferRequestBuilder. Parceling writes and reads back that one nullable string.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransferRecipientPhone(
    @SerialName("mobile_phone")
    val mobilePhone: String?,
) : Parcelable, TransferRecipient {
    override val identifier: String?
        get() = mobilePhone

    override val defaultPhoto: Nothing?
        get() = null

    override val firstName: Nothing?
        get() = null

    override val lastName: Nothing?
        get() = null

    override fun populate(request: TransferRequestBuilder) {
        request.setRecipientPhone(mobilePhone)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TransferRecipientPhone> = object :
            Parcelable.Creator<TransferRecipientPhone> {
            // Must read the same single string that writeToParcel writes, or later fields in the
            // parcel would be misread.
            override fun createFromParcel(parcel: Parcel): TransferRecipientPhone =
                TransferRecipientPhone(mobilePhone = parcel.readString())

            override fun newArray(size: Int): Array<TransferRecipientPhone?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(mobilePhone)
    }
}
