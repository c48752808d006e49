/*
 * Models one sold-listing event that is decoded from JSON by kotlinx.serialization and can also be
 * passed between Android components as a Parcelable. JSON keys map to properties through
 * SerialName, and custom serializers convert the two dates and each ticket id. The Parcel path is
 * written by hand: writeToParcel emits the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, must read them back in exactly that sequence.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import com.galrotro.domain.common.date.LocalDateSerializer
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Each ticket id is decoded through StringAsNumberSerializer. The UTC and local date-times use
 * separate date serializers.
 */
@Serializable
data class BulkListingEvent(

    @SerialName("title")
    val title: String,

    @SerialName("short_title")
    val shortTitle: String,

    @SerialName("id")
    val id: Long,

    @SerialName("seats")
    val seats: List<BulkListingSeat>,

    @SerialName("ticket_ids")
    val ticketIds: List<@Serializable(StringAsNumberSerializer::class) String>,

    @SerialName("quantity")
    val quantity: Int,

    @SerialName("ticket_group_id")
    val ticketGroupId: String,

    @SerialName("sellable_quantity")
    val sellableQuantity: Int,

    @SerialName("all_sellable")
    val allSellable: Boolean,

    @SerialName("any_sellable")
    val anySellable: Boolean,

    @SerialName("has_party")
    val hasParty: Boolean,

    @SerialName("datetime_utc")
    @Serializable(UtcIso8601DateSerializer::class)
    val dateTimeUtc: Date,

    @SerialName("datetime_local")
    @Serializable(LocalDateSerializer::class)
    val dateTimeLocal: Date,

    @SerialName("datetime_tbd")
    val dateTimeTbd: Boolean,

    @SerialName("date_tbd")
    val dateTbd: Boolean,

    @SerialName("time_tbd")
    val timeTbd: Boolean,

    @SerialName("secondary_performer")
    val secondaryPerformer: BulkPerformer?,
) : Parcelable {

    /**
     * The reads mirror writeToParcel step by step, so reordering, adding or removing a field on
     * one side corrupts every later value. The !! calls throw if a stored string or list comes
     * back null.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        shortTitle = parcel.readString()!!,
        id = parcel.readLong(),
        seats = mutableListOf<BulkListingSeat>().apply {
            // The seat count comes first. For example, a count of 3 means three seat records
            // follow, and each is rebuilt with BulkListingSeat's creator.
            repeat(parcel.readInt()) {
                add(parcelableCreator<BulkListingSeat>().createFromParcel(parcel))
            }
        },
        ticketIds = parcel.createStringArrayList()!!,
        quantity = parcel.readInt(),
        ticketGroupId = parcel.readString()!!,
        sellableQuantity = parcel.readInt(),
        allSellable = parcel.readInt() != 0,
        anySellable = parcel.readInt() != 0,
        hasParty = parcel.readInt() != 0,
        dateTimeUtc = parcel.readSerializable() as Date,
        dateTimeLocal = parcel.readSerializable() as Date,
        dateTimeTbd = parcel.readInt() != 0,
        dateTbd = parcel.readInt() != 0,
        timeTbd = parcel.readInt() != 0,
        secondaryPerformer = if (parcel.readInt() == 0) null else parcelableCreator<BulkPerformer>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(shortTitle)
        parcel.writeLong(id)
        parcel.writeInt(seats.size)
        seats.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeStringList(ticketIds)
        parcel.writeInt(quantity)
        parcel.writeString(ticketGroupId)
        parcel.writeInt(sellableQuantity)
        // Booleans are stored as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (allSellable) 1 else 0)
        parcel.writeInt(if (anySellable) 1 else 0)
        parcel.writeInt(if (hasParty) 1 else 0)
        // Both dates go through Java serialization, and the constructor casts them back to Date.
        parcel.writeSerializable(dateTimeUtc)
        parcel.writeSerializable(dateTimeLocal)
        parcel.writeInt(if (dateTimeTbd) 1 else 0)
        parcel.writeInt(if (dateTbd) 1 else 0)
        parcel.writeInt(if (timeTbd) 1 else 0)
        // Presence flag precedes the optional performer
        if (secondaryPerformer == null) {
            parcel.writeInt(0)
        } else {
            // A flag of 1 means performer data follows. The constructor reads 0 as null and skips
            // the performer read.
            parcel.writeInt(1)
            secondaryPerformer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android locates the creator for
         * this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BulkListingEvent> = object : Parcelable.Creator<BulkListingEvent> {
            override fun createFromParcel(parcel: Parcel): BulkListingEvent = BulkListingEvent(parcel)
            // The array is filled with nulls and has the requested size.
            override fun newArray(size: Int): Array<BulkListingEvent?> = arrayOfNulls(size)
        }
    }
}
