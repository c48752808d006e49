/*
 * Wraps optional Mapbox GL style URLs, serialized under the key style_urls and parcelled by hand.
 * writeToParcel puts a 0 or 1 presence flag before the nested StyleUrls data, and CREATOR reads
 * that flag first to decide whether to rebuild it or return null.
 */
package com.galrotro.domain.common.model.venue.config.mapbox

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class MapboxGLSource(
    @JvmField
    @SerialName("style_urls")
    var styleUrls: StyleUrls? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written even when the value is null, so createFromParcel can tell an absent
        // value from nested data. Both sides must keep this layout.
        if (styleUrls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            styleUrls?.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapboxGLSource> = object : Parcelable.Creator<MapboxGLSource> {
            override fun createFromParcel(parcel: Parcel): MapboxGLSource {
                val shouldReadUrls = parcel.readInt() != 0
                return MapboxGLSource(if (shouldReadUrls) parcelableCreator<StyleUrls>().createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<MapboxGLSource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
