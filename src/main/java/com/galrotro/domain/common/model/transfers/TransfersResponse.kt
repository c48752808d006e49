/*
 * Wraps a transfers API response of response meta, a transfer list and unverified counts, with the
 * counts taken from the "unverified_counts" JSON key. In the parcel layout, meta is written
 * through writeParcelable, then the list as a presence flag, size and items, then the counts as a
 * flag and item. createFromParcel reads these back in exactly that order.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransfersResponse(@JvmField var meta: Meta?, @JvmField var transfers: List<Transfer>?, @JvmField @SerialName("unverified_counts") var transfersUnverifiedCount: TransfersUnverifiedCount?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransfersResponse> = object : Parcelable.Creator<TransfersResponse> {
            override fun createFromParcel(parcel: Parcel): TransfersResponse {
                // Meta is written with writeParcelable, which records its class, so reading needs
                // a class loader, unlike the Transfer items, which are read through their CREATOR.
                val meta: Meta? = parcel.readParcelable(TransfersResponse::class.java.classLoader)
                val transferList: MutableList<Transfer>?
                if (parcel.readInt() == 0) {
                    transferList = null
                } else {
                    val transfersSize: Int = parcel.readInt()
                    transferList = ArrayList<Transfer>(transfersSize)
                    for (index: Int in 0 until transfersSize) {
                        transferList.add(Transfer.CREATOR.createFromParcel(parcel))
                    }
                }
                // The counts flag comes after the list items, so it is read only once all
                // transferList entries have been consumed.
                return TransfersResponse(meta, transferList, if (parcel.readInt() != 0) TransfersUnverifiedCount.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<TransfersResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.meta, flags)
        // Copying the mutable property into a local lets the compiler smart-cast it to non-null
        // for the size and loop below.
        val transfers: List<Transfer>? = this.transfers
        if (transfers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transfers.size)
            for (transfer: Transfer in transfers) {
                transfer.writeToParcel(parcel, flags)
            }
        }
        if (this.transfersUnverifiedCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The property is a var, so it cannot be smart-cast after the null check above and
            // needs the explicit non-null assertion.
            this.transfersUnverifiedCount!!.writeToParcel(parcel, flags)
        }
    }
}
