/*
 * Models one ticket decoded from JSON by kotlinx.serialization, and lets it pass between Android
 * components as a Parcelable. Serial names map the snake_case JSON keys onto Kotlin properties,
 * and the nested Status, Content and Title types carry their own serial and parcel rules.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so both sides must change together. Nullable objects, enums and numbers
 * travel behind an int presence flag, while strings and string lists use Parcel's own null
 * handling.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import com.galrotro.domain.common.model.content.GenericContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default except ticketNumbers and price, so code that builds a Ticket
 * directly must pass those two. offers defaults to an empty list rather than null, so such a
 * ticket parcels its offers as flag 1 and count 0.
 */
@Serializable
data class Ticket(
    val seat: String? = null,
    @SerialName("row_raw") val rowRaw: String? = null,
    val section: String? = null,
    @SerialName("section_raw") val sectionRaw: String? = null,
    @SerialName("ga") val isGeneralAdmission: Boolean = false,
    @Serializable(with = StringAsNumberSerializer::class) val id: String? = null,
    val row: String? = null,
    val name: String? = null,
    @SerialName("obstructed_view") val obstructedView: Boolean = false,
    @SerialName("event_id") val eventId: Long = 0,
    @SerialName("transferable") val isTransferable: Boolean = false,
    @SerialName("sellable") val isSellable: Boolean = false,
    val notes: String? = null,
    @SerialName("pdf_url") val pdfUrl: String? = null,
    @SerialName("wheelchair_accessible") val wheelchairAccessible: Boolean = false,
    @SerialName("owns") val isOwner: Boolean = false,
    @Serializable(with = BarcodeTypeSerializer::class) val type: BarcodeType? = null,
    val barcode: Barcode? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("current_offers") val offers: List<TicketOffer>? = mutableListOf(),
    @SerialName("transfer_id") @Serializable(with = StringAsNumberSerializer::class) val transferId: String? = null,
    val status: Status? = null,
    @SerialName("ticket_ids") val ticketIds: List<String>? = null,
    @SerialName("ticket_numbers") val ticketNumbers: String?,
    val title: Title? = null,
    @SerialName("status_text") val statusText: String? = null,
    val price: Double?,
    val content: Content? = null,
) : Parcelable {
    // label returns the primary title text and value the secondary text; both are null when title
    // is absent.
    val label: String? get() = title?.primary
    val value: String? get() = title?.secondary
    // Null when content is absent.
    val user: String? get() = content?.user

    // 0 means the parcel holds no special objects such as file descriptors.
    override fun describeContents() = 0

    // The write order here is the read order in CREATOR.createFromParcel below. Inserting,
    // removing or reordering a field on only one side shifts every later read onto the wrong data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seat)
        parcel.writeString(rowRaw)
        parcel.writeString(section)
        parcel.writeString(sectionRaw)
        // Booleans are stored as 1 or 0 and read back as "not zero", so isGeneralAdmission true
        // writes 1 and reads back true.
        parcel.writeInt(if (isGeneralAdmission) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(row)
        parcel.writeString(name)
        parcel.writeInt(if (obstructedView) 1 else 0)
        parcel.writeLong(eventId)
        parcel.writeInt(if (isTransferable) 1 else 0)
        parcel.writeInt(if (isSellable) 1 else 0)
        parcel.writeString(notes)
        parcel.writeString(pdfUrl)
        parcel.writeInt(if (wheelchairAccessible) 1 else 0)
        parcel.writeInt(if (isOwner) 1 else 0)

        // This is the presence-flag pattern: 0 alone for null, or 1 followed by the payload, so
        // the reader knows whether to consume more. The enum is stored by constant name, so
        // renaming a BarcodeType constant makes the read fail.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }

        if (barcode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Barcode writes its own fields, and the reader rebuilds it with the parcelize creator
            // for Barcode, so those two must agree on Barcode's layout.
            barcode.writeToParcel(parcel, flags)
        }

        parcel.writeString(imageUrl)

        // The layout is flag, count, then each offer in turn. Two offers give 1, 2, offer one,
        // offer two; an empty list gives 1, 0.
        if (offers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offers!!.size)
            offers!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(transferId)

        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Status is stored by constant name, like type above, not by its JSON serial name.
            parcel.writeString(status.name)
        }

        // writeStringList itself distinguishes null from empty, so no flag is written here, and
        // createStringArrayList restores null.
        parcel.writeStringList(ticketIds)
        parcel.writeString(ticketNumbers)

        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }

        parcel.writeString(statusText)

        // price needs a flag because writeDouble has no null form; a price of 12.5 writes 1 and
        // then 12.5.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price!!)
        }
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content.writeToParcel(parcel, flags)
        }
    }

    // JSON carries the lowercase strings, while Kotlin code sees the uppercase constants.
    @Serializable
    enum class Status { @SerialName("accepted") ACCEPTED, @SerialName("available") AVAILABLE, @SerialName("pending") PENDING, @SerialName("unavailable") UNAVAILABLE }

    // user is non-null, so createFromParcel fails at user!! if the stored user string is null.
    @Serializable
    data class Content(val user: String, val details: List<GenericContent.Item>) : Parcelable {
        override fun describeContents() = 0

        /**
         * Each item goes through writeParcelable, which records the item's class along with its
         * data, so readParcelable can rebuild it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(user)
            parcel.writeInt(details.size)
            details.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
                override fun createFromParcel(parcel: Parcel): Content {
                    val user = parcel.readString()
                    val detailsCount = parcel.readInt()
                    val details = mutableListOf<GenericContent.Item>()
                    for (i in 0 until detailsCount) {
                        // Content's class loader resolves the item class, and a null item throws
                        // here.
                        details.add(parcel.readParcelable(Content::class.java.classLoader)!!)
                    }
                    // The mutable list is returned as a read-only copy.
                    return Content(user!!, details.toList())
                }

                override fun newArray(size: Int): Array<Content?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Both texts may be null, and writeString and readString carry null directly, so no presence
    // flag is needed.
    @Serializable
    data class Title(val primary: String?, val secondary: String?) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(primary)
            parcel.writeString(secondary)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Title> = object : Parcelable.Creator<Title> {
                override fun createFromParcel(parcel: Parcel): Title {
                    return Title(
                        primary = parcel.readString(),
                        secondary = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Title?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Android needs this creator to rebuild a Ticket from a parcel; @JvmField exposes it as the
    // static CREATOR field that Parcel looks up.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ticket> = object : Parcelable.Creator<Ticket> {
            override fun createFromParcel(parcel: Parcel): Ticket {
                return Ticket(
                    seat = parcel.readString(),
                    rowRaw = parcel.readString(),
                    section = parcel.readString(),
                    sectionRaw = parcel.readString(),
                    isGeneralAdmission = parcel.readInt() != 0,
                    id = parcel.readString(),
                    row = parcel.readString(),
                    name = parcel.readString(),
                    obstructedView = parcel.readInt() != 0,
                    eventId = parcel.readLong(),
                    isTransferable = parcel.readInt() != 0,
                    isSellable = parcel.readInt() != 0,
                    notes = parcel.readString(),
                    pdfUrl = parcel.readString(),
                    wheelchairAccessible = parcel.readInt() != 0,
                    isOwner = parcel.readInt() != 0,
                    type = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // valueOf throws IllegalArgumentException if the stored name no longer
                        // matches a BarcodeType constant.
                        BarcodeType.valueOf(parcel.readString()!!)
                    },
                    barcode = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcelableCreator<Barcode>().createFromParcel(parcel)
                    },
                    imageUrl = parcel.readString(),
                    offers = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count is read first, then exactly that many offers, mirroring the
                        // write side.
                        val size = parcel.readInt()
                        mutableListOf<TicketOffer>().apply {
                            for (i in 0 until size) {
                                add(TicketOffer.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    transferId = parcel.readString(),
                    status = if (parcel.readInt() == 0) {
                        null
                    } else {
                        Status.valueOf(parcel.readString()!!)
                    },
                    ticketIds = parcel.createStringArrayList(),
                    ticketNumbers = parcel.readString(),
                    title = if (parcel.readInt() == 0) {
                        null
                    } else {
                        Title.CREATOR.createFromParcel(parcel)
                    },
                    statusText = parcel.readString(),
                    price = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                    content = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Content.CREATOR consumes the user, the count and the items in the order
                        // Content.writeToParcel wrote them.
                        Content.CREATOR.createFromParcel(parcel)
                    },
                )
            }

            // Parcel uses this to allocate typed arrays, and arrayOfNulls supplies empty slots to
            // be filled.
            override fun newArray(size: Int): Array<Ticket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
