/*
 * Models a JSON content item whose serial name is "list" and flattens it to and from an Android
 * Parcel by hand. writeToParcel and Creator.createFromParcel must use the same field order: id,
 * data, heading-type name, a flag then meta, a flag then local metadata, and the raw style string.
 * Only a vertical list style turns on auto-pagination.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.parcelize.parcelableCreator

@Serializable
@SerialName("list")
@JsonClassDiscriminator(discriminator = "data_type")
data class MyTicketsBuzzfeedContentList(
    override val id: String,
    val data: MyTicketsBuzzfeedList,
    @SerialName("type")
    @Serializable(with = HeadingTypeSerializer::class)
    val headingType: HeadingType = HeadingType.UNKNOWN,
    override val meta: com.galrotro.domain.common.model.mytickets.Meta?,
    override var localMetadata: MyTicketsBuzzfeedContent.LocalMetadata?,
    @SerialName("style_type")
    override val rawStyleType: String? = null,
) : MyTicketsBuzzfeedContent(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        data.writeToParcel(out, flags)
        // Stored as the enum name and restored with valueOf, which throws for a name HeadingType
        // lacks.
        out.writeString(headingType.name)
        // Each nullable parcelable is preceded by an int flag, 0 for absent and 1 for present,
        // which the Creator checks before reading.
        if (meta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            meta.writeToParcel(out, flags)
        }
        if (localMetadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            localMetadata?.writeToParcel(out, flags)
        }
        // Written last and may be null, matching the final readString in the Creator.
        out.writeString(rawStyleType)
    }

    val isVerticalList: Boolean
        get() = styleType == MyTicketsBuzzfeedStyleType.LIST_VERTICAL

    fun shouldAutoPaginate(): Boolean = isVerticalList

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTicketsBuzzfeedContentList> = Creator()
    }

    class Creator : Parcelable.Creator<MyTicketsBuzzfeedContentList> {
        /**
         * Reads must mirror writeToParcel exactly, since a Parcel has no field names, only
         * position.
         */
        override fun createFromParcel(parcel: Parcel) = MyTicketsBuzzfeedContentList(
            id = parcel.readString()!!,
            data = parcelableCreator<MyTicketsBuzzfeedList>().createFromParcel(parcel),
            headingType = HeadingType.valueOf(parcel.readString()!!),
            meta = if (parcel.readInt() == 0) null else parcelableCreator<com.galrotro.domain.common.model.mytickets.Meta>().createFromParcel(parcel),
            localMetadata = if (parcel.readInt() != 0) MyTicketsBuzzfeedContent.LocalMetadata.CREATOR.createFromParcel(parcel) else null,
            rawStyleType = parcel.readString()
        )

        /**
         * Returns an all-null array of the given size for the platform to fill.
         */
        override fun newArray(size: Int): Array<MyTicketsBuzzfeedContentList?> =
            arrayOfNulls(size)
    }
}
