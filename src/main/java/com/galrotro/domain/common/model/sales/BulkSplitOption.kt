/*
 * Describes one split option. kotlinx.serialization decodes it from JSON, and hand-written code
 * writes it to and reads it from a Parcel. writeToParcel and Creator.createFromParcel must handle
 * the six fields in the same order, because a Parcel holds no field names and a mismatch would
 * shift every later read.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BulkSplitOption(
    @SerialName("annotation_text")
    var annotationText: String?,
    @SerialName("type")
    var type: SplitOptionType,
    @SerialName("description")
    var description: String?,
    @SerialName("label")
    var label: String?,
    @SerialName("short_description")
    var shortDescription: String?,
    @SerialName("default")
    var isDefault: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(annotationText)
        // Stores the enum by constant name; createFromParcel turns it back with valueOf, which
        // throws if the name is not a SplitOptionType constant.
        parcel.writeString(type.name)
        parcel.writeString(description)
        parcel.writeString(label)
        parcel.writeString(shortDescription)
        // The flag goes out as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BulkSplitOption> {
        override fun createFromParcel(parcel: Parcel): BulkSplitOption {
            return BulkSplitOption(
                annotationText = parcel.readString(),
                type = SplitOptionType.valueOf(parcel.readString()!!),
                description = parcel.readString(),
                label = parcel.readString(),
                shortDescription = parcel.readString(),
                isDefault = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BulkSplitOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkSplitOption> = Creator()
    }
}
