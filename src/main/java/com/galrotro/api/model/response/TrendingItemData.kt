/*
 * Decodes a trending card's trend style from JSON and parcels it by hand, because the nested Trend
 * is not Parcelable.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data of a trending-item card: which way its trend goes.
 */
@Serializable
data class TrendingItemData(
    val trend: Trend? = null,
) : Parcelable {

    @Serializable
    data class Trend(
        val style: Style? = null,
    ) {
        @Serializable
        enum class Style {
            @SerialName("positive") POSITIVE,
            @SerialName("negative") NEGATIVE,
            @SerialName("neutral") NEUTRAL,
            @SerialName("none") NONE,
            @SerialName("new") NEW,
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stores the style by enum constant name, or null when trend or style is absent;
        // createFromParcel turns it back with valueOf, so the name must match a constant.
        dest.writeString(trend?.style?.name)
        // Written after the style: a trend with no style writes null then 1 and reads back as
        // Trend(null), while a missing trend writes null then 0 and reads back as null.
        dest.writeInt(if (trend == null) 0 else 1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrendingItemData> = object : Parcelable.Creator<TrendingItemData> {
            override fun createFromParcel(source: Parcel): TrendingItemData {
                val style = source.readString()?.let { Trend.Style.valueOf(it) }
                return TrendingItemData(if (source.readInt() == 0) null else Trend(style))
            }

            override fun newArray(size: Int): Array<TrendingItemData?> = arrayOfNulls(size)
        }
    }
}
