/*
 * Describes one split option that kotlinx.serialization reads from snake_case JSON keys and that
 * Android Parcel passes between components. createFromParcel reads five nullable strings and then
 * an int, in exactly the order writeToParcel writes them. Adding a field therefore means changing
 * both methods together.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the JSON has no "default" key, isDefault falls back to false.
 */
@Serializable
data class SplitOption(
    @SerialName("annotation_text") @JvmField var annotationText: String?,
    @JvmField var type: String?,
    @JvmField var description: String?,
    @JvmField var label: String?,
    @SerialName("short_description") @JvmField var shortDescription: String?,
    @SerialName("default") @JvmField var isDefault: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(annotationText)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeString(label)
        parcel.writeString(shortDescription)
        // The flag is stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SplitOption> {
            override fun createFromParcel(source: Parcel): SplitOption {
                // Kotlin evaluates arguments left to right, so the five reads fill annotationText,
                // type, description, label and shortDescription in the order they were written.
                return SplitOption(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<SplitOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
