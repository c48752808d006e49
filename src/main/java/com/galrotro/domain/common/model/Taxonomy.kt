/*
 * Holds a category entry with an id, an optional parent id and a name. It can be serialized to
 * JSON through kotlinx, with the parent id under the key "parent_id", and it can be passed through
 * Android Parcels. writeToParcel and CREATOR must stay in step: both use the order id, then a
 * presence flag with parentId, then name.
 */
package com.galrotro.domain.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A taxonomy represents a specific category or classification for an entity.
 */
@Serializable
data class Taxonomy(
    @JvmField var id: Long,
    @JvmField @SerialName("parent_id") var parentId: Long?,
    var name: String?
) : Parcelable {

    public companion object {

        public const val NFL: Long = 1020100L

        @JvmField
        public val CREATOR: Parcelable.Creator<Taxonomy> = object : Parcelable.Creator<Taxonomy> {
            override fun createFromParcel(parcel: Parcel) = Taxonomy(
                id = parcel.readLong(),
                parentId = if (parcel.readInt() == 0) null else parcel.readLong(),
                name = parcel.readString()
            )

            override fun newArray(size: Int): Array<Taxonomy?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            // A null parentId is written as a lone 0 flag; otherwise a 1 is followed by the value,
            // so the reader knows whether a long comes next.
            parentId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeString(name)
        }
    }
}
