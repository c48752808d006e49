/*
 * Holds the performers being tracked, read from the JSON key "preferences", plus optional meta,
 * and lets the response be passed as an Android Parcelable. writeToParcel writes meta, then the
 * list size, then each performer inline, and CREATOR.createFromParcel reads them back in exactly
 * that order, so the two must change together.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.TrackedPerformer
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackedPerformersResponse(
    @JvmField var meta: Meta?,
    @SerialName("preferences")
    @JvmField var trackedPerformers: List<TrackedPerformer> = listOf()
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackedPerformersResponse> {
            override fun createFromParcel(parcel: Parcel): TrackedPerformersResponse {
                return TrackedPerformersResponse(
                    meta = parcel.readParcelable(TrackedPerformersResponse::class.java.classLoader),
                    trackedPerformers = ArrayList<TrackedPerformer>().apply {
                        // The count comes from writeToParcel. Zero gives an empty list.
                        val listSize = parcel.readInt()
                        repeat(listSize) {
                            // Each performer is rebuilt with its own CREATOR and no class header,
                            // which matches the inline writeToParcel calls below.
                            add(TrackedPerformer.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<TrackedPerformersResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Meta goes first with a class header, so a null meta round-trips as null.
        parcel.writeParcelable(meta, flags)
        parcel.writeInt(trackedPerformers.size)
        trackedPerformers.forEach { it.writeToParcel(parcel, flags) }
    }
}
