/*
 * Wraps optional response metadata and a LegacyPrelistInfo. It can be serialized with kotlinx,
 * with prelistInfo under the key prelist_info, and passed through Android parcels.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LegacyPrelistInfoResponse(
    var meta: Meta?,
    @SerialName("prelist_info")
    var prelistInfo: LegacyPrelistInfo,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null meta is written as null too, so the matching readParcelable can return null.
        out.writeParcelable(meta, flags)
        // Writes the info inline, with no class name ahead of it, so createFromParcel must read it
        // through LegacyPrelistInfo.CREATOR right after meta.
        prelistInfo.writeToParcel(out, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<LegacyPrelistInfoResponse> {
            override fun createFromParcel(parcel: Parcel) = LegacyPrelistInfoResponse(
                parcel.readParcelable(LegacyPrelistInfoResponse::class.java.classLoader),
                LegacyPrelistInfo.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<LegacyPrelistInfoResponse?> = arrayOfNulls(size)
        }
    }
}
