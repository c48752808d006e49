/*
 * Holds seat-selection settings that kotlinx.serialization reads from snake_case keys and that
 * Android Parcel carries between components. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: the flag, the message, then the optional nested list. The
 * nested list is written as a presence flag, then the outer size, then each inner string list.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeatSelection(
    @SerialName("selection_enabled") @JvmField var selectionEnabled: Boolean,
    @JvmField var message: String?,
    @SerialName("available_selections") @JvmField var availableSelections: List<List<String>>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean travels as an int, and any nonzero value is read back as true.
        parcel.writeInt(if (selectionEnabled) 1 else 0)
        parcel.writeString(message)
        // Copying the mutable var to a local lets the null check smart-cast it.
        val availableSelections = this.availableSelections
        if (availableSelections == null) {
            // A 0 flag marks a null list, unlike an empty list, which writes 1 and then size 0.
            // For example, [["A1","A2"],["B1"]] writes 1, 2 and then two string lists.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availableSelections.size)
            availableSelections.forEach {
                parcel.writeStringList(it)
            }
        }
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeatSelection> {
            override fun createFromParcel(source: Parcel): SeatSelection {
                val selectionEnabled = source.readInt() != 0
                val message = source.readString()
                val availableSelections =
                    if (source.readInt() == 0) {
                        null
                    } else {
                        arrayListOf<List<String>>().apply {
                            repeat(source.readInt()) {
                                // Each inner list was written by writeStringList from a non-null
                                // element, which is what the !! relies on.
                                add(source.createStringArrayList()!!)
                            }
                        }
                    }
                return SeatSelection(
                    selectionEnabled,
                    message,
                    availableSelections
                )
            }

            override fun newArray(size: Int): Array<SeatSelection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
