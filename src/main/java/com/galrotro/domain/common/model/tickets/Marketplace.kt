/*
 * Describes a marketplace that ticket groups can be listed on. It is decoded from JSON by
 * kotlinx.serialization and parcelled by hand: writeToParcel and CREATOR.createFromParcel must
 * agree on the order and encoding of every field. Enums travel as their constant names and are
 * restored through valueOf.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A marketplace that a ticket group can be listed on.
 */
@Serializable
data class Marketplace(
    val id: MarketplaceId,
    val name: String? = null,
    @SerialName("logo_url")
    val logoUrl: String? = null,
    @SerialName("display_mode")
    val displayMode: MarketplaceDisplayMode? = null,
    val type: Type? = null,
    @SerialName("limits_availability")
    val limitsAvailability: Boolean? = null,
    @SerialName("short_name")
    val shortName: String? = null,
) : Parcelable {

    /**
     * The wire values are lowercase, "primary" and "secondary".
     */
    @Serializable
    enum class Type {
        @SerialName("primary")
        PRIMARY,

        @SerialName("secondary")
        SECONDARY,
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel: id, name, logoUrl, displayMode, type,
     * limitsAvailability, shortName; each nullable enum or flag is preceded by a presence int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is never null; the reader restores it with readString()!! and valueOf, which throws
        // if the name matches no MarketplaceId constant.
        dest.writeString(id.name)
        dest.writeString(name)
        dest.writeString(logoUrl)
        // A null enum is written as a null string and read back as null through ?.let; any other
        // value is its constant name.
        dest.writeString(displayMode?.name)
        dest.writeString(type?.name)
        // A nullable Boolean takes one or two ints: null writes 0; true writes 1, 1; false writes
        // 1, 0. The reader checks the first int before it reads a second, so the later fields stay
        // aligned.
        if (limitsAvailability == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (limitsAvailability) 1 else 0)
        }
        dest.writeString(shortName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Marketplace> = object : Parcelable.Creator<Marketplace> {
            override fun createFromParcel(parcel: Parcel): Marketplace = Marketplace(
                id = MarketplaceId.valueOf(parcel.readString()!!),
                name = parcel.readString(),
                logoUrl = parcel.readString(),
                displayMode = parcel.readString()?.let { MarketplaceDisplayMode.valueOf(it) },
                type = parcel.readString()?.let { Type.valueOf(it) },
                limitsAvailability = if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                shortName = parcel.readString(),
            )

            // Required by Parcelable.Creator; it returns an array of nulls of the given size.
            override fun newArray(size: Int): Array<Marketplace?> = arrayOfNulls(size)
        }
    }
}
