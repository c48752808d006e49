package com.galrotro.api.model.discovery.content

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A card whose data type this version does not know: it keeps only the fields common to all
 * cards, so the rest of the response still decodes.
 */
@Serializable
data class DiscoveryContentDefault(
    override var id: String,
    override var type: String? = null,
    @SerialName("data_type")
    override var _dataType: String? = null,
    @SerialName("style_type")
    override var _styleType: String? = null,
    @SerialName("rank")
    override var _rank: Long? = 0,
    @SerialName("parent_rank")
    override var _parentRank: Long? = 0,
) : DiscoveryContent(), Parcelable {

    override fun makeCopy(): DiscoveryContentDefault = copy()

    override fun describeContents(): Int = 0

    // Each nullable rank is preceded by a presence flag; createFromParcel reads in this order.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(_dataType)
        out.writeString(_styleType)
        out.writeInt(if (_rank == null) 0 else 1)
        _rank?.let { out.writeLong(it) }
        out.writeInt(if (_parentRank == null) 0 else 1)
        _parentRank?.let { out.writeLong(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoveryContentDefault> = object : Parcelable.Creator<DiscoveryContentDefault> {
            override fun createFromParcel(parcelIn: Parcel) = DiscoveryContentDefault(
                id = parcelIn.readString()!!,
                type = parcelIn.readString(),
                _dataType = parcelIn.readString(),
                _styleType = parcelIn.readString(),
                _rank = if (parcelIn.readInt() == 0) null else parcelIn.readLong(),
                _parentRank = if (parcelIn.readInt() == 0) null else parcelIn.readLong(),
            )

            override fun newArray(size: Int): Array<DiscoveryContentDefault?> = arrayOfNulls(size)
        }
    }
}
