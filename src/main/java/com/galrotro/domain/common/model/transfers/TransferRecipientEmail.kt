/*
 * Represents a transfer recipient known only by an email address. The address is its identifier,
 * and it supplies no photo, first name or last name. populate passes the address to a
 * TransferRequestBuilder. Parceling writes and reads back that one nullable string, so
 * writeToParcel and CREATOR must stay in step.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TransferRecipientEmail(
    val email: String?,
) : Parcelable, TransferRecipient {
    override val identifier: String?
        get() = email

    override val defaultPhoto: Nothing?
        get() = null

    override val firstName: Nothing?
        get() = null

    override val lastName: Nothing?
        get() = null

    override fun populate(request: TransferRequestBuilder) {
        request.setRecipientEmail(email)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TransferRecipientEmail> = object :
            Parcelable.Creator<TransferRecipientEmail> {
            // Reads the single string that writeToParcel wrote, so a null email comes back as
            // null.
            override fun createFromParcel(parcel: Parcel): TransferRecipientEmail =
                TransferRecipientEmail(email = parcel.readString())

            override fun newArray(size: Int): Array<TransferRecipientEmail?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(email)
    }
}
