/*
 * Holds a discovery content entry whose payload is a list resource, readable both by kotlinx
 * serialization (under the "list_pointer" name, with snake_case keys) and by Android parcels.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order. The nested list resource uses its own parcel code.
 */
package com.galrotro.api.model.discovery.content

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.discovery.DiscoveryListResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A content type that points to a list resource
 */
@Serializable
@SerialName(value = "list_pointer")
public data class DiscoveryContentListPointer(
        override var id: String,
        override var type: String?,
        @SerialName("data_type")
        override var _dataType: String?,
        @SerialName("style_type")
        override var _styleType: String?,
        var data: DiscoveryListResource,
        @SerialName("rank")
        override var _rank: Long? = 0,
        @SerialName("parent_rank")
        override var _parentRank: Long? = 0
) : DiscoveryContent(), Parcelable {

    /**
     * A data class copy is shallow, so the copy shares the same data object.
     */
    override fun makeCopy(): DiscoveryContentListPointer {
        return copy()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, or the fields after a
     * mismatch are misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(_dataType)
        out.writeString(_styleType)
        // Written inline with no null marker, so createFromParcel reads it back through
        // DiscoveryListResource.CREATOR.
        data.writeToParcel(out, flags)
        // Each nullable rank is preceded by a presence flag
        val rank = _rank
        // For example, a rank of 5 writes 1 and then 5, while a null rank writes only 0.
        if (rank == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(rank)
        }
        val parentRank = _parentRank
        if (parentRank == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(parentRank)
        }
    }

    public class Creator : Parcelable.Creator<DiscoveryContentListPointer> {
        /**
         * The id is written from a non-null field, so the !! fails only on a parcel that is out of
         * step.
         */
        override fun createFromParcel(parcelIn: Parcel): DiscoveryContentListPointer {
            return DiscoveryContentListPointer(
                    id = parcelIn.readString()!!,
                    type = parcelIn.readString(),
                    _dataType = parcelIn.readString(),
                    _styleType = parcelIn.readString(),
                    data = DiscoveryListResource.CREATOR.createFromParcel(parcelIn),
                    _rank = if (parcelIn.readInt() == 0) null else parcelIn.readLong(),
                    _parentRank = if (parcelIn.readInt() == 0) null else parcelIn.readLong()
            )
        }

        override fun newArray(size: Int): Array<DiscoveryContentListPointer?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DiscoveryContentListPointer> = Creator()
    }
}
