/*
 * A transfer recipient known only by an optional uuid, which it exposes as its identifier. It
 * supplies no photo or name and leaves any request builder unchanged. Parcelling writes and reads
 * back only that one string.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public data class TransferRecipientUnknown(public val uuid: String?) : Parcelable, TransferRecipient {

    public override val identifier: String?
        get() = uuid

    public override fun populate(request: TransferRequestBuilder): Unit = Unit

    public override val defaultPhoto: Nothing?
        get() = null

    public override val firstName: Nothing?
        get() = null

    public override val lastName: Nothing?
        get() = null

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ): Unit {
        // The uuid is the only value written, so createFromParcel reads exactly one string back. A
        // null uuid comes back as null.
        parcel.writeString(uuid)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TransferRecipientUnknown> =
            object : Parcelable.Creator<TransferRecipientUnknown> {
                public override fun createFromParcel(parcel: Parcel): TransferRecipientUnknown =
                    TransferRecipientUnknown(parcel.readString())

                public override fun newArray(size: Int): Array<TransferRecipientUnknown?> =
                    arrayOfNulls(size)
            }
    }
}
