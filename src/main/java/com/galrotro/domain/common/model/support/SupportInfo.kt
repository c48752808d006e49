/*
 * Carries the support actions and a message, read from JSON with the list under the "actions" key.
 * Its parcel form is written by hand: the action count, each action as a Parcelable, then the
 * message. Creator reads these back in that same order.
 */
package com.galrotro.domain.common.model.support

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportInfo(
    @SerialName("actions")
    val categories: List<SupportCategoryAction>,
    val message: String,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The count goes first so createFromParcel knows how many actions to read before the
            // message.
            writeInt(categories.size)
            categories.forEach { category ->
                writeParcelable(category, flags)
            }
            writeString(message)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SupportInfo> {
        override fun createFromParcel(parcel: Parcel): SupportInfo {
            return SupportInfo(parcel.run {
                val size = readInt()
                @Suppress("UNCHECKED_CAST")
                MutableList(size) {
                    readParcelable<SupportCategoryAction>(SupportInfo::class.java.classLoader)
                } as List<SupportCategoryAction>
            }, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SupportInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportInfo> = Creator()
    }
}
