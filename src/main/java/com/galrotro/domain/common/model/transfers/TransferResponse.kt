/*
 * Holds an optional meta, transfer and message, and can be read from JSON with
 * kotlinx.serialization or sent through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must use the same order: meta, an int flag followed by the transfer
 * body when present, and then message.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.Serializable

@Serializable
data class TransferResponse(
    @JvmField var meta: Meta? = null,
    @JvmField var transfer: Transfer? = null,
    @JvmField var message: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(meta, flags)
        // Transfer is written inline with its own writeToParcel rather than writeParcelable, so a
        // 0/1 flag comes first; the reader takes 0 as null.
        if (transfer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transfer!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
    }

    class Creator : Parcelable.Creator<TransferResponse> {
        override fun createFromParcel(parcel: Parcel): TransferResponse {
            return TransferResponse(
                parcel.readParcelable(TransferResponse::class.java.classLoader),
                if (parcel.readInt() == 0) null else Transfer.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransferResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferResponse> = Creator()
    }
}
