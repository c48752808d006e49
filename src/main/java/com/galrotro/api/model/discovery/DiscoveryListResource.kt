/*
 * Holds a discovery list payload that can be read from JSON with kotlinx.serialization and also
 * passed as an Android Parcelable. writeToParcel and Creator.createFromParcel must stay in step.
 * Each nullable nested object is written as an int presence flag followed by its own fields, and
 * images is written last through writeParcelable. displayInfo defaults to an empty
 * DiscoveryDisplayInfo when the key is missing from JSON.
 */
package com.galrotro.api.model.discovery

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.Image
import com.galrotro.domain.common.model.ImageSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@kotlinx.serialization.Serializable
data class DiscoveryListResource(
    @SerialName("display_info")
    @JvmField var displayInfo: DiscoveryDisplayInfo? = DiscoveryDisplayInfo(),
    @JvmField var list: ListResource?,
    @JvmField var images: @Serializable(with = ImageSerializer::class) Image?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields go in the fixed order displayInfo, list, images, and createFromParcel reads them in
     * the same order, so reordering either side corrupts parcels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag means null and nothing more is written; a 1 means the nested object's fields
        // follow.
        if (displayInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            displayInfo?.writeToParcel(parcel, flags)
        }

        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            list?.writeToParcel(parcel, flags)
        }

        // images may be null; writeParcelable records that itself, so no separate flag is needed.
        parcel.writeParcelable(images, flags)
    }

    class Creator : Parcelable.Creator<DiscoveryListResource> {
        override fun createFromParcel(parcel: Parcel): DiscoveryListResource {
            // Each readInt consumes a presence flag before the nested creator reads that object's
            // fields.
            return DiscoveryListResource(
                if (parcel.readInt() != 0) parcelableCreator<DiscoveryDisplayInfo>().createFromParcel(
                    parcel
                ) else null,
                if (parcel.readInt() != 0) ListResource.CREATOR.createFromParcel(parcel) else null,
                parcel.readParcelable(DiscoveryListResource::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<DiscoveryListResource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild the class from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoveryListResource> = Creator()
    }
}
