/*
 * Holds one flag decoded from the JSON key "default_primary_only" with BooleanAsIntSerializer,
 * using false when the key is absent. It also writes that flag to an Android parcel as an int and
 * reads it back.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.json.adapter.BooleanAsIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiPillFilterShowOrHideResaleMetadata(
    @SerialName("default_primary_only")
    @Serializable(with = BooleanAsIntSerializer::class)
    val defaultPrimaryOnly: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads any nonzero int back as true. Any field added later must be
        // written and read in the same order.
        out.writeInt(if (defaultPrimaryOnly) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiPillFilterShowOrHideResaleMetadata> =
            object : Parcelable.Creator<ApiPillFilterShowOrHideResaleMetadata> {
                override fun createFromParcel(parcel: Parcel): ApiPillFilterShowOrHideResaleMetadata =
                    ApiPillFilterShowOrHideResaleMetadata(
                        defaultPrimaryOnly = parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<ApiPillFilterShowOrHideResaleMetadata?> =
                    arrayOfNulls(size)
            }
    }
}
