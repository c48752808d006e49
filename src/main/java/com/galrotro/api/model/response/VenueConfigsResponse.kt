/*
 * Carries optional meta and a nullable list of venue configs, read from JSON where the list sits
 * under "venue_configs", and sends both between Android components as a Parcelable. writeToParcel
 * writes meta, a presence flag, the count, then each config, and Creator reads them back in that
 * same order, so both sides must change together.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import com.galrotro.domain.common.model.venue.config.VenueConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response wrapper holding a list of venue configs and optional metadata.
 */
@Serializable
data class VenueConfigsResponse (
    @JvmField
    var meta: Meta? = null,
    @SerialName("venue_configs")
    @JvmField
    var configs: List<VenueConfig>? = arrayListOf()
) : Parcelable { override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(meta, flags)
        val configs = this.configs
        // Flag 0 marks a null list, while an empty list writes flag 1 then count 0, so null and
        // empty stay distinct after the round trip.
        if (configs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(configs.size)
            configs.forEach {
                dest.writeParcelable(it, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VenueConfigsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<VenueConfigsResponse> {
        override fun createFromParcel(parcel: Parcel) = VenueConfigsResponse(parcel.readParcelable(VenueConfigsResponse::class.java.classLoader),
            when (parcel.readInt()) {
                0 -> null
                else -> ArrayList<VenueConfig>().apply {
                    // For flag 1 and count 2, exactly two configs are read back; a null entry
                    // fails the !! assertion.
                    repeat(parcel.readInt()) { add(parcel.readParcelable(VenueConfigsResponse::class.java.classLoader)!!) }
                }
            })

        override fun newArray(size: Int): Array<VenueConfigsResponse?> = arrayOfNulls(size)
    }
}
