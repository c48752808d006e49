/*
 * Holds a nullable list of transfers and a nullable unverified-count object, serializable through
 * kotlinx.serialization and passable between Android components as a Parcelable. writeToParcel
 * writes each field as an int presence flag (0 for null, 1 for present) followed by its data, and
 * CREATOR reads the same sequence back in the same order, so the two must stay in step.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TransfersMeta(
    @JvmField val transfers: List<Transfer>? = ArrayList(),
    @JvmField val transfersUnverifiedCount: TransfersUnverifiedCount? = TransfersUnverifiedCount(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The flag lets the reader tell null apart from empty: an empty list writes 1 then a size
        // of 0, and null writes only 0.
        if (transfers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val transfersSize: Int = transfers.size
            dest.writeInt(transfersSize)
            for (index: Int in 0 until transfersSize) {
                // Each Transfer writes its fields inline with no class name, so the reader has to
                // rebuild it with Transfer.CREATOR directly.
                transfers.get(index).writeToParcel(dest, flags)
            }
        }
        if (transfersUnverifiedCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            transfersUnverifiedCount.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransfersMeta> = object : Parcelable.Creator<TransfersMeta> {
            override fun createFromParcel(parcel: Parcel): TransfersMeta {
                val transfers: List<Transfer>?
                if (parcel.readInt() == 0) {
                    transfers = null
                } else {
                    val transfersSize: Int = parcel.readInt()
                    // The size read from the parcel presizes the list, which is then filled with
                    // exactly that many Transfer records.
                    val transferList: MutableList<Transfer> = ArrayList<Transfer>(transfersSize)
                    for (index: Int in 0 until transfersSize) {
                        transferList.add(Transfer.CREATOR.createFromParcel(parcel))
                    }

                    transfers = transferList
                }
                // The second flag is read only after every transfer has been consumed, matching
                // the write order; reading it earlier would misalign the parcel.
                return TransfersMeta(transfers, if (parcel.readInt() != 0) TransfersUnverifiedCount.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<TransfersMeta?> {
                return arrayOfNulls(size)
            }
        }
    }
}
