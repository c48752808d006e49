package com.galrotro.domain.common.model.response.meta

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "meta" block of an API response; subclasses such as PaginatedMeta add what their endpoint
 * sends.
 */
@Serializable
open class Meta(
    @SerialName("status")
    val status: Int? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * A presence int, then the status.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Meta> = object : Parcelable.Creator<Meta> {
            override fun createFromParcel(source: Parcel): Meta =
                Meta(status = if (source.readInt() == 0) null else source.readInt())

            override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
        }
    }
}
