/*
 * Holds a discovery trending entry that kotlinx.serialization decodes from JSON and that is passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must walk
 * the fields in the same order: four strings, then data, meta, rank and parent rank. Each nullable
 * field after the strings sits behind an int flag, 0 for null and 1 for a value.
 */
package com.galrotro.api.model.discovery.content

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.response.TrendingItemData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Named "trending_item" for polymorphic DiscoveryContent encoding; absent meta becomes a new
 * DiscoveryContentMeta and absent ranks become 0.
 */
@Serializable
@SerialName("trending_item")
data class DiscoveryContentTrendingItem(
    override var id: String,
    override var type: String?,
    @SerialName("data_type")
    override var _dataType: String?,
    @SerialName("style_type")
    override var _styleType: String?,

    var data: TrendingItemData?,
    var meta: DiscoveryContentMeta? = DiscoveryContentMeta(),

    @SerialName("rank")
    override var _rank: Long? = 0,
    @SerialName("parent_rank")
    override var _parentRank: Long? = 0
): DiscoveryContent(), Parcelable {
    /**
     * The data-class copy is shallow, so the copy shares this item's data and meta objects.
     */
    override fun makeCopy(): DiscoveryContent {
        return copy()
    }
    override fun describeContents() = 0

    /**
     * For example, null data and rank 5 write flag 0 for data, then flag 1 and the long 5 for
     * rank.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.type)
        parcel.writeString(this._dataType)
        parcel.writeString(this._styleType)

        val _data = this.data
        if (_data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            _data.writeToParcel(parcel, flags)
        }
        val _meta = this.meta
        if (_meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            _meta.writeToParcel(parcel, flags)
        }

        val rank = this._rank
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(rank)
        }

        val parentRank = this._parentRank
        if (parentRank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(parentRank)
        }
    }

    class Creator : Parcelable.Creator<DiscoveryContentTrendingItem> {
        /**
         * id has no flag and is read with !!, so a null id string in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): DiscoveryContentTrendingItem {
            val data: TrendingItemData?
            val meta: DiscoveryContentMeta?
            return DiscoveryContentTrendingItem(
                id = parcel.readString()!!,
                type = parcel.readString(),
                _dataType = parcel.readString(),
                _styleType = parcel.readString(),
                data = if (parcel.readInt() == 0) null else {
                    // Relies on TrendingItemData reading back exactly what its writeToParcel
                    // wrote.
                    data = TrendingItemData.CREATOR.createFromParcel(parcel)
                    data
                },
                meta = if (parcel.readInt() == 0) null else {
                    meta = parcelableCreator<DiscoveryContentMeta>().createFromParcel(parcel)
                    meta
                },
                _rank = if (parcel.readInt() == 0) null else parcel.readLong(),
                _parentRank = if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<DiscoveryContentTrendingItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, the name that Android's Parcelable machinery
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoveryContentTrendingItem> = Creator()
    }
}
